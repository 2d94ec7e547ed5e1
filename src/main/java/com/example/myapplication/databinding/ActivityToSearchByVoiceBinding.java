/*
 * Binds the voice-search layout. inflate builds the view tree from its layout resource, and bind
 * looks up five required children by ID beneath the root. bind then wraps those children and the
 * root in a holder whose fields are all final. An absent child makes bind throw a
 * NullPointerException naming the first missing ID in lookup order, so no partly filled object is
 * returned. The root has no public field and is reached only through getRoot().
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityToSearchByVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final RecyclerView recViewVoiceSearch;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView txtVRHeading;

  private ActivityToSearchByVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull RelativeLayout layoutNative,
      @NonNull RecyclerView recViewVoiceSearch, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView txtVRHeading) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.layoutNative = layoutNative;
    this.recViewVoiceSearch = recViewVoiceSearch;
    this.shimmer = shimmer;
    this.txtVRHeading = txtVRHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToSearchByVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root is not attached and callers add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToSearchByVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_to_search_by_voice, parent, false);
    // addView runs after inflation rather than through the inflater, and it needs a non-null
    // parent. With attachToParent true and a null parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToSearchByVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves id pointing at the view that was
    // not found. The code after the block turns that ID into a resource name for the error
    // message.
    missingId: {
      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      RelativeLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.recViewVoiceSearch;
      RecyclerView recViewVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (recViewVoiceSearch == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.txtVRHeading;
      TextView txtVRHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtVRHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children were found. A root
      // of another type throws ClassCastException at this point.
      return new ActivityToSearchByVoiceBinding((ConstraintLayout) rootView, ivBackArrow,
          layoutNative, recViewVoiceSearch, shimmer, txtVRHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
