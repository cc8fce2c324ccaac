/*
 * Provides the view binding for the sentiment-score chip. inflate creates
 * item_sentiment_score_chip detached, attaches it to the parent if asked, and passes the chip's
 * own root to bind. bind looks up the barrier, progress indicator, icon and text in that fixed
 * order, and stops at the first missing view with a NullPointerException that names it.
 * scanDraftChipRoot is the root view itself, not a child, so it and getRoot return the same
 * object.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class ItemSentimentScoreChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ConstraintLayout scanDraftChipRoot;

  @NonNull
  public final ImageView sentimentScoreIcon;

  @NonNull
  public final TPTextView sentimentScoreText;

  private ItemSentimentScoreChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier iconBarrier, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ConstraintLayout scanDraftChipRoot, @NonNull ImageView sentimentScoreIcon,
      @NonNull TPTextView sentimentScoreText) {
    this.rootView = rootView;
    this.iconBarrier = iconBarrier;
    this.progressIndicator = progressIndicator;
    this.scanDraftChipRoot = scanDraftChipRoot;
    this.sentimentScoreIcon = sentimentScoreIcon;
    this.sentimentScoreText = sentimentScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout as scanDraftChipRoot.
    return rootView;
  }

  @NonNull
  public static ItemSentimentScoreChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chip comes back detached and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentimentScoreChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The chip is always inflated unattached and added by hand. That way bind gets the chip's root
    // rather than the parent that an attaching inflate would return. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_sentiment_score_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentimentScoreChipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so only the first missing view is reported. If both the
    // icon and the text are absent, the message names sentiment_score_icon.
    missingId: {
      id = R.id.icon_barrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // No lookup is done, because the root is this view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout scanDraftChipRoot = (ConstraintLayout) rootView;

      id = R.id.sentiment_score_icon;
      ImageView sentimentScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentimentScoreIcon == null) {
        break missingId;
      }

      id = R.id.sentiment_score_text;
      TPTextView sentimentScoreText = ViewBindings.findChildViewById(rootView, id);
      if (sentimentScoreText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ItemSentimentScoreChipBinding((ConstraintLayout) rootView, iconBarrier,
          progressIndicator, scanDraftChipRoot, sentimentScoreIcon, sentimentScoreText);
    }
    // Converts the numeric id recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
