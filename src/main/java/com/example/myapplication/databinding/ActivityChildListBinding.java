/*
 * Inflates the child-list layout and binds three required children by ID, plus the root, which
 * serves as both rootView and main. bind checks them in the order ivBackArrow, recViewChildItem,
 * txtVRHeading and throws a NullPointerException naming the first ID it cannot find.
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

public final class ActivityChildListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBackArrow;
    public final ConstraintLayout main;
    public final RecyclerView recViewChildItem;
    public final TextView txtVRHeading;

    private ActivityChildListBinding(ConstraintLayout rootView, ImageView ivBackArrow, ConstraintLayout main, RecyclerView recViewChildItem, TextView txtVRHeading) {
        this.rootView = rootView;
        this.ivBackArrow = ivBackArrow;
        this.main = main;
        this.recViewChildItem = recViewChildItem;
        this.txtVRHeading = txtVRHeading;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a view
     * hierarchy.
     */
    public static ActivityChildListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, addView is called on parent, so a null parent combined with true
     * fails at that call.
     */
    public static ActivityChildListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_child_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChildListBinding bind(View rootView) {
        // Tracks the ID under lookup; if recViewChildItem is missing, id already holds
        // R.id.recViewChildItem when control falls out of the nested checks to the throw.
        int id = R.id.ivBackArrow;
        ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackArrow);
        if (ivBackArrow != null) {
            // The cast happens only after ivBackArrow is found, so a missing ivBackArrow is
            // reported before a wrong root type would raise a ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.recViewChildItem;
            RecyclerView recViewChildItem = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recViewChildItem);
            if (recViewChildItem != null) {
                id = R.id.txtVRHeading;
                TextView txtVRHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtVRHeading);
                if (txtVRHeading != null) {
                    return new ActivityChildListBinding(constraintLayout, ivBackArrow, constraintLayout, recViewChildItem, txtVRHeading);
                }
            }
        }
        // getResourceName turns the stored numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
