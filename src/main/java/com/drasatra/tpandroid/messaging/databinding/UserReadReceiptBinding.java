/*
 * Wraps the read-receipt layout, whose root is a ConstraintLayout, exposing the viewed icon and
 * the viewed-time text. inflate always inflates unattached, attaches to the parent only on
 * request, and passes the root to bind. bind looks up the two children in order and throws with
 * the resource name of the first one it cannot find.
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

public final class UserReadReceiptBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so the layout root must match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewedIcon;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  private UserReadReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewedIcon,
      @NonNull TPTextView viewedTimestampTextView) {
    this.rootView = rootView;
    this.viewedIcon = viewedIcon;
    this.viewedTimestampTextView = viewedTimestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached, so the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.user_read_receipt, parent, false);
    if (attachToParent) {
      // Explicit attach, done only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReadReceiptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id holds the child being looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.viewed_icon;
      ImageView viewedIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewedIcon == null) {
        break missingId;
      }

      // Example: if the icon exists and this text view is absent, the message names
      // R.id.viewed_timestamp_text_view.
      id = R.id.viewed_timestamp_text_view;
      TPTextView viewedTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimestampTextView == null) {
        break missingId;
      }

      // Both lookups succeeded.
      return new UserReadReceiptBinding((ConstraintLayout) rootView, viewedIcon,
          viewedTimestampTextView);
    }
    // The full resource name of the missing id builds the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
