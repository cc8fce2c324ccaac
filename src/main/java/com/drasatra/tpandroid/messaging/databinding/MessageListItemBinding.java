/*
 * Holds the views of one message list row from the message_list_item layout, with the
 * ConstraintLayout root returned by getRoot. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the four child views in turn and throws if any is absent, so a
 * returned binding never holds a null view.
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

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView conversationTitleTextView;

  @NonNull
  public final TPTextView dateTextView;

  @NonNull
  public final TPTextView messageTextView;

  @NonNull
  public final ImageView newIndicatorImageView;

  private MessageListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but with the parent's layout parameters, then adds the root itself, so
    // bind always receives the row's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all four views were found.
    missingId: {
      id = R.id.conversation_title_text_view;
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

      // The cast fails if the given root view is not a ConstraintLayout.
      return new MessageListItemBinding((ConstraintLayout) rootView, conversationTitleTextView,
          dateTextView, messageTextView, newIndicatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
