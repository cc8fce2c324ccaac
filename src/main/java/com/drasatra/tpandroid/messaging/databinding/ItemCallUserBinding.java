/*
 * Wraps the item_call_user layout and keeps typed references to four of its child views. It
 * exposes the same public field names and types as the coparent call binding, but it inflates a
 * different layout resource and shares no interface with that class. inflate builds the tree and
 * passes it to bind. bind resolves every child by id or throws, naming the first view it could not
 * find. The references are final and set only once, by bind.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class ItemCallUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callTypeImageView;

  @NonNull
  public final TPTextView callTypeTextView;

  @NonNull
  public final LinearLayoutCompat mainContentLayout;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private ItemCallUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callTypeImageView, @NonNull TPTextView callTypeTextView,
      @NonNull LinearLayoutCompat mainContentLayout, @NonNull TPTextView viewedTimestampTextView) {
    this.rootView = rootView;
    this.callTypeImageView = callTypeImageView;
    this.callTypeTextView = callTypeTextView;
    this.mainContentLayout = mainContentLayout;
    this.viewedTimestampTextView = viewedTimestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and attachToParent false: no parent layout params, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses the parent only for layout params and returns the layout root.
    // Attaching here instead would make the call return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.item_call_user, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from anywhere in this block falls through to the throw, with id left on the view
    // that was not found.
    missingId: {
      id = R.id.call_type_image_view;
      // Only the first missing view is reported; for example, if main_content_layout is absent,
      // the first two lookups have succeeded, viewed_timestamp_text_view is never checked, and id
      // equals R.id.main_content_layout.
      AppCompatImageView callTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (callTypeImageView == null) {
        break missingId;
      }

      id = R.id.call_type_text_view;
      TPTextView callTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTypeTextView == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      LinearLayoutCompat mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.viewed_timestamp_text_view;
      TPTextView viewedTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimestampTextView == null) {
        break missingId;
      }

      return new ItemCallUserBinding((ConstraintLayout) rootView, callTypeImageView, callTypeTextView,
          mainContentLayout, viewedTimestampTextView);
    }
    // The resource name has the form "package:id/entry", so the message names the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
