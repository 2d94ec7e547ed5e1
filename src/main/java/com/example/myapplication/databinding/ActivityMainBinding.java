/*
 * Binds the activity_main layout, whose root is a DrawerLayout, into a holder with one final field
 * for each view it names, including a nested SettingLayoutBinding for the drawer menu. The inflate
 * methods create the tree and pass its root to bind, and bind can also be called on a tree that
 * already exists. bind looks up the ids in a fixed order and returns only when every one is
 * present; at the first missing id it throws an exception that carries that id's resource name.
 * The fields are final references set once, so inflating the layout again needs a new instance.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root DrawerLayout returned by getRoot; the public main field refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout consMain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout countryDetailsLayout;

  @NonNull
  public final ImageView currencyDetailsImg;

  @NonNull
  public final ImageView currencyExchangeImg;

  @NonNull
  public final ConstraintLayout currencyExchangeLayout;

  @NonNull
  public final ImageView drawer;

  @NonNull
  public final TextView effi;

  /**
   * Holds a binding object rather than a View, because bind wraps the view found under
   * R.id.indrawerMenu; callers reach the menu's own views through this field.
   */
  @NonNull
  public final SettingLayoutBinding indrawerMenu;

  @NonNull
  public final ImageView ivCountrySoon;

  @NonNull
  public final ImageView ivCurrencySoon;

  @NonNull
  public final ConstraintLayout ivUpgradeNowArrow;

  /**
   * Same reference as rootView, exposed publicly because bind assigns the cast root here instead
   * of looking up an id.
   */
  @NonNull
  public final DrawerLayout main;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView premiumAnim;

  @NonNull
  public final ScrollView scroll;

  /**
   * Typed as a plain View because bind asks for no more specific type for R.id.shine.
   */
  @NonNull
  public final View shine;

  @NonNull
  public final TextView textrecd;

  @NonNull
  public final TextView tv2CountryDetails;

  @NonNull
  public final TextView tv2Currency;

  @NonNull
  public final TextView tvCountryDetails;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView typesmsTv;

  @NonNull
  public final ImageView voiceMsgImg;

  @NonNull
  public final ConstraintLayout voiceMsgLayout;

  @NonNull
  public final ConstraintLayout voicerec;

  @NonNull
  public final ImageView voicerecdImg;

  @NonNull
  public final ImageView voicesearchImg;

  @NonNull
  public final ConstraintLayout voicesearchLayout;

  @NonNull
  public final ImageView voicetransImg;

  @NonNull
  public final ConstraintLayout voicetransLayout;

  @NonNull
  public final TextView welcome;

  /**
   * Private. The positional parameters must match the argument order in bind exactly, because many
   * neighbours share a type (several ConstraintLayout, ImageView and TextView parameters), and a
   * swap would still compile but wire the wrong view to a field.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout consMain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout countryDetailsLayout,
      @NonNull ImageView currencyDetailsImg, @NonNull ImageView currencyExchangeImg,
      @NonNull ConstraintLayout currencyExchangeLayout, @NonNull ImageView drawer,
      @NonNull TextView effi, @NonNull SettingLayoutBinding indrawerMenu,
      @NonNull ImageView ivCountrySoon, @NonNull ImageView ivCurrencySoon,
      @NonNull ConstraintLayout ivUpgradeNowArrow, @NonNull DrawerLayout main,
      @NonNull NavigationView navigationView, @NonNull ImageView premiumAnim,
      @NonNull ScrollView scroll, @NonNull View shine, @NonNull TextView textrecd,
      @NonNull TextView tv2CountryDetails, @NonNull TextView tv2Currency,
      @NonNull TextView tvCountryDetails, @NonNull TextView tvCurrency, @NonNull TextView typesmsTv,
      @NonNull ImageView voiceMsgImg, @NonNull ConstraintLayout voiceMsgLayout,
      @NonNull ConstraintLayout voicerec, @NonNull ImageView voicerecdImg,
      @NonNull ImageView voicesearchImg, @NonNull ConstraintLayout voicesearchLayout,
      @NonNull ImageView voicetransImg, @NonNull ConstraintLayout voicetransLayout,
      @NonNull TextView welcome) {
    // Only field assignments; no view is touched, so construction has no side effects on the tree.
    this.rootView = rootView;
    this.consMain = consMain;
    this.constraintLayout = constraintLayout;
    this.countryDetailsLayout = countryDetailsLayout;
    this.currencyDetailsImg = currencyDetailsImg;
    this.currencyExchangeImg = currencyExchangeImg;
    this.currencyExchangeLayout = currencyExchangeLayout;
    this.drawer = drawer;
    this.effi = effi;
    this.indrawerMenu = indrawerMenu;
    this.ivCountrySoon = ivCountrySoon;
    this.ivCurrencySoon = ivCurrencySoon;
    this.ivUpgradeNowArrow = ivUpgradeNowArrow;
    this.main = main;
    this.navigationView = navigationView;
    this.premiumAnim = premiumAnim;
    this.scroll = scroll;
    this.shine = shine;
    this.textrecd = textrecd;
    this.tv2CountryDetails = tv2CountryDetails;
    this.tv2Currency = tv2Currency;
    this.tvCountryDetails = tvCountryDetails;
    this.tvCurrency = tvCurrency;
    this.typesmsTv = typesmsTv;
    this.voiceMsgImg = voiceMsgImg;
    this.voiceMsgLayout = voiceMsgLayout;
    this.voicerec = voicerec;
    this.voicerecdImg = voicerecdImg;
    this.voicesearchImg = voicesearchImg;
    this.voicesearchLayout = voicesearchLayout;
    this.voicetransImg = voicetransImg;
    this.voicetransLayout = voicetransLayout;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root with addView. This
   * way the inflater returns the new root rather than the parent, and bind receives the
   * DrawerLayout itself. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each null lookup jumps past the return to the throw. id
    // still holds the identifier whose lookup failed, because it is reassigned just before every
    // lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the order is reported; with all of them missing, that is cons_main.
      id = R.id.cons_main;
      ConstraintLayout consMain = ViewBindings.findChildViewById(rootView, id);
      if (consMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.country_details_layout;
      ConstraintLayout countryDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryDetailsLayout == null) {
        break missingId;
      }

      id = R.id.currency_details_img;
      ImageView currencyDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (currencyDetailsImg == null) {
        break missingId;
      }

      id = R.id.currency_exchange_img;
      ImageView currencyExchangeImg = ViewBindings.findChildViewById(rootView, id);
      if (currencyExchangeImg == null) {
        break missingId;
      }

      id = R.id.currency_exchange_layout;
      ConstraintLayout currencyExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyExchangeLayout == null) {
        break missingId;
      }

      id = R.id.drawer;
      ImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.effi;
      TextView effi = ViewBindings.findChildViewById(rootView, id);
      if (effi == null) {
        break missingId;
      }

      id = R.id.indrawerMenu;
      // Fetched as a plain View first so its null check follows the same pattern as the others;
      // only a view that was found goes on to be wrapped in the next step.
      View indrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (indrawerMenu == null) {
        break missingId;
      }
      // Wraps the included menu view in its own binding object, which is what the indrawerMenu
      // field stores instead of the raw view.
      SettingLayoutBinding binding_indrawerMenu = SettingLayoutBinding.bind(indrawerMenu);

      id = R.id.iv_country_soon;
      ImageView ivCountrySoon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrySoon == null) {
        break missingId;
      }

      id = R.id.iv_currency_soon;
      ImageView ivCurrencySoon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencySoon == null) {
        break missingId;
      }

      id = R.id.ivUpgradeNowArrow;
      ConstraintLayout ivUpgradeNowArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeNowArrow == null) {
        break missingId;
      }

      // Cast rather than looked up: the root is the DrawerLayout, and a layout whose root has any
      // other type throws ClassCastException here, before the later lookups run.
      DrawerLayout main = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.premiumAnim;
      ImageView premiumAnim = ViewBindings.findChildViewById(rootView, id);
      if (premiumAnim == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Requested as a plain View, so any widget type carrying this id satisfies the lookup.
      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.textrecd;
      TextView textrecd = ViewBindings.findChildViewById(rootView, id);
      if (textrecd == null) {
        break missingId;
      }

      id = R.id.tv2_country_details;
      TextView tv2CountryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tv2CountryDetails == null) {
        break missingId;
      }

      id = R.id.tv2_currency;
      TextView tv2Currency = ViewBindings.findChildViewById(rootView, id);
      if (tv2Currency == null) {
        break missingId;
      }

      id = R.id.tv_country_details;
      TextView tvCountryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDetails == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.typesms_tv;
      TextView typesmsTv = ViewBindings.findChildViewById(rootView, id);
      if (typesmsTv == null) {
        break missingId;
      }

      id = R.id.voice_msg_img;
      ImageView voiceMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgImg == null) {
        break missingId;
      }

      id = R.id.voice_msg_layout;
      ConstraintLayout voiceMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgLayout == null) {
        break missingId;
      }

      id = R.id.voicerec;
      ConstraintLayout voicerec = ViewBindings.findChildViewById(rootView, id);
      if (voicerec == null) {
        break missingId;
      }

      id = R.id.voicerecd_img;
      ImageView voicerecdImg = ViewBindings.findChildViewById(rootView, id);
      if (voicerecdImg == null) {
        break missingId;
      }

      id = R.id.voicesearch_img;
      ImageView voicesearchImg = ViewBindings.findChildViewById(rootView, id);
      if (voicesearchImg == null) {
        break missingId;
      }

      id = R.id.voicesearch_layout;
      ConstraintLayout voicesearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (voicesearchLayout == null) {
        break missingId;
      }

      id = R.id.voicetrans_img;
      ImageView voicetransImg = ViewBindings.findChildViewById(rootView, id);
      if (voicetransImg == null) {
        break missingId;
      }

      id = R.id.voicetransLayout;
      ConstraintLayout voicetransLayout = ViewBindings.findChildViewById(rootView, id);
      if (voicetransLayout == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded; the root is passed twice, once as
      // rootView and once through main, and both refer to the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, consMain, constraintLayout,
          countryDetailsLayout, currencyDetailsImg, currencyExchangeImg, currencyExchangeLayout,
          drawer, effi, binding_indrawerMenu, ivCountrySoon, ivCurrencySoon, ivUpgradeNowArrow,
          main, navigationView, premiumAnim, scroll, shine, textrecd, tv2CountryDetails,
          tv2Currency, tvCountryDetails, tvCurrency, typesmsTv, voiceMsgImg, voiceMsgLayout,
          voicerec, voicerecdImg, voicesearchImg, voicesearchLayout, voicetransImg,
          voicetransLayout, welcome);
    }
    // Only reached by a break from the block above. getResourceName converts the int id to its
    // full name; for example, a missing welcome view gives a message ending in that id's
    // package:id/welcome name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a required view that is absent from the inflated layout,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
