/*
 * Binds the sharing layout to typed final fields: one dismiss image, six LinearLayout containers
 * and five text views. inflate creates the view tree from its layout resource and passes the root
 * to bind. bind finds all twelve children by ID in a fixed order and only then calls the private
 * constructor. The first child not found ends the search and is reported by resource name in a
 * NullPointerException, so a caller gets either a fully populated object or an exception.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class ActivityVoiceMessageSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismissDialog;

  /**
   * Although named with an iv prefix, this field and the next five are LinearLayout containers;
   * only ivDismissDialog is an ImageView.
   */
  @NonNull
  public final LinearLayout ivIg;

  @NonNull
  public final LinearLayout ivMessages;

  @NonNull
  public final LinearLayout ivMessenger;

  @NonNull
  public final LinearLayout ivTwitter;

  @NonNull
  public final LinearLayout ivViber;

  @NonNull
  public final LinearLayout ivWhatsApp;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * textView9 is looked up after textView13, so if both are missing the error names textView13.
   */
  @NonNull
  public final TextView textView9;

  private ActivityVoiceMessageSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismissDialog, @NonNull LinearLayout ivIg,
      @NonNull LinearLayout ivMessages, @NonNull LinearLayout ivMessenger,
      @NonNull LinearLayout ivTwitter, @NonNull LinearLayout ivViber,
      @NonNull LinearLayout ivWhatsApp, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.ivDismissDialog = ivDismissDialog;
    this.ivIg = ivIg;
    this.ivMessages = ivMessages;
    this.ivMessenger = ivMessenger;
    this.ivTwitter = ivTwitter;
    this.ivViber = ivViber;
    this.ivWhatsApp = ivWhatsApp;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceMessageSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceMessageSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params suited to it.
    // Attachment is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_message_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceMessageSharingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so breaking out carries the failing ID past
    // the block. For example, if ivViber is absent, the five views before it are found and id
    // equals R.id.ivViber at the break. The exception message then ends with that ID's resource
    // name.
    missingId: {
      id = R.id.ivDismissDialog;
      ImageView ivDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDismissDialog == null) {
        break missingId;
      }

      id = R.id.ivIg;
      LinearLayout ivIg = ViewBindings.findChildViewById(rootView, id);
      if (ivIg == null) {
        break missingId;
      }

      id = R.id.ivMessages;
      LinearLayout ivMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivMessages == null) {
        break missingId;
      }

      id = R.id.ivMessenger;
      LinearLayout ivMessenger = ViewBindings.findChildViewById(rootView, id);
      if (ivMessenger == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      LinearLayout ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivViber;
      LinearLayout ivViber = ViewBindings.findChildViewById(rootView, id);
      if (ivViber == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      LinearLayout ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityVoiceMessageSharingBinding((ConstraintLayout) rootView, ivDismissDialog,
          ivIg, ivMessages, ivMessenger, ivTwitter, ivViber, ivWhatsApp, textView10, textView11,
          textView12, textView13, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
