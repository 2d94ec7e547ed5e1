/*
 * Binds the country-detail layout: inflate loads it, and bind looks up twelve required children by
 * ID in a fixed order, from capital through tollBar, plus the root cast to ConstraintLayout. Each
 * found view is kept in a local, and the next lookup runs only inside the check of the previous
 * one, so the constructor is reached only when all twelve are non-null. Otherwise control falls
 * out of the nested checks to a single throw that names the first missing ID.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ActivityCountryDetailBinding implements ViewBinding {
    public final TextView capital;
    public final TextView capitalID;
    public final TextView countryName;
    public final TextView countryNameID;
    public final TextView currency;
    public final TextView currencyID;
    public final ImageView flagImageView;
    public final ImageView ivBackArrow;
    public final ConstraintLayout main;
    public final TextView population;
    public final TextView populationID;
    /**
     * rootView is the layout root returned by getRoot; main refers to the same object.
     */
    private final ConstraintLayout rootView;
    public final TextView textView2;
    public final ConstraintLayout tollBar;

    /**
     * Each argument is assigned to the field of the same name; bind passes the root twice, as
     * rootView and as main.
     */
    private ActivityCountryDetailBinding(ConstraintLayout rootView, TextView capital, TextView capitalID, TextView countryName, TextView countryNameID, TextView currency, TextView currencyID, ImageView flagImageView, ImageView ivBackArrow, ConstraintLayout main, TextView population, TextView populationID, TextView textView2, ConstraintLayout tollBar) {
        this.rootView = rootView;
        this.capital = capital;
        this.capitalID = capitalID;
        this.countryName = countryName;
        this.countryNameID = countryNameID;
        this.currency = currency;
        this.currencyID = currencyID;
        this.flagImageView = flagImageView;
        this.ivBackArrow = ivBackArrow;
        this.main = main;
        this.population = population;
        this.populationID = populationID;
        this.textView2 = textView2;
        this.tollBar = tollBar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCountryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent only when attachToParent is true; a
     * null parent works only with false.
     */
    public static ActivityCountryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_country_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCountryDetailBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, which is what the final exception
        // reports; if capital through currencyID are found but flagImageView is not, the message
        // names the flagImageView resource.
        int id = R.id.capital;
        TextView capital = (TextView) ViewBindings.findChildViewById(rootView, R.id.capital);
        if (capital != null) {
            id = R.id.capitalID;
            TextView capitalID = (TextView) ViewBindings.findChildViewById(rootView, R.id.capitalID);
            if (capitalID != null) {
                id = R.id.countryName;
                TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.countryName);
                if (countryName != null) {
                    id = R.id.countryNameID;
                    TextView countryNameID = (TextView) ViewBindings.findChildViewById(rootView, R.id.countryNameID);
                    if (countryNameID != null) {
                        id = R.id.currency;
                        TextView currency = (TextView) ViewBindings.findChildViewById(rootView, R.id.currency);
                        if (currency != null) {
                            id = R.id.currencyID;
                            TextView currencyID = (TextView) ViewBindings.findChildViewById(rootView, R.id.currencyID);
                            if (currencyID != null) {
                                id = R.id.flagImageView;
                                ImageView flagImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.flagImageView);
                                if (flagImageView != null) {
                                    id = R.id.ivBackArrow;
                                    ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackArrow);
                                    if (ivBackArrow != null) {
                                        // The root cast sits between the ivBackArrow and
                                        // population lookups, so a root that is not a
                                        // ConstraintLayout is only detected, as a
                                        // ClassCastException, once the first eight children have
                                        // been found.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                        id = R.id.population;
                                        TextView population = (TextView) ViewBindings.findChildViewById(rootView, R.id.population);
                                        if (population != null) {
                                            id = R.id.populationID;
                                            TextView populationID = (TextView) ViewBindings.findChildViewById(rootView, R.id.populationID);
                                            if (populationID != null) {
                                                id = R.id.textView2;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                                if (textView2 != null) {
                                                    // tollBar is the last lookup, so a failure here
                                                    // means every other child was present.
                                                    id = R.id.tollBar;
                                                    ConstraintLayout tollBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tollBar);
                                                    if (tollBar != null) {
                                                        // Argument order must match the constructor's
                                                        // parameter list; swapping two TextView arguments
                                                        // would still compile but would bind the wrong views
                                                        // to the fields.
                                                        return new ActivityCountryDetailBinding(constraintLayout, capital, capitalID, countryName, countryNameID, currency, currencyID, flagImageView, ivBackArrow, constraintLayout, population, populationID, textView2, tollBar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here; getResourceName converts the stored numeric ID into its
        // resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
