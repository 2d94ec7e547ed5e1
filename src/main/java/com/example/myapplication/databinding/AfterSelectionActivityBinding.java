/*
 * A view binding: inflate creates the layout's views, and bind looks up eleven child views by ID
 * and exposes them as public fields, so an activity needs no findViewById. bind either returns a
 * full binding or throws NullPointerException naming the first missing ID, so a partial binding
 * never exists. Both inflate overloads end in bind, so the same checks run whether the caller
 * inflates or passes an existing view.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

/**
 * Holds the views of R.layout.after_selection_activity. The root has no id and is reached only
 * through getRoot. Every field is non-null, because bind alone calls the private constructor.
 */
public final class AfterSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCopyTextAfterSelection;

  @NonNull
  public final ImageView ivRemoveTextAfterSelection;

  @NonNull
  public final ImageView ivSendAfterSelection;

  @NonNull
  public final ImageView ivVoiceToTextAfterSelection;

  @NonNull
  public final Spinner spnAfterSelection;

  @NonNull
  public final LinearLayout spnLanguage;

  @NonNull
  public final TextView spntranslate;

  @NonNull
  public final TextView txtHeadingAfterSelection;

  @NonNull
  public final EditText txtRecordedTextAfterSelection;

  private AfterSelectionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flag,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivCopyTextAfterSelection,
      @NonNull ImageView ivRemoveTextAfterSelection, @NonNull ImageView ivSendAfterSelection,
      @NonNull ImageView ivVoiceToTextAfterSelection, @NonNull Spinner spnAfterSelection,
      @NonNull LinearLayout spnLanguage, @NonNull TextView spntranslate,
      @NonNull TextView txtHeadingAfterSelection, @NonNull EditText txtRecordedTextAfterSelection) {
    this.rootView = rootView;
    this.flag = flag;
    this.ivBackArrow = ivBackArrow;
    this.ivCopyTextAfterSelection = ivCopyTextAfterSelection;
    this.ivRemoveTextAfterSelection = ivRemoveTextAfterSelection;
    this.ivSendAfterSelection = ivSendAfterSelection;
    this.ivVoiceToTextAfterSelection = ivVoiceToTextAfterSelection;
    this.spnAfterSelection = spnAfterSelection;
    this.spnLanguage = spnLanguage;
    this.spntranslate = spntranslate;
    this.txtHeadingAfterSelection = txtHeadingAfterSelection;
    this.txtRecordedTextAfterSelection = txtRecordedTextAfterSelection;
  }

  /**
   * Returns ConstraintLayout rather than View, as a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML attributes, since those are built
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately so both cases share the same bind path. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.after_selection_activity, parent, false);
    if (attachToParent) {
      // The root already carries LayoutParams built from parent during inflate, and addView keeps
      // them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSelectionActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it still holds the ID of the failed lookup
    // after break.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest is reported.
    missingId: {
      id = R.id.flag;
      // findChildViewById returns null rather than throwing when the ID is absent, which is what
      // each null check tests.
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivCopyTextAfterSelection;
      ImageView ivCopyTextAfterSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTextAfterSelection == null) {
        break missingId;
      }

      id = R.id.ivRemoveTextAfterSelection;
      ImageView ivRemoveTextAfterSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveTextAfterSelection == null) {
        break missingId;
      }

      id = R.id.ivSendAfterSelection;
      ImageView ivSendAfterSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAfterSelection == null) {
        break missingId;
      }

      id = R.id.ivVoiceToTextAfterSelection;
      ImageView ivVoiceToTextAfterSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceToTextAfterSelection == null) {
        break missingId;
      }

      id = R.id.spnAfterSelection;
      // The lookup is typed by its target variable, so a view with this ID but another class
      // throws ClassCastException at this assignment, not the missing-view error.
      Spinner spnAfterSelection = ViewBindings.findChildViewById(rootView, id);
      if (spnAfterSelection == null) {
        break missingId;
      }

      id = R.id.spnLanguage;
      LinearLayout spnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnLanguage == null) {
        break missingId;
      }

      id = R.id.spntranslate;
      TextView spntranslate = ViewBindings.findChildViewById(rootView, id);
      if (spntranslate == null) {
        break missingId;
      }

      id = R.id.txtHeadingAfterSelection;
      TextView txtHeadingAfterSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingAfterSelection == null) {
        break missingId;
      }

      id = R.id.txtRecordedTextAfterSelection;
      EditText txtRecordedTextAfterSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordedTextAfterSelection == null) {
        break missingId;
      }

      // The root is cast without a check. A root of another type ends in ClassCastException, not
      // the missing-view error.
      return new AfterSelectionActivityBinding((ConstraintLayout) rootView, flag, ivBackArrow,
          ivCopyTextAfterSelection, ivRemoveTextAfterSelection, ivSendAfterSelection,
          ivVoiceToTextAfterSelection, spnAfterSelection, spnLanguage, spntranslate,
          txtHeadingAfterSelection, txtRecordedTextAfterSelection);
    }
    // Labels and local variables live in separate namespaces in Java, so this missingId does not
    // clash with the block label. getResourceName gives the package:type/entry form, ending in
    // id/flag when flag is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
