/*
 * Binds the fragment_scan_details layout to typed fields for its header, reason and disclaimer
 * text, feedback prompt, two feedback buttons, divider, scroll and protection containers, and an
 * included sentiment score chip. inflate builds the tree and calls bind. bind resolves each id in
 * order and throws, naming the first absent one. Unlike the other views, the chip is wrapped in
 * its own ItemSentimentScoreChipBinding, so this binding owns a nested binding whose views live
 * inside the same tree. getRoot returns the ConstraintLayout root.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class FragmentScanDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView disclaimerTextView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TPTextView feedbackQuestionText;

  @NonNull
  public final TPTextView header;

  @NonNull
  public final MaterialButton negativeFeedbackButton;

  @NonNull
  public final MaterialButton positiveFeedbackButton;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final TPTextView reasonText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the binding built over the included chip view rather than the view itself, so the chip's
   * children are reached through this object.
   */
  @NonNull
  public final ItemSentimentScoreChipBinding sentimentScoreChip;

  /**
   * Private, so only bind constructs instances, after every lookup, including the nested chip
   * binding, has succeeded.
   */
  private FragmentScanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView disclaimerTextView, @NonNull MaterialDivider divider,
      @NonNull TPTextView feedbackQuestionText, @NonNull TPTextView header,
      @NonNull MaterialButton negativeFeedbackButton, @NonNull MaterialButton positiveFeedbackButton,
      @NonNull ProtectionLayout protectionLayout, @NonNull TPTextView reasonText,
      @NonNull NestedScrollView scrollView, @NonNull ItemSentimentScoreChipBinding sentimentScoreChip) {
    this.rootView = rootView;
    this.disclaimerTextView = disclaimerTextView;
    this.divider = divider;
    this.feedbackQuestionText = feedbackQuestionText;
    this.header = header;
    this.negativeFeedbackButton = negativeFeedbackButton;
    this.positiveFeedbackButton = positiveFeedbackButton;
    this.protectionLayout = protectionLayout;
    this.reasonText = reasonText;
    this.scrollView = scrollView;
    this.sentimentScoreChip = sentimentScoreChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's root, which bind requires,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_scan_details, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Checked in field order, so only the first absent id is reported; for example, if divider and
    // header are both missing, the message names divider.
    missingId: {
      id = R.id.disclaimer_text_view;
      // Returns null when no view below rootView carries the id; rootView itself is not searched.
      TPTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedback_question_text;
      TPTextView feedbackQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestionText == null) {
        break missingId;
      }

      id = R.id.header;
      TPTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.negative_feedback_button;
      MaterialButton negativeFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeFeedbackButton == null) {
        break missingId;
      }

      id = R.id.positive_feedback_button;
      MaterialButton positiveFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveFeedbackButton == null) {
        break missingId;
      }

      id = R.id.protection_layout;
      ProtectionLayout protectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionLayout == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TPTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sentiment_score_chip;
      // Only the presence of the chip is checked here, so it is found as a plain View; its inner
      // views are resolved by the nested bind call that follows.
      View sentimentScoreChip = ViewBindings.findChildViewById(rootView, id);
      if (sentimentScoreChip == null) {
        break missingId;
      }
      // Runs only after the chip view was found. Whatever ItemSentimentScoreChipBinding.bind
      // throws is not caught, so a problem inside the chip surfaces from this bind as well.
      ItemSentimentScoreChipBinding binding_sentimentScoreChip = ItemSentimentScoreChipBinding.bind(sentimentScoreChip);

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentScanDetailsBinding((ConstraintLayout) rootView, disclaimerTextView,
          divider, feedbackQuestionText, header, negativeFeedbackButton, positiveFeedbackButton,
          protectionLayout, reasonText, scrollView, binding_sentimentScoreChip);
    }
    // id still holds the id that failed, and it is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
