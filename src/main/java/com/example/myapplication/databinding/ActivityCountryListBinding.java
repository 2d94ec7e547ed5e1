package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

// Binding class for the activity_country_list.xml layout
public final class ActivityCountryListBinding implements ViewBinding {

    /**
     * getRoot returns this, e.g. for setContentView.
     */
    @NonNull
    private final ConstraintLayout rootView; // The root view of the layout

    @NonNull
    public final EditText etSearch; // EditText for searching countries

    @NonNull
    public final ImageView ivBackArrow; // ImageView for the back arrow

    @NonNull
    public final ProgressBar loader; // ProgressBar for loading indicator

    /**
     * main is the root view itself, the same object as rootView. findChildViewById searches only
     * the root's descendants, so bind casts rootView instead of looking main up by id.
     */
    @NonNull
    public final ConstraintLayout main; // The main layout container

    @NonNull
    public final RecyclerView recyclerView; // RecyclerView to display the list of countries

    @NonNull
    public final LinearLayout searchContainer; // LinearLayout for the search bar container

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ConstraintLayout tollBar; // ConstraintLayout for the toolbar

    // Private constructor to initialize the binding object
    private ActivityCountryListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch,
            @NonNull ImageView ivBackArrow,
            @NonNull ProgressBar loader,
            @NonNull ConstraintLayout main,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout searchContainer,
            @NonNull TextView textView2,
            @NonNull ConstraintLayout tollBar) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBackArrow = ivBackArrow;
        this.loader = loader;
        this.main = main;
        this.recyclerView = recyclerView;
        this.searchContainer = searchContainer;
        this.textView2 = textView2;
        this.tollBar = tollBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view of the layout (ConstraintLayout)
        return rootView;
    }

    @NonNull
    public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout and returns the binding object
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout, optionally attaches it to the parent view
        View root = inflater.inflate(R.layout.activity_country_list, parent, false);
        // attachToParent needs a non-null parent, since addView on null throws
        // NullPointerException. Inflating with false and adding here still lets the parent supply
        // layout params, while attaching stays optional.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. It is cast to ConstraintLayout, so a root of any
     * other type throws ClassCastException.
     */
    @NonNull
    public static ActivityCountryListBinding bind(@NonNull View rootView) {
        // The 'bind' function links the views in the layout to the binding class
        int id;
        // Any missing view breaks out of this block to the throw below. id still holds the id just
        // looked up, so the message names the first missing view in this lookup order.
        missingId:
        {
            // Bind the etSearch EditText
            id = R.id.etSearch;
            // If a view has this id but a different type, the assignment throws
            // ClassCastException, not the NullPointerException below.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) break missingId;

            // Bind the ivBackArrow ImageView
            id = R.id.ivBackArrow;
            ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) break missingId;

            // Bind the loader ProgressBar
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) break missingId;

            // Bind the main ConstraintLayout
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Bind the recyclerView RecyclerView
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;

            // Bind the searchContainer LinearLayout
            id = R.id.searchContainer;
            LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) break missingId;

            // Bind the textView2 TextView
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break missingId;

            // Bind the tollBar ConstraintLayout
            id = R.id.tollBar;
            ConstraintLayout tollBar1 = ViewBindings.findChildViewById(rootView, id);
            if (tollBar1 == null) break missingId;

            // Return the ActivityCountryListBinding object
            return new ActivityCountryListBinding(
                    (ConstraintLayout) rootView,
                    etSearch,
                    ivBackArrow,
                    loader,
                    main,
                    recyclerView,
                    searchContainer,
                    textView2,
                    tollBar1
            );
        }
        // Handle any missing views by throwing an exception
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns package:id/entry, e.g. com.example.myapplication:id/etSearch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
