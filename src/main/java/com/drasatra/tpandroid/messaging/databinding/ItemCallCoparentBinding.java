/*
 * Wraps the item_call_coparent layout and keeps typed references to four of its child views, so
 * callers reach them without their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id and stops at the first one that is absent.
 * bind can also be called on a view that already exists. All references are set once in the
 * private constructor and are never reassigned.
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

public final class ItemCallCoparentBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCallCoparentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCallCoparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, so the view gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even with attaching off so the inflater can build layout params from
    // it; attaching is done by hand below because inflate with true would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_call_coparent, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallCoparentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every break skips the return and lands on the throw below, so reaching the throw means a
    // lookup failed and id still holds that view's id.
    missingId: {
      id = R.id.call_type_image_view;
      // Lookups run in a fixed order and the first null ends the search; for example, with the
      // image view present and call_type_text_view absent, id stays at R.id.call_type_text_view
      // and the last two lookups never run.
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

      return new ItemCallCoparentBinding((ConstraintLayout) rootView, callTypeImageView,
          callTypeTextView, mainContentLayout, viewedTimestampTextView);
    }
    // getResourceName gives the full "package:type/entry" name, so the message ends in "id/" plus
    // the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
