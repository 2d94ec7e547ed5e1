/*
 * Holds typed references to every view of the premium layout so callers avoid repeated lookups.
 * The inflate methods build the view tree from R.layout.layout_premium_new and pass its root to
 * bind. bind looks up each of the 23 child views by id and hands them, with the root, to the
 * private constructor. A binding exists only once every lookup has succeeded; the first id that
 * finds nothing ends bind with a NullPointerException naming that id. All fields are final, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so that code working with any binding can reach its root through getRoot.
 */
public final class LayoutPremiumNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is non-null after construction, because bind calls the constructor only
   * after each lookup has returned a view.
   */
  @NonNull
  public final MaterialButton btnRemoveAds;

  @NonNull
  public final ImageView checkAnnually;

  @NonNull
  public final ImageView checkBiAnnually;

  @NonNull
  public final ImageView checkMonthly;

  @NonNull
  public final ImageView checkOneTime;

  @NonNull
  public final TextView continueWithBasic;

  @NonNull
  public final LinearLayout layoutMonthly;

  /**
   * layoutOneTime is a ConstraintLayout while the other three layout fields are LinearLayouts, so
   * code that handles all four alike must go through a shared supertype such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout layoutOneTime;

  @NonNull
  public final LinearLayout layoutSixMonths;

  @NonNull
  public final LinearLayout layoutYearly;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textCurrency1;

  @NonNull
  public final TextView textCurrency2;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvByContinue;

  @NonNull
  public final TextView tvCut;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, which guarantees that each argument is a view
   * it actually found.
   */
  private LayoutPremiumNewBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRemoveAds, @NonNull ImageView checkAnnually,
      @NonNull ImageView checkBiAnnually, @NonNull ImageView checkMonthly,
      @NonNull ImageView checkOneTime, @NonNull TextView continueWithBasic,
      @NonNull LinearLayout layoutMonthly, @NonNull ConstraintLayout layoutOneTime,
      @NonNull LinearLayout layoutSixMonths, @NonNull LinearLayout layoutYearly,
      @NonNull TextView text, @NonNull TextView textCurrency, @NonNull TextView textCurrency1,
      @NonNull TextView textCurrency2, @NonNull TextView textPrice, @NonNull TextView textPrice1,
      @NonNull TextView textPrice2, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvByContinue, @NonNull TextView tvCut, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
    this.checkAnnually = checkAnnually;
    this.checkBiAnnually = checkBiAnnually;
    this.checkMonthly = checkMonthly;
    this.checkOneTime = checkOneTime;
    this.continueWithBasic = continueWithBasic;
    this.layoutMonthly = layoutMonthly;
    this.layoutOneTime = layoutOneTime;
    this.layoutSixMonths = layoutSixMonths;
    this.layoutYearly = layoutYearly;
    this.text = text;
    this.textCurrency = textCurrency;
    this.textCurrency1 = textCurrency1;
    this.textCurrency2 = textCurrency2;
    this.textPrice = textPrice;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvByContinue = tvByContinue;
    this.tvCut = tvCut;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML are not turned into layout params; use
   * the three-argument form when the container is known.
   */
  @NonNull
  public static LayoutPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent.
    // Passing the parent still lets the root's layout attributes be resolved against it. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_premium_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If btnRemoveAds is found but
      // checkAnnually is not, id equals R.id.checkAnnually at the break and the exception names
      // checkAnnually's resource.
      id = R.id.btnRemoveAds;
      MaterialButton btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.checkAnnually;
      ImageView checkAnnually = ViewBindings.findChildViewById(rootView, id);
      if (checkAnnually == null) {
        break missingId;
      }

      id = R.id.checkBiAnnually;
      ImageView checkBiAnnually = ViewBindings.findChildViewById(rootView, id);
      if (checkBiAnnually == null) {
        break missingId;
      }

      id = R.id.checkMonthly;
      ImageView checkMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkMonthly == null) {
        break missingId;
      }

      id = R.id.checkOneTime;
      ImageView checkOneTime = ViewBindings.findChildViewById(rootView, id);
      if (checkOneTime == null) {
        break missingId;
      }

      id = R.id.continue_with_basic;
      TextView continueWithBasic = ViewBindings.findChildViewById(rootView, id);
      if (continueWithBasic == null) {
        break missingId;
      }

      id = R.id.layoutMonthly;
      LinearLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layoutOneTime;
      ConstraintLayout layoutOneTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneTime == null) {
        break missingId;
      }

      id = R.id.layoutSixMonths;
      LinearLayout layoutSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixMonths == null) {
        break missingId;
      }

      id = R.id.layoutYearly;
      LinearLayout layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textCurrency1;
      TextView textCurrency1 = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency1 == null) {
        break missingId;
      }

      id = R.id.textCurrency2;
      TextView textCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency2 == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPrice1;
      TextView textPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1 == null) {
        break missingId;
      }

      id = R.id.textPrice2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_byContinue;
      TextView tvByContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvByContinue == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ScrollView, so bind must be given the root of this layout.
      return new LayoutPremiumNewBinding((ScrollView) rootView, btnRemoveAds, checkAnnually,
          checkBiAnnually, checkMonthly, checkOneTime, continueWithBasic, layoutMonthly,
          layoutOneTime, layoutSixMonths, layoutYearly, text, textCurrency, textCurrency1,
          textCurrency2, textPrice, textPrice1, textPrice2, tv, tv1, tvByContinue, tvCut, view1,
          view2);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception rather than a null return, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
