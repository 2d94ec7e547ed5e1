/*
 * Connects the language translator layout to typed fields for its inputs, controls, labels and
 * containers. inflate creates the view tree from the layout and passes it to bind. bind resolves
 * twenty-seven child views in a fixed order, throws naming the first one it cannot find, and
 * otherwise passes them with the ConstraintLayout root to the private constructor. The binding
 * cannot be changed afterwards, so callers read the views through its public final fields.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Final and implementing ViewBinding, so code that handles bindings generically can get the root
 * through getRoot.
 */
public final class ActivityLanguageTranslatorBinding implements ViewBinding {

    /**
     * Reached only through getRoot; it is the same view the caller passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView; // Root layout of the binding

    /**
     * A Material LinearProgressIndicator, the only view type here from outside the platform and
     * androidx. The layout's circularProgress element must therefore be that class or a subclass.
     */
    @NonNull
    public final LinearProgressIndicator circularProgress; // Progress indicator for loading

    @NonNull
    public final ConstraintLayout consTranslateTo; // Constraint layout for the "Translate to" section

    @NonNull
    public final ImageView flag; // Flag icon

    @NonNull
    public final ImageView flag3; // Another flag icon

    @NonNull
    public final ImageView greyline; // Separator line

    @NonNull
    public final ImageView icshare; // Share icon

    @NonNull
    public final ImageView ivBackArrow; // Back arrow icon

    @NonNull
    public final ImageView ivCopyText; // Icon to copy the text

    @NonNull
    public final ImageView ivRemoveText; // Icon to remove the text

    /**
     * materialCardView and nestedScrollView3 are held as ConstraintLayout, as are translatescroll
     * and spinnerconst. The views bearing those ids must be ConstraintLayouts, or the assignment
     * in bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout materialCardView;

    @NonNull
    public final ImageView mikemain; // Microphone icon for speech input

    @NonNull
    public final ConstraintLayout nestedScrollView3;

    @NonNull
    public final TextView originallblTxt; // Label for original text

    /**
     * A platform ScrollView, distinct from the ConstraintLayout fields whose names mention
     * scrolling.
     */
    @NonNull
    public final ScrollView scroll; // Scrollable view

    @NonNull
    public final ConstraintLayout spinnerconst; // Constraint layout for language spinner

    /**
     * The only Spinner in this binding; the other spn-prefixed fields are a LinearLayout and
     * TextViews.
     */
    @NonNull
    public final Spinner spnLanguage; // Spinner to select a language

    @NonNull
    public final LinearLayout spnLanguage23;

    @NonNull
    public final TextView spntranslate;

    @NonNull
    public final LinearLayout spntranslate2;

    @NonNull
    public final TextView spntranslate44;

    @NonNull
    public final TextView transTxt;

    @NonNull
    public final Button translatebtn; // Button to trigger translation

    @NonNull
    public final TextView translatelblTxt; // Label for translation

    @NonNull
    public final ConstraintLayout translatescroll;

    @NonNull
    public final EditText txtRecordedText; // EditText holding the recorded text

    @NonNull
    public final TextView txttranslateText; // Text for displaying translated content

    @NonNull
    public final TextView waittxt; // Wait message text

