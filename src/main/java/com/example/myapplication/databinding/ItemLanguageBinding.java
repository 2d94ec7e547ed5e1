/*
 * Binds the item_language layout: two image views, a progress bar, a text view and a plain View,
 * all held as final fields beside the ConstraintLayout root. inflate creates the tree, and bind
 * resolves each child by ID. bind fails on the first child that is absent and otherwise hands all
 * of them to the private constructor.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ItemLanguageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtLanguageName;

    @NonNull
    public final View view;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
                                @NonNull ImageView ivLanguage, @NonNull ProgressBar progressBar, @NonNull TextView txtLanguageName,
                                @NonNull View view) {
        this.rootView = rootView;
        this.ivDownload = ivDownload;
        this.ivLanguage = ivLanguage;
        this.progressBar = progressBar;
        this.txtLanguageName = txtLanguageName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent here lets the inflater build layout parameters for it, while false keeps
        // the root detached until the check below.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any failed lookup breaks out to the throw after it and skips the
        // constructor, while success returns from inside.
        missingId:
        {
            id = R.id.ivDownload;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.ivLanguage;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtLanguageName;
            TextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguageName == null) {
                break missingId;
            }

            // R.id.view is also looked up by ItemCountryBinding; each lookup only searches the
            // tree under the root it is given.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLanguageBinding((ConstraintLayout) rootView, ivDownload, ivLanguage, progressBar,
                    txtLanguageName, view);
        }
        // A missing view is reported as a NullPointerException whose message carries the ID's
        // resource name, for example one ending in id/progressBar when only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
