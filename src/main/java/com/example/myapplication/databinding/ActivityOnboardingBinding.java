/*
 * Holds the views of the activity_onboarding layout: a ViewPager, a LinearLayout, a Button, a
 * TextView and a RelativeLayout under a ConstraintLayout root. inflate creates the tree and hands
 * the root to bind. bind looks up each id and returns an instance only if all five child views
 * exist; otherwise it throws with the name of the first missing one.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Root of the tree; the public main field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rectBanner;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull LinearLayout indicatorLayout,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rectBanner, @NonNull TextView skip,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.indicatorLayout = indicatorLayout;
    this.main = main;
    this.rectBanner = rectBanner;
    this.skip = skip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself after inflating without attaching, so the value passed to bind
   * is always the new root; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw, with id naming the lookup that just
    // failed.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // The root becomes main by casting, so it must be a ConstraintLayout or this line throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rectBanner;
      RelativeLayout rectBanner = ViewBindings.findChildViewById(rootView, id);
      if (rectBanner == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, buttonNext,
          indicatorLayout, main, rectBanner, skip, viewpager);
    }
    // Example: without a view for R.id.skip, the message is the fixed prefix followed by that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