    /**
     * Takes twenty-eight views: the root followed by the children, in the same order bind finds
     * and passes them. Many neighbouring parameters share a type, so reordering them here without
     * changing the call in bind would compile but misassign fields.
     */
    private ActivityLanguageTranslatorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearProgressIndicator circularProgress,
            @NonNull ConstraintLayout consTranslateTo,
            @NonNull ImageView flag, @NonNull ImageView flag3, @NonNull ImageView greyline,
            @NonNull ImageView icshare, @NonNull ImageView ivBackArrow, @NonNull ImageView ivCopyText,
            @NonNull ImageView ivRemoveText, @NonNull ConstraintLayout materialCardView, @NonNull ImageView mikemain,
            @NonNull ConstraintLayout nestedScrollView3, @NonNull TextView originallblTxt, @NonNull ScrollView scroll,
            @NonNull ConstraintLayout spinnerconst, @NonNull Spinner spnLanguage, @NonNull LinearLayout spnLanguage23,
            @NonNull TextView spntranslate, @NonNull LinearLayout spntranslate2, @NonNull TextView spntranslate44,
            @NonNull TextView transTxt, @NonNull Button translatebtn, @NonNull TextView translatelblTxt,
            @NonNull ConstraintLayout translatescroll, @NonNull EditText txtRecordedText, @NonNull TextView txttranslateText,
            @NonNull TextView waittxt) {
        // Constructor initializes all the view properties
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.consTranslateTo = consTranslateTo;
        this.flag = flag;
        this.flag3 = flag3;
        this.greyline = greyline;
        this.icshare = icshare;
        this.ivBackArrow = ivBackArrow;
        this.ivCopyText = ivCopyText;
        this.ivRemoveText = ivRemoveText;
        this.materialCardView = materialCardView;
        this.mikemain = mikemain;
        this.nestedScrollView3 = nestedScrollView3;
        this.originallblTxt = originallblTxt;
        this.scroll = scroll;
        this.spinnerconst = spinnerconst;
        this.spnLanguage = spnLanguage;
        this.spnLanguage23 = spnLanguage23;
        this.spntranslate = spntranslate;
        this.spntranslate2 = spntranslate2;
        this.spntranslate44 = spntranslate44;
        this.transTxt = transTxt;
        this.translatebtn = translatebtn;
        this.translatelblTxt = translatelblTxt;
        this.translatescroll = translatescroll;
        this.txtRecordedText = txtRecordedText;
        this.txttranslateText = txttranslateText;
        this.waittxt = waittxt;
    }

    /**
     * Narrowed to ConstraintLayout, matching the cast bind applies to the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView; // Return the root layout
    }

    /**
     * Builds a detached tree; the caller is responsible for placing the root in the window.
     */
    @NonNull
    public static ActivityLanguageTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // Inflate layout without parent
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it without a
     * check.
     */
    @NonNull
    public static ActivityLanguageTranslatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view while still using parent to create
        // layout params. The explicit addView below is then the only attach step.
        View root = inflater.inflate(R.layout.activity_language_translator, parent, false);
        // Attachment happens before bind, so a missing view throws only after the root has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root); // Attach to parent if needed
        }
        return bind(root); // Bind views to binding
    }

    /**
     * Expects the root of an activity_language_translator tree, or any ConstraintLayout containing
     * all twenty-seven ids below.
     */
    @NonNull
    public static ActivityLanguageTranslatorBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies exactly which required view is
        // missing.
        int id;
        missingId:
        {
            // Each lookup yields null when no view under rootView has the id, which triggers the
            // break. A view with the id but the wrong type fails on assignment instead.
            id = R.id.circularProgress;
            LinearProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) break missingId;

            id = R.id.cons_translate_to;
            ConstraintLayout consTranslateTo = ViewBindings.findChildViewById(rootView, id);
            if (consTranslateTo == null) break missingId;

            id = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) break missingId;

            id = R.id.flag3;
            ImageView flag3 = ViewBindings.findChildViewById(rootView, id);
            if (flag3 == null) break missingId;

            id = R.id.greyline;
            ImageView greyline = ViewBindings.findChildViewById(rootView, id);
            if (greyline == null) break missingId;

            id = R.id.icshare;
            ImageView icshare = ViewBindings.findChildViewById(rootView, id);
            if (icshare == null) break missingId;

            id = R.id.ivBackArrow;
            ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) break missingId;

            id = R.id.ivCopyText;
            ImageView ivCopyText = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyText == null) break missingId;

            id = R.id.ivRemoveText;
            ImageView ivRemoveText = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveText == null) break missingId;

            id = R.id.materialCardView;
            ConstraintLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) break missingId;

            id = R.id.mikemain;
            ImageView mikemain = ViewBindings.findChildViewById(rootView, id);
            if (mikemain == null) break missingId;

            id = R.id.nestedScrollView3;
            ConstraintLayout nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView3 == null) break missingId;

            // Layout ids such as originallbl_txt and translatelbl_txt map to camelCase fields. A
            // renamed id changes these R.id references.
            id = R.id.originallbl_txt;
            TextView originallblTxt = ViewBindings.findChildViewById(rootView, id);
            if (originallblTxt == null) break missingId;

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) break missingId;

            id = R.id.spinnerconst;
            ConstraintLayout spinnerconst = ViewBindings.findChildViewById(rootView, id);
            if (spinnerconst == null) break missingId;

            id = R.id.spnLanguage;
            Spinner spnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (spnLanguage == null) break missingId;

            id = R.id.spnLanguage23;
            LinearLayout spnLanguage23 = ViewBindings.findChildViewById(rootView, id);
            if (spnLanguage23 == null) break missingId;

            id = R.id.spntranslate;
            TextView spntranslate = ViewBindings.findChildViewById(rootView, id);
            if (spntranslate == null) break missingId;

            id = R.id.spntranslate2;
            LinearLayout spntranslate2 = ViewBindings.findChildViewById(rootView, id);
            if (spntranslate2 == null) break missingId;

            id = R.id.spntranslate44;
            TextView spntranslate44 = ViewBindings.findChildViewById(rootView, id);
            if (spntranslate44 == null) break missingId;

            // trans_txt is also resolved by the converter and selection bindings. Each binding
            // looks it up only inside its own tree, so the shared id does not collide.
            id = R.id.trans_txt;
            TextView transTxt = ViewBindings.findChildViewById(rootView, id);
            if (transTxt == null) break missingId;

            id = R.id.translatebtn;
            Button translatebtn = ViewBindings.findChildViewById(rootView, id);
            if (translatebtn == null) break missingId;

            id = R.id.translatelbl_txt;
            TextView translatelblTxt = ViewBindings.findChildViewById(rootView, id);
            if (translatelblTxt == null) break missingId;

            id = R.id.translatescroll;
            ConstraintLayout translatescroll = ViewBindings.findChildViewById(rootView, id);
            if (translatescroll == null) break missingId;

            id = R.id.txtRecordedText;
            EditText txtRecordedText = ViewBindings.findChildViewById(rootView, id);
            if (txtRecordedText == null) break missingId;

            id = R.id.txttranslateText;
            TextView txttranslateText = ViewBindings.findChildViewById(rootView, id);
            if (txttranslateText == null) break missingId;

            // The last required view. Reaching the return means all twenty-seven lookups produced
            // non-null views.
            id = R.id.waittxt;
            TextView waittxt = ViewBindings.findChildViewById(rootView, id);
            if (waittxt == null) break missingId;

            // The root cast throws ClassCastException if the root of the passed tree is not a
            // ConstraintLayout.
            return new ActivityLanguageTranslatorBinding(
                    (ConstraintLayout) rootView,
                    circularProgress,
                    consTranslateTo,
                    flag,
                    flag3,
                    greyline,
                    icshare,
                    ivBackArrow,
                    ivCopyText,
                    ivRemoveText,
                    materialCardView,
                    mikemain,
                    nestedScrollView3,
                    originallblTxt,
                    scroll,
                    spinnerconst,
                    spnLanguage,
                    spnLanguage23,
                    spntranslate,
                    spntranslate2,
                    spntranslate44,
                    transTxt,
                    translatebtn,
                    translatelblTxt,
                    translatescroll,
                    txtRecordedText,
                    txttranslateText,
                    waittxt
            );
        }
        // Example: if flag3 is absent, the lookups for circularProgress, consTranslateTo and flag
        // succeed, id stays at R.id.flag3, and getResourceName returns the full name ending in
        // id/flag3.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException names the first missing view only. Any later missing ids
        // are not checked, so after fixing one the next may surface.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
