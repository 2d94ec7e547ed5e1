/*
 * Gives typed access to the recorded_audios_activity layout: a ConstraintLayout root and four
 * child views found by id. inflate builds the tree and passes its root to bind. bind looks up
 * ivBackArrow, ivNothingFound, recViewAudioFiles and txtHeading in that order and stops at the
 * first miss with a NullPointerException naming it. A successful binding therefore holds all four
 * views, each non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecordedAudiosActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ShapeableImageView ivNothingFound;

  @NonNull
  public final RecyclerView recViewAudioFiles;

  @NonNull
  public final TextView txtHeading;

  private RecordedAudiosActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ShapeableImageView ivNothingFound,
      @NonNull RecyclerView recViewAudioFiles, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivNothingFound = ivNothingFound;
    this.recViewAudioFiles = recViewAudioFiles;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedAudiosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not turned into layout params, which
    // suits a view used directly as a screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedAudiosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.recorded_audios_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedAudiosActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivNothingFound;
      // The lookup's return type is taken from the variable, so a view with this id that is not a
      // ShapeableImageView fails here with ClassCastException rather than returning null.
      ShapeableImageView ivNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNothingFound == null) {
        break missingId;
      }

      id = R.id.recViewAudioFiles;
      RecyclerView recViewAudioFiles = ViewBindings.findChildViewById(rootView, id);
      if (recViewAudioFiles == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Built only when all four lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new RecordedAudiosActivityBinding((ConstraintLayout) rootView, ivBackArrow,
          ivNothingFound, recViewAudioFiles, txtHeading);
    }
    // id still holds the id whose lookup failed. For example, if only txtHeading is missing, the
    // message ends with txtHeading's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
