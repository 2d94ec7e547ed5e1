/*
 * Connects the currency selection layout to typed fields. The root is a LinearLayout and it has
 * three required children: a back arrow image, the currency RecyclerView and a text view. inflate
 * creates the view tree and passes it to bind, which resolves the children in order and throws at
 * the first missing one; otherwise it builds the binding.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

// Binding class for the activity_currency_selection.xml layout
public final class ActivityCurrencySelectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView; // The root view of the layout

    @NonNull
    public final ImageView ivBackArrow; // ImageView for the back arrow button

    @NonNull
    public final RecyclerView recyclerViewCurrencies; // RecyclerView for listing currency options

    @NonNull
    public final TextView transTxt;

    // Constructor to initialize the binding object
    private ActivityCurrencySelectionBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView ivBackArrow,
                                             @NonNull RecyclerView recyclerViewCurrencies,
                                             @NonNull TextView transTxt) {
        // Each field is assigned exactly once here, so a binding never changes which views it
        // points to.
        this.rootView = rootView;
        this.ivBackArrow = ivBackArrow;
        this.recyclerViewCurrencies = recyclerViewCurrencies;
        this.transTxt = transTxt;
    }

    /**
     * The return type is narrowed to LinearLayout to match the cast done in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView; // Returns the root view
    }

    /**
     * Leaves the root unattached; the caller attaches it, for example as the activity's content
     * view.
     */
    @NonNull
    public static ActivityCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // Inflate the layout
    }

    @NonNull
    public static ActivityCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent supplies layout params, but false defers attachment to the check below. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_currency_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root that holds all three ids below.
     */
    @NonNull
    public static ActivityCurrencySelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup so the error path names the view that was not
            // found.
            id = R.id.ivBackArrow; // Bind the ImageView
            ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) break missingId;

            id = R.id.recyclerViewCurrencies; // Bind the RecyclerView
            RecyclerView recyclerViewCurrencies = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCurrencies == null) break missingId;

            // Uses the same R.id.trans_txt constant that the converter and translator bindings
            // look up in their own layouts.
            id = R.id.trans_txt; // Bind the TextView
            TextView transTxt = ViewBindings.findChildViewById(rootView, id);
            if (transTxt == null) break missingId;

            // The root cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityCurrencySelectionBinding((LinearLayout) rootView, ivBackArrow, recyclerViewCurrencies, transTxt);
        }
        // Example: if recyclerViewCurrencies is absent, the first lookup succeeds, id is left at
        // R.id.recyclerViewCurrencies, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
