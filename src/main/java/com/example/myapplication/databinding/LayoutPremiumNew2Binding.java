/*
 * Binds the layout_premium_new2 layout: a button, three check images, three ConstraintLayout
 * sections, several price, currency and label text views, and the root exposed a second time as
 * rootLayout. Both inflate overloads create the tree and funnel into bind. bind resolves nineteen
 * children one by one in a fixed order and throws on the first missing ID. Only when every child
 * is found does it call the private constructor with the root and all the views.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutPremiumNew2Binding implements ViewBinding {
    /**
     * Private root, the object that getRoot returns; rootLayout refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind assigns this lookup to a MaterialButton, so the view with this ID must be one or a
     * ClassCastException follows.
     */
    @NonNull
    public final MaterialButton btnRemoveAds;

    /**
     * All three check images are required; a layout missing any one of them makes bind throw.
     */
    @NonNull
    public final ImageView checkAnnually;

    @NonNull
    public final ImageView checkBiAnnually;

    @NonNull
    public final ImageView checkMonthly;

    @NonNull
    public final TextView continueWithBasic;

    /**
     * layoutMonthly, layoutSixMonths and layoutYearly are assigned as ConstraintLayout, so each of
     * those IDs must sit on a ConstraintLayout or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutMonthly;

    @NonNull
    public final ConstraintLayout layoutSixMonths;

    @NonNull
    public final ConstraintLayout layoutYearly;

    /**
     * Filled from the root itself in bind, never from a lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The currency and price views come in three sets, one without a suffix and the others
     * suffixed 1 and 2; bind looks each one up by the ID of the same name.
     */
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

    /**
     * tvByContinue and tvCancelAnyTime are required like every other child; bind has no optional
     * views.
     */
    @NonNull
    public final TextView tvByContinue;

    @NonNull
    public final TextView tvCancelAnyTime;

    @NonNull
    public final TextView txtMonthly;

    @NonNull
    public final TextView txtSixMonthly;

    @NonNull
    public final TextView txtYearly;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null; the argument
     * order must match the order in which bind passes them.
     */
    private LayoutPremiumNew2Binding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialButton btnRemoveAds, @NonNull ImageView checkAnnually,
                                     @NonNull ImageView checkBiAnnually, @NonNull ImageView checkMonthly,
                                     @NonNull TextView continueWithBasic, @NonNull ConstraintLayout layoutMonthly,
                                     @NonNull ConstraintLayout layoutSixMonths, @NonNull ConstraintLayout layoutYearly,
                                     @NonNull ConstraintLayout rootLayout, @NonNull TextView textCurrency,
                                     @NonNull TextView textCurrency1, @NonNull TextView textCurrency2,
                                     @NonNull TextView textPrice, @NonNull TextView textPrice1,
                                     @NonNull TextView textPrice2, @NonNull TextView tvByContinue,
                                     @NonNull TextView tvCancelAnyTime, @NonNull TextView txtMonthly,
                                     @NonNull TextView txtSixMonthly, @NonNull TextView txtYearly) {
        this.rootView = rootView;
        this.btnRemoveAds = btnRemoveAds;
        this.checkAnnually = checkAnnually;
        this.checkBiAnnually = checkBiAnnually;
        this.checkMonthly = checkMonthly;
        this.continueWithBasic = continueWithBasic;
        this.layoutMonthly = layoutMonthly;
        this.layoutSixMonths = layoutSixMonths;
        this.layoutYearly = layoutYearly;
        this.rootLayout = rootLayout;
        this.textCurrency = textCurrency;
        this.textCurrency1 = textCurrency1;
        this.textCurrency2 = textCurrency2;
        this.textPrice = textPrice;
        this.textPrice1 = textPrice1;
        this.textPrice2 = textPrice2;
        this.tvByContinue = tvByContinue;
        this.tvCancelAnyTime = tvCancelAnyTime;
        this.txtMonthly = txtMonthly;
        this.txtSixMonthly = txtSixMonthly;
        this.txtYearly = txtYearly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPremiumNew2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPremiumNew2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the parent only supplies layout
        // parameters, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_premium_new2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPremiumNew2Binding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched for, so a break leaves the failing ID in it for
        // the message.
        missingId:
        {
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

            // Several IDs are spelled differently from their fields: continue_with_basic,
            // tv_byContinue, txt_monthly, txt_six_monthly and txt_yearly fill the camel-case
            // fields, so renaming an ID in the layout means changing the matching lookup here too.
            id = R.id.continue_with_basic;
            TextView continueWithBasic = ViewBindings.findChildViewById(rootView, id);
            if (continueWithBasic == null) {
                break missingId;
            }

            id = R.id.layoutMonthly;
            ConstraintLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonthly == null) {
                break missingId;
            }

            id = R.id.layoutSixMonths;
            ConstraintLayout layoutSixMonths = ViewBindings.findChildViewById(rootView, id);
            if (layoutSixMonths == null) {
                break missingId;
            }

            id = R.id.layoutYearly;
            ConstraintLayout layoutYearly = ViewBindings.findChildViewById(rootView, id);
            if (layoutYearly == null) {
                break missingId;
            }

            // Taken from the root without a lookup; id is left unchanged, so a failing cast raises
            // ClassCastException rather than the missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Lookups continue in constructor-parameter order and the first null wins. For
            // example, if textCurrency1 and txtYearly are both absent, only textCurrency1 is
            // reported because the txtYearly lookup is never reached.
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

            id = R.id.tv_byContinue;
            TextView tvByContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvByContinue == null) {
                break missingId;
            }

            id = R.id.tvCancelAnyTime;
            TextView tvCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAnyTime == null) {
                break missingId;
            }

            id = R.id.txt_monthly;
            TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthly == null) {
                break missingId;
            }

            id = R.id.txt_six_monthly;
            TextView txtSixMonthly = ViewBindings.findChildViewById(rootView, id);
            if (txtSixMonthly == null) {
                break missingId;
            }

            id = R.id.txt_yearly;
            TextView txtYearly = ViewBindings.findChildViewById(rootView, id);
            if (txtYearly == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the rootView and rootLayout passed to the
            // constructor are the same ConstraintLayout.
            return new LayoutPremiumNew2Binding((ConstraintLayout) rootView, btnRemoveAds,
                    checkAnnually, checkBiAnnually, checkMonthly, continueWithBasic, layoutMonthly,
                    layoutSixMonths, layoutYearly, rootLayout, textCurrency, textCurrency1,
                    textCurrency2, textPrice, textPrice1, textPrice2, tvByContinue, tvCancelAnyTime,
                    txtMonthly, txtSixMonthly, txtYearly);
        }
        // Turns the failing ID into its resource name, for example one ending in id/layoutYearly,
        // and reports it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
