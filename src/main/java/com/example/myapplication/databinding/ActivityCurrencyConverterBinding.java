/*
 * Connects the views of the currency converter layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout, optionally adds it to a
 * parent and passes the result to bind; bind can also be called on a view that was inflated
 * elsewhere. bind looks up nineteen child views in a fixed order. It stops at the first one that
 * is absent and throws with that view's resource name. Only when every lookup succeeds does it
 * build the binding, whose root is the layout's ConstraintLayout.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

// Binding class for the activity_currency_converter.xml layout
public final class ActivityCurrencyConverterBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, so callers see the root as the ViewBinding
     * contract defines it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final. It is set once by the private constructor, which only bind
     * calls, and bind has already rejected any null lookup, so the non-null annotations hold once
     * a binding exists.
     */
    @NonNull
    public final ConstraintLayout betweenView;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText currencyConverted; // EditText for the converted amount

    @NonNull
    public final TextView currencyFrom; // TextView showing the source currency

    @NonNull
    public final TextView currencyTo; // TextView showing the target currency

    @NonNull
    public final EditText currencyToBeConverted; // EditText for entering the amount to convert

    @NonNull
    public final ImageView flag;

    @NonNull
    public final ImageView flag2;

    @NonNull
    public final ImageView ivBackArrow; // Back arrow for navigation

    @NonNull
    public final ImageView ivBtw;

    @NonNull
    public final LinearLayout spinnerCurrencyFrom; // Layout for selecting the source currency

    @NonNull
    public final LinearLayout spinnerCurrencyTo; // Layout for selecting the target currency

    @NonNull
    public final TextView text2;

    @NonNull
    public final LinearLayout toolBar; // Toolbar layout

    @NonNull
    public final TextView transTxt;

    @NonNull
    public final TextView tvCurrencyRate;

    @NonNull
    public final TextView tvCurrencyRate2;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Parameter order must match the argument order in the bind call below. Several neighbours
     * share a type (four ImageViews in a row), so a swap there would still compile but wire the
     * wrong view to a field.
     */
    private ActivityCurrencyConverterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout betweenView,
            @NonNull Button button,
            @NonNull EditText currencyConverted,
            @NonNull TextView currencyFrom,
            @NonNull TextView currencyTo,
            @NonNull EditText currencyToBeConverted,
            @NonNull ImageView flag,
            @NonNull ImageView flag2,
            @NonNull ImageView ivBackArrow,
            @NonNull ImageView ivBtw,
            @NonNull LinearLayout spinnerCurrencyFrom,
            @NonNull LinearLayout spinnerCurrencyTo,
            @NonNull TextView text2,
            @NonNull LinearLayout toolBar,
            @NonNull TextView transTxt,
            @NonNull TextView tvCurrencyRate,
            @NonNull TextView tvCurrencyRate2,
            @NonNull View view1,
            @NonNull View view2) {
        this.rootView = rootView;
        this.betweenView = betweenView;
        this.button = button;
        this.currencyConverted = currencyConverted;
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.currencyToBeConverted = currencyToBeConverted;
        this.flag = flag;
        this.flag2 = flag2;
        this.ivBackArrow = ivBackArrow;
        this.ivBtw = ivBtw;
        this.spinnerCurrencyFrom = spinnerCurrencyFrom;
        this.spinnerCurrencyTo = spinnerCurrencyTo;
        this.text2 = text2;
        this.toolBar = toolBar;
        this.transTxt = transTxt;
        this.tvCurrencyRate = tvCurrencyRate;
        this.tvCurrencyRate2 = tvCurrencyRate2;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, which is possible because bind
     * casts the root before constructing.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView; // Returns the root layout
    }

    /**
     * Passes a null parent and false, so the inflated root has no parent. The caller must attach
     * it, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityCurrencyConverterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that parent, while false
        // keeps the inflater from attaching the view itself. Attaching is left to the explicit
        // step below.
        View root = inflater.inflate(R.layout.activity_currency_converter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view tree whose root is a ConstraintLayout and which contains
     * every id looked up below.
     */
    @NonNull
    public static ActivityCurrencyConverterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently in progress. When a lookup fails, it still names
        // that view for the error message after the labeled block.
        int id;
        // A labeled block instead of nested ifs: each failed lookup jumps past the return straight
        // to the throw.
        missingId:
        {
            // Each id must be assigned before its lookup. Otherwise a failure would report the
            // previous view's name. A null result means no view with that id exists under
            // rootView.
            id = R.id.betweenView;
            ConstraintLayout betweenView = ViewBindings.findChildViewById(rootView, id);
            if (betweenView == null) break missingId;

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;

            // Resource ids with underscores, such as currency_converted, are held in camelCase
            // fields. Renaming an id in the layout changes the R.id constant used here.
            id = R.id.currency_converted;
            EditText currencyConverted = ViewBindings.findChildViewById(rootView, id);
            if (currencyConverted == null) break missingId;

            id = R.id.currencyFrom;
            TextView currencyFrom = ViewBindings.findChildViewById(rootView, id);
            if (currencyFrom == null) break missingId;

            id = R.id.currencyTo;
            TextView currencyTo = ViewBindings.findChildViewById(rootView, id);
            if (currencyTo == null) break missingId;

            id = R.id.currency_to_be_converted;
            EditText currencyToBeConverted = ViewBindings.findChildViewById(rootView, id);
            if (currencyToBeConverted == null) break missingId;

            id = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) break missingId;

            id = R.id.flag2;
            ImageView flag2 = ViewBindings.findChildViewById(rootView, id);
            if (flag2 == null) break missingId;

            id = R.id.ivBackArrow;
            ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) break missingId;

            id = R.id.ivBtw;
            ImageView ivBtw = ViewBindings.findChildViewById(rootView, id);
            if (ivBtw == null) break missingId;

            id = R.id.spinnerCurrencyFrom;
            LinearLayout spinnerCurrencyFrom = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCurrencyFrom == null) break missingId;

            id = R.id.spinnerCurrencyTo;
            LinearLayout spinnerCurrencyTo = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCurrencyTo == null) break missingId;

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) break missingId;

            id = R.id.toolBar;
            LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) break missingId;

            id = R.id.trans_txt;
            TextView transTxt = ViewBindings.findChildViewById(rootView, id);
            if (transTxt == null) break missingId;

            id = R.id.tv_currency_rate;
            TextView tvCurrencyRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyRate == null) break missingId;

            id = R.id.tv_currency_rate2;
            TextView tvCurrencyRate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyRate2 == null) break missingId;

            // view1 and view2 are typed as plain View, so any kind of view carrying these ids
            // satisfies the lookup.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) break missingId;

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) break missingId;

            // The cast throws ClassCastException if the root of the passed view is not a
            // ConstraintLayout. That happens only after all nineteen lookups have passed.
            return new ActivityCurrencyConverterBinding(
                    (ConstraintLayout) rootView,
                    betweenView,
                    button,
                    currencyConverted,
                    currencyFrom,
                    currencyTo,
                    currencyToBeConverted,
                    flag,
                    flag2,
                    ivBackArrow,
                    ivBtw,
                    spinnerCurrencyFrom,
                    spinnerCurrencyTo,
                    text2,
                    toolBar,
                    transTxt,
                    tvCurrencyRate,
                    tvCurrencyRate2,
                    view1,
                    view2
            );
        }
        // Example: if ivBtw were absent, the lookups from betweenView through ivBackArrow succeed,
        // id still holds R.id.ivBtw, and getResourceName yields the full name ending in id/ivBtw.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view, carrying the resolved name rather than
        // the bare integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
