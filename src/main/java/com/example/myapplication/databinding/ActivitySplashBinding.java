/*
 * Holds typed references to the splash layout's views so callers can use them without repeated
 * lookups. The inflate methods build the view tree and pass its root to bind. bind finds each
 * required child by ID and, once all are found, passes them to the private constructor. If a child
 * is absent, bind stops at the first missing one and throws a NullPointerException naming that ID,
 * so a returned object has every field set.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getStarted;

  @NonNull
  public final ImageView imageView9;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView version;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getStarted, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressbar, @NonNull TextView textView,
      @NonNull TextView textView17, @NonNull TextView version) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.imageView9 = imageView9;
    this.main = main;
    this.progressbar = progressbar;
    this.textView = textView;
    this.textView17 = textView17;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // for that container without adding it. Adding happens on the next line, and only on request,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and the break leaves the block,
    // id still holds the ID that was not found. Lookups run in this order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.getStarted;
      MaterialButton getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // main is the root itself rather than a lookup, so id is left unchanged here. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, but only after getStarted
      // and imageView9 were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, getStarted, imageView9, main,
          progressbar, textView, textView17, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
