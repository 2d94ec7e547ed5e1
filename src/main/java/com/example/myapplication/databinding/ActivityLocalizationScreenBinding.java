/*
 * Binds the views of the activity_localization_screen layout into one object with a final field
 * per view, so callers avoid repeated findViewById calls. Callers start with one of the inflate
 * methods, which build the view tree and hand its root to bind, or they call bind directly on a
 * tree that already exists. bind resolves each child id in turn and either returns a fully
 * populated instance or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it and also exposes it as main.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityLocalizationScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public main field refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ImageView btnOptionMenu;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final RelativeLayout nativeAdView;

  @NonNull
  public final RecyclerView recLanguages;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes.
   */
  private ActivityLocalizationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull ImageView btnOptionMenu,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout headerConstraint,
      @NonNull ConstraintLayout main, @NonNull TextView mainTxt,
      @NonNull RelativeLayout nativeAdView, @NonNull RecyclerView recLanguages,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnOptionMenu = btnOptionMenu;
    this.btnSave = btnSave;
    this.headerConstraint = headerConstraint;
    this.main = main;
    this.mainTxt = mainTxt;
    this.nativeAdView = nativeAdView;
    this.recLanguages = recLanguages;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityLocalizationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated from it;
   * attaching is done separately with addView, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static ActivityLocalizationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_localization_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. Because id is assigned just
    // before each lookup, it still holds the id that failed; for example, if recLanguages is
    // absent, id stays R.id.recLanguages and the message ends with that resource's name.
    missingId: {
      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btnOptionMenu;
      ImageView btnOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionMenu == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      // Not looked up: main is the root itself, so this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainTxt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      RelativeLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recLanguages;
      RecyclerView recLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recLanguages == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ActivityLocalizationScreenBinding((ConstraintLayout) rootView, bannerAd,
          btnOptionMenu, btnSave, headerConstraint, main, mainTxt, nativeAdView, recLanguages,
          shimmer);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
