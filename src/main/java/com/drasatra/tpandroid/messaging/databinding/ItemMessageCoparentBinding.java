/*
 * Wraps the item_message_coparent layout and keeps typed references to nine of its children.
 * Besides the message, full message and timestamp text views, these include a divider, a scan
 * image, a progress indicator and a sentiment score text view. inflate creates the tree and always
 * passes it to bind. bind looks up the children in alphabetical order of their ids and throws at
 * the first one missing. The message names that view's resource. All references are final and set
 * only by the private constructor.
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

public final class ItemMessageCoparentBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to ConstraintLayout and throws ClassCastException for
   * any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider fullMessageDivider;

  @NonNull
  public final TPTextView fullMessageTextView;

  /**
   * Unlike the call and download bindings, where this id is a LinearLayoutCompat, here it must be
   * a ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final TPTextView messageTextView;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final FrameLayout scanImageLayout;

  /**
   * Typed as the Material CircularProgressIndicator, so the view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final CircularProgressIndicator scanProgress;

  @NonNull
  public final TPTextView sentimentScoreTextView;

  @NonNull
  public final TPTextView timestampTextView;

  /**
   * Private; only bind calls it, after all nine lookups have returned non-null views.
   */
  private ItemMessageCoparentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageCoparentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while false keeps the layout root as the return value;
    // attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.item_message_coparent, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCoparentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break here skips the return and reaches the throw, with id left on the view that was not
    // found.
    missingId: {
      id = R.id.full_message_divider;
      // The order matters for what is reported: if scan_progress is absent, the six views before
      // it have been found, sentiment_score_text_view and timestamp_text_view are never checked,
      // and id equals R.id.scan_progress.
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

      // This lookup and the next use the same scan prefix but different ids, so both must exist
      // under the root.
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

      // Reached only when every lookup succeeded, so the new binding never holds a null field.
      return new ItemMessageCoparentBinding((ConstraintLayout) rootView, fullMessageDivider,
          fullMessageTextView, mainContentLayout, messageTextView, scanIcon, scanImageLayout,
          scanProgress, sentimentScoreTextView, timestampTextView);
    }
    // getResourceName gives "package:id/entry", making the message name the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
