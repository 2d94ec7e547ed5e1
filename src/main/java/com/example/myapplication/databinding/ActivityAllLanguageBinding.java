/*
 * Builds a typed holder for the all-language screen by inflating its layout and looking up four
 * required child views by ID. Both inflate overloads route through bind, which either fills every
 * field or throws, so a returned binding never has a null view field.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ActivityAllLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBackArrow;
    public final RecyclerView langRv;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    public final ConstraintLayout main;
    public final ConstraintLayout settingCons;
    public final TextView textView2;

    private ActivityAllLanguageBinding(ConstraintLayout rootView, ImageView ivBackArrow, RecyclerView langRv, ConstraintLayout main, ConstraintLayout settingCons, TextView textView2) {
        this.rootView = rootView;
        this.ivBackArrow = ivBackArrow;
        this.langRv = langRv;
        this.main = main;
        this.settingCons = settingCons;
        this.textView2 = textView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAllLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false and added by hand afterward, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static ActivityAllLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_all_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAllLanguageBinding bind(View rootView) {
        // id is updated before each lookup so that, on failure, it still names the view that was
        // missing; for example, if ivBackArrow is found but lang_rv is not, the exception reports
        // the resource name of lang_rv.
        int id = R.id.ivBackArrow;
        ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackArrow);
        if (ivBackArrow != null) {
            id = R.id.lang_rv;
            RecyclerView langRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.lang_rv);
            if (langRv != null) {
                // The root itself is cast rather than searched for, so a layout whose root is not
                // a ConstraintLayout fails here with a ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.settingCons;
                ConstraintLayout settingCons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.settingCons);
                if (settingCons != null) {
                    id = R.id.textView2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                    if (textView2 != null) {
                        return new ActivityAllLanguageBinding(constraintLayout, ivBackArrow, langRv, constraintLayout, settingCons, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
