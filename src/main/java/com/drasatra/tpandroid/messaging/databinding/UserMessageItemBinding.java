/*
 * Wraps the user message item layout, whose root is a ConstraintLayout, exposing a divider, a
 * full-message text view, a message text view and a timestamp text view. The inflate overloads
 * inflate the layout without attaching it, attach the root to the parent only when asked, and hand
 * it to bind. bind resolves the four children in the order listed and, at the first one missing,
 * throws a NullPointerException with that id's resource name. Views are held in final fields set
 * once by the private constructor.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class UserMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider fullMessageDivider;

  @NonNull
  public final TPTextView fullMessageTextView;

  @NonNull
  public final TPTextView messageTextView;

  @NonNull
  public final TPTextView timestampTextView;

  private UserMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider fullMessageDivider, @NonNull TPTextView fullMessageTextView,
      @NonNull TPTextView messageTextView, @NonNull TPTextView timestampTextView) {
    this.rootView = rootView;
    this.fullMessageDivider = fullMessageDivider;
    this.fullMessageTextView = fullMessageTextView;
    this.messageTextView = messageTextView;
    this.timestampTextView = timestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no layout parameters from one, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the item root as the returned view, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.user_message_item, parent, false);
    if (attachToParent) {
      // Manual attach; only this branch uses the parent, and it must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Four lookups share one exit: each sets id before searching, so a break carries the failing
    // id to the throw below.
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

      // Example: if the divider and full-message view exist but this one does not, the exception
      // names R.id.message_text_view and the timestamp is never looked up.
      id = R.id.message_text_view;
      TPTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.timestamp_text_view;
      TPTextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      // Every lookup succeeded, so all four @NonNull fields hold real views.
      return new UserMessageItemBinding((ConstraintLayout) rootView, fullMessageDivider,
          fullMessageTextView, messageTextView, timestampTextView);
    }
    // The id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
