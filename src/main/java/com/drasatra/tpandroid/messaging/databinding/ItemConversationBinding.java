/*
 * Wraps the item_conversation layout and keeps typed references to its title, date and message
 * text views and its new-indicator image. inflate produces the view tree and always ends in bind.
 * bind looks up the four children in a fixed order and throws on the first missing one. An
 * instance exists only once all four have been found. Its fields never change after that.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class ItemConversationBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to ConstraintLayout, so a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView conversationTitleTextView;

  @NonNull
  public final TPTextView dateTextView;

  @NonNull
  public final TPTextView messageTextView;

  /**
   * Typed as a plain ImageView, so bind accepts any ImageView subclass with this id.
   */
  @NonNull
  public final ImageView newIndicatorImageView;

  /**
   * Private; only bind calls it, and only after every lookup returned non-null.
   */
  private ItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView conversationTitleTextView, @NonNull TPTextView dateTextView,
      @NonNull TPTextView messageTextView, @NonNull ImageView newIndicatorImageView) {
    this.rootView = rootView;
    this.conversationTitleTextView = conversationTitleTextView;
    this.dateTextView = dateTextView;
    this.messageTextView = messageTextView;
    this.newIndicatorImageView = newIndicatorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params while still
    // returning the root; the optional attach follows by hand.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block early and reaches the throw with id set to the failed lookup; only
    // a full pass reaches the return.
    missingId: {
      id = R.id.conversation_title_text_view;
      // If this title view is missing, id is R.id.conversation_title_text_view and none of the
      // other three lookups are made.
      TPTextView conversationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitleTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TPTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TPTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.new_indicator_image_view;
      ImageView newIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (newIndicatorImageView == null) {
        break missingId;
      }

      return new ItemConversationBinding((ConstraintLayout) rootView, conversationTitleTextView,
          dateTextView, messageTextView, newIndicatorImageView);
    }
    // getResourceName turns the int id into a "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
