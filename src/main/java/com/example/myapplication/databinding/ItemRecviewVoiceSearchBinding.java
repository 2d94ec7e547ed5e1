/*
 * Binds the item_recview_voice_search layout, whose root is a MaterialCardView. bind finds two
 * image views and a title text view by ID and takes the card itself for parentCardView, so only
 * three lookups can fail.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRecviewVoiceSearchBinding implements ViewBinding {
    /**
     * Same object as parentCardView; this one is the object that getRoot returns.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivCommunications;

    @NonNull
    public final ImageView ivShowChildren;

    /**
     * Not a child lookup: bind fills it with the root view itself.
     */
    @NonNull
    public final MaterialCardView parentCardView;

    @NonNull
    public final TextView txtTitle;

    private ItemRecviewVoiceSearchBinding(@NonNull MaterialCardView rootView,
                                          @NonNull ImageView ivCommunications, @NonNull ImageView ivShowChildren,
                                          @NonNull MaterialCardView parentCardView, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.ivCommunications = ivCommunications;
        this.ivShowChildren = ivShowChildren;
        this.parentCardView = parentCardView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecviewVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; attaching to a list or container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecviewVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout parameters; adding to it happens in the
        // next step and only if asked.
        View root = inflater.inflate(R.layout.item_recview_voice_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecviewVoiceSearchBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, control jumps past the return to the throw below, with id naming the
        // view that was missing.
        missingId:
        {
            id = R.id.ivCommunications;
            ImageView ivCommunications = ViewBindings.findChildViewById(rootView, id);
            if (ivCommunications == null) {
                break missingId;
            }

            id = R.id.ivShowChildren;
            ImageView ivShowChildren = ViewBindings.findChildViewById(rootView, id);
            if (ivShowChildren == null) {
                break missingId;
            }

            // The root is cast rather than searched, so id is not updated here, and a root that is
            // not a card throws ClassCastException instead of the missing-view error.
            MaterialCardView parentCardView = (MaterialCardView) rootView;

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ItemRecviewVoiceSearchBinding((MaterialCardView) rootView, ivCommunications,
                    ivShowChildren, parentCardView, txtTitle);
        }
        // Produces a message such as one ending in id/txtTitle when that is the first lookup to
        // fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
