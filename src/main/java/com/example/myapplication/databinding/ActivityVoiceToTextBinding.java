/*
 * Binds the voice-to-text layout's thirteen child views, plus the root as main, to final fields
 * for direct use. inflate builds the tree from its layout resource and passes its root to bind.
 * bind looks up each child by ID in a fixed order, and an absent child stops the search and raises
 * a NullPointerException naming it. The private constructor is called only after every lookup
 * succeeds, so a returned object has every field set and main identical to rootView.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityVoiceToTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCopyText;

  @NonNull
  public final ImageView ivRemoveText;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ConstraintLayout settingCons;

  /**
   * Declared as a LinearLayout despite the spn prefix; the next field, spntranslate, is a
   * TextView.
   */
  @NonNull
  public final LinearLayout spnLanguage;

  @NonNull
  public final TextView spntranslate;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtRecordedText;

  /**
   * Parameters are positional, and bind passes arguments in this same order. Reordering the
   * parameters therefore needs the same change at the call in bind, or views of the same type
   * would land in the wrong fields.
   */
  private ActivityVoiceToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull ImageView flag, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivCopyText, @NonNull ImageView ivRemoveText,
      @NonNull FrameLayout layoutBanner, @NonNull ConstraintLayout main,
      @NonNull MaterialCardView materialCardView, @NonNull ImageView mic,
      @NonNull ConstraintLayout settingCons, @NonNull LinearLayout spnLanguage,
      @NonNull TextView spntranslate, @NonNull TextView textView2,
      @NonNull TextView txtRecordedText) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.flag = flag;
    this.ivBackArrow = ivBackArrow;
    this.ivCopyText = ivCopyText;
    this.ivRemoveText = ivRemoveText;
    this.layoutBanner = layoutBanner;
    this.main = main;
    this.materialCardView = materialCardView;
    this.mic = mic;
    this.settingCons = settingCons;
    this.spnLanguage = spnLanguage;
    this.spntranslate = spntranslate;
    this.textView2 = textView2;
    this.txtRecordedText = txtRecordedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can give the root layout params for that container without
    // attaching it. Attaching is done below, only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_voice_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceToTextBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id gets the next ID, so a break carries the failing ID out of the block.
    // For example, if btnSend and flag exist but ivBackArrow does not, id equals R.id.ivBackArrow
    // when the break runs, and later views such as mic are never searched.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivCopyText;
      ImageView ivCopyText = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyText == null) {
        break missingId;
      }

      id = R.id.ivRemoveText;
      ImageView ivRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveText == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // The root is reused as main without a lookup, so id is not changed. The cast throws
      // ClassCastException for a non-ConstraintLayout root, after six children were already found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      // settingCons is a separate ConstraintLayout found beneath the root, not the root itself.
      id = R.id.settingCons;
      ConstraintLayout settingCons = ViewBindings.findChildViewById(rootView, id);
      if (settingCons == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtRecordedText;
      TextView txtRecordedText = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordedText == null) {
        break missingId;
      }

      return new ActivityVoiceToTextBinding((ConstraintLayout) rootView, btnSend, flag, ivBackArrow,
          ivCopyText, ivRemoveText, layoutBanner, main, materialCardView, mic, settingCons,
          spnLanguage, spntranslate, textView2, txtRecordedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name that getResourceName resolved from
    // the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
