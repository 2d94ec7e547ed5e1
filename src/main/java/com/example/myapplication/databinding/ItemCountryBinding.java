/*
 * Wraps the item_country layout in typed, final view references. Either inflate overload builds
 * the tree and passes its root to bind, which finds each required child by ID and builds the
 * instance. bind also works on a tree that was inflated elsewhere.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView countryFlag;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final View view;

    private ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView countryFlag,
                               @NonNull TextView countryName, @NonNull View view) {
        this.rootView = rootView;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // False is always passed here so the parent only supplies layout parameters; attaching is
        // done by hand below, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so breaking out of this block leaves it holding the
        // first ID that was not found.
        missingId:
        {
            id = R.id.countryFlag;
            ShapeableImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // instead of returning a binding.
            return new ItemCountryBinding((ConstraintLayout) rootView, countryFlag, countryName, view);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
