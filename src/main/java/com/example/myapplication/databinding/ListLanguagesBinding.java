/*
 * Binds the list_languages layout. Its root ConstraintLayout is exposed both through getRoot and
 * as the arbic field, alongside three child views found by id. bind checks imgFlag, languageText
 * and selectedCheckBox in that order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ListLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arbic;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ImageView selectedCheckBox;

  private ListLanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout arbic,
      @NonNull ImageView imgFlag, @NonNull TextView languageText,
      @NonNull ImageView selectedCheckBox) {
    this.rootView = rootView;
    this.arbic = arbic;
    this.imgFlag = imgFlag;
    this.languageText = languageText;
    this.selectedCheckBox = selectedCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. A true attachToParent requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arbic is the root view itself, not a child lookup, so it can never be reported missing.
      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout arbic = (ConstraintLayout) rootView;

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // The resource id is selected_checkBox while the field is selectedCheckBox. A failure
      // message shows the resource name, not the field name.
      id = R.id.selected_checkBox;
      ImageView selectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      return new ListLanguagesBinding((ConstraintLayout) rootView, arbic, imgFlag, languageText,
          selectedCheckBox);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
