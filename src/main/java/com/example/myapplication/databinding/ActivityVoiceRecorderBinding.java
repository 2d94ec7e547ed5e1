/*
 * Binds the recorder layout's fifteen child views, plus the root itself exposed as main, to final
 * fields. inflate produces the tree from its layout resource and hands the root to bind. bind
 * searches for each child by ID in declaration order and stops at the first absent one with a
 * NullPointerException naming it. Only when every lookup succeeds does bind call the private
 * constructor, so in a returned object rootView and main point to the same ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myapplication.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivRecordAudio;

  @NonNull
  public final ImageView ivRecorder;

  @NonNull
  public final ImageView ivRecordingStop;

  @NonNull
  public final ImageView ivStoredRecordings;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Same object as rootView; it lets callers reach the root as a ConstraintLayout through a field
   * as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A ConstraintLayout nested beneath the root and found by ID, unlike main.
   */
  @NonNull
  public final ConstraintLayout premiumbtn;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView taptxtMain;

  @NonNull
  public final TextView taptxtSec;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtRecordingStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so bind is the only path that creates instances, and it does so only after checking
   * every view.
   */
  private ActivityVoiceRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivRecordAudio, @NonNull ImageView ivRecorder,
      @NonNull ImageView ivRecordingStop, @NonNull ImageView ivStoredRecordings,
      @NonNull RelativeLayout layoutNative, @NonNull LottieAnimationView lottieAnim,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout premiumbtn,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView taptxtMain,
      @NonNull TextView taptxtSec, @NonNull TextView textView2,
      @NonNull TextView txtRecordingStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivBackArrow = ivBackArrow;
    this.ivRecordAudio = ivRecordAudio;
    this.ivRecorder = ivRecorder;
    this.ivRecordingStop = ivRecordingStop;
    this.ivStoredRecordings = ivStoredRecordings;
    this.layoutNative = layoutNative;
    this.lottieAnim = lottieAnim;
    this.main = main;
    this.premiumbtn = premiumbtn;
    this.shimmer = shimmer;
    this.taptxtMain = taptxtMain;
    this.taptxtSec = taptxtSec;
    this.textView2 = textView2;
    this.txtRecordingStatus = txtRecordingStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRecorderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, and any break leaves it at the failed one. For example, if
    // imageView8 and lottieAnim are both missing, the first check fails with id equal to
    // R.id.imageView8, and lottieAnim is never searched.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivRecordAudio;
      ImageView ivRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAudio == null) {
        break missingId;
      }

      id = R.id.ivRecorder;
      ImageView ivRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorder == null) {
        break missingId;
      }

      // The lookup uses the ID ivRecording_stop, while the field and constructor parameter are
      // named ivRecordingStop. Searching the code by field name will therefore not find the XML
      // ID.
      id = R.id.ivRecording_stop;
      ImageView ivRecordingStop = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingStop == null) {
        break missingId;
      }

      id = R.id.ivStoredRecordings;
      ImageView ivStoredRecordings = ViewBindings.findChildViewById(rootView, id);
      if (ivStoredRecordings == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      RelativeLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // There is no lookup and no id change here: main is the root cast directly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, even though eight children were
      // already found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.premiumbtn;
      ConstraintLayout premiumbtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumbtn == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // As with ivRecording_stop, the IDs taptxt_main and taptxt_sec differ from their camelCase
      // field names.
      id = R.id.taptxt_main;
      TextView taptxtMain = ViewBindings.findChildViewById(rootView, id);
      if (taptxtMain == null) {
        break missingId;
      }

      id = R.id.taptxt_sec;
      TextView taptxtSec = ViewBindings.findChildViewById(rootView, id);
      if (taptxtSec == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtRecordingStatus;
      TextView txtRecordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordingStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ActivityVoiceRecorderBinding((ConstraintLayout) rootView, imageView8, ivBackArrow,
          ivRecordAudio, ivRecorder, ivRecordingStop, ivStoredRecordings, layoutNative, lottieAnim,
          main, premiumbtn, shimmer, taptxtMain, taptxtSec, textView2, txtRecordingStatus, txtTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
