/*
 * Wraps one inflated item_read_receipt_coparent tree and exposes its viewed icon and timestamp
 * text as non-null fields. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and passes the root to bind. bind finds the two children by ID and throws a
 * NullPointerException naming the first one it cannot find. The root must be a ConstraintLayout.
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

public final class ItemReadReceiptCoparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewedIcon;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  private ItemReadReceiptCoparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewedIcon, @NonNull TPTextView viewedTimestampTextView) {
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
  public static ItemReadReceiptCoparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadReceiptCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_read_receipt_coparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadReceiptCoparentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource ID that is reported.
    int id;
    // A failed lookup breaks here to the throw, leaving id set to the missing view's ID.
    missingId: {
      id = R.id.viewed_icon;
      ImageView viewedIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewedIcon == null) {
        break missingId;
      }

      id = R.id.viewed_timestamp_text_view;
      TPTextView viewedTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimestampTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemReadReceiptCoparentBinding((ConstraintLayout) rootView, viewedIcon,
          viewedTimestampTextView);
    }
    // If viewed_icon is found but viewed_timestamp_text_view is not, id is the timestamp ID here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
