/*
 * Binds the four menu rows of setting_layout to typed fields. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks up each row by ID and builds the binding. If a row
 * is missing, it throws an error that names the first missing ID.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

/**
 * Holds the views of setting_layout, the drawer menu that activity_main includes as indrawerMenu.
 * The four rows are clickable TextViews. The root has no field of its own, because the include
 * gives it the ID indrawerMenu from outside.
 */
public final class SettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languages;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView share;

  private SettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView languages,
      @NonNull TextView privacyPolicy, @NonNull TextView rateUs, @NonNull TextView share) {
    this.rootView = rootView;
    this.languages = languages;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, so bind gets the
    // LinearLayout. The root is attached by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    // The lookups run in the order languages, privacyPolicy, rateUs, share. After a break, id
    // still holds the ID whose lookup failed.
    int id;
    // Each failed lookup breaks to the single error path below, so the throw is written only once.
    missingId: {
      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SettingLayoutBinding((LinearLayout) rootView, languages, privacyPolicy, rateUs,
          share);
    }
    // For a missing share row this gives the full resource name, for example
    // com.example.myapplication:id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
