/*
 * Wraps the native_ad_small_banner layout: a ConstraintLayout root with one TemplateView child.
 * inflate builds the tree and passes the root to bind, which either returns a binding holding both
 * views or throws a NullPointerException naming the missing id.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.example.myapplication.ads.TemplateView;

public final class NativeAdSmallBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView templateView;

  private NativeAdSmallBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind. The parent is still passed so the
    // root's layout attributes resolve against it, and attachToParent true needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.native_ad_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id name is used in the other native ad layouts. The lookup searches only under
      // this root, so each binding gets its own layout's view.
      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new NativeAdSmallBannerBinding((ConstraintLayout) rootView, templateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
