/*
 * Wraps one inflated item_message_user view tree and exposes nine of its children as typed,
 * non-null fields for the code that fills in a message row. The inflate overloads always inflate
 * without attaching, add the root to the parent themselves when asked, and then pass the root to
 * bind. bind looks up every required child by resource ID in a fixed order and builds the object
 * only when all of them are present; otherwise it throws. The object holds nothing but view
 * references, so a new one can be bound to any view inflated from this layout.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class ItemMessageUserBinding implements ViewBinding {
  /**
   * This is the very view that bind received, and getRoot returns it; mainContentLayout is a
   * different view, found by its own ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider fullMessageDivider;

  @NonNull
  public final TPTextView fullMessageTextView;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final TPTextView messageTextView;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final FrameLayout scanImageLayout;

  @NonNull
  public final CircularProgressIndicator scanProgress;

  @NonNull
  public final TPTextView sentimentScoreTextView;

  @NonNull
  public final TPTextView timestampTextView;

  private ItemMessageUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider fullMessageDivider, @NonNull TPTextView fullMessageTextView,
      @NonNull ConstraintLayout mainContentLayout, @NonNull TPTextView messageTextView,
      @NonNull ImageView scanIcon, @NonNull FrameLayout scanImageLayout,
      @NonNull CircularProgressIndicator scanProgress, @NonNull TPTextView sentimentScoreTextView,
      @NonNull TPTextView timestampTextView) {
    this.rootView = rootView;
    this.fullMessageDivider = fullMessageDivider;
    this.fullMessageTextView = fullMessageTextView;
    this.mainContentLayout = mainContentLayout;
    this.messageTextView = messageTextView;
    this.scanIcon = scanIcon;
    this.scanImageLayout = scanImageLayout;
    this.scanProgress = scanProgress;
    this.sentimentScoreTextView = sentimentScoreTextView;
    this.timestampTextView = timestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent against which to resolve the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // parent, while the parent can still supply layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource ID that is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below with id still set to the ID that was not found.
    missingId: {
      id = R.id.full_message_divider;
      MaterialDivider fullMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (fullMessageDivider == null) {
        break missingId;
      }

      id = R.id.full_message_text_view;
      TPTextView fullMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullMessageTextView == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TPTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scan_image_layout;
      FrameLayout scanImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanImageLayout == null) {
        break missingId;
      }

      id = R.id.scan_progress;
      CircularProgressIndicator scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.sentiment_score_text_view;
      TPTextView sentimentScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentimentScoreTextView == null) {
        break missingId;
      }

      id = R.id.timestamp_text_view;
      TPTextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      // rootView is cast without a check: a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new ItemMessageUserBinding((ConstraintLayout) rootView, fullMessageDivider,
          fullMessageTextView, mainContentLayout, messageTextView, scanIcon, scanImageLayout,
          scanProgress, sentimentScoreTextView, timestampTextView);
    }
    // For example, if every lookup through message_text_view succeeds but scan_icon is absent, id
    // is R.id.scan_icon here and the message ends with that ID's resource name in
    // package:id/scan_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
