/*
 * Wraps an inflated read-receipt layout and exposes its root, an icon view and a timestamp text
 * view as typed fields. Callers either inflate the layout through one of the inflate overloads,
 * which then call bind, or call bind directly on a view that already exists. bind resolves each
 * child by id in a fixed order and fails on the first one it cannot find.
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

public final class CoparentReadReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewedIcon;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  private CoparentReadReceiptBinding(@NonNull ConstraintLayout rootView,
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
  public static CoparentReadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoparentReadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false so that the returned view is the
    // layout's own root, not the parent; the parent still supplies layout params. If
    // attachToParent is true, parent must be non-null, or the addView call below fails.
    View root = inflater.inflate(R.layout.coparent_read_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoparentReadReceiptBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labeled block acts as a single exit: any missing view breaks out with id still set to
    // that view's id, and only a complete set reaches the return.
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

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CoparentReadReceiptBinding((ConstraintLayout) rootView, viewedIcon,
          viewedTimestampTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing icon yields a
    // message naming viewed_icon rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
