/*
 * Holds final, typed references to the four views of the item_currency layout together with its
 * ConstraintLayout root. Inflating goes through bind, which checks the flag image and the three
 * text views in turn and builds the instance only if all of them are found.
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

public final class ItemCurrencyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textViewCurrency;

    @NonNull
    public final TextView tvSign;

    private ItemCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
                                @NonNull TextView textDesc, @NonNull TextView textViewCurrency,
                                @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.textDesc = textDesc;
        this.textViewCurrency = textViewCurrency;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater never attaches; attachToParent is applied afterwards through addView, so
        // passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurrencyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; id is updated first each time, so the break carries the
        // missing ID out of the labelled block.
        missingId:
        {
            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.textDesc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.textViewCurrency;
            TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrency == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the root of the tree
            // to be a ConstraintLayout.
            return new ItemCurrencyBinding((ConstraintLayout) rootView, ivFlag, textDesc, textViewCurrency,
                    tvSign);
        }
        // For example, if only tvSign is absent, id still holds R.id.tvSign and the message ends
        // with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
