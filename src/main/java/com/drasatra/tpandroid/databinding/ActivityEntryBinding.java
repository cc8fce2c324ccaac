/*
 * Holds the inflated activity_entry layout: a CoordinatorLayout root whose single required child,
 * content_entry, is itself wrapped in a ContentEntryBinding. bind finds that child, delegates to
 * ContentEntryBinding.bind for the nested views, then builds the holder; inflate only creates the
 * view tree and hands it to bind.
 */
package com.drasatra.tpandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.R;

public final class ActivityEntryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentEntryBinding contentEntry;

  private ActivityEntryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentEntryBinding contentEntry) {
    this.rootView = rootView;
    this.contentEntry = contentEntry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    missingId: {
      id = R.id.content_entry;
      View contentEntry = ViewBindings.findChildViewById(rootView, id);
      if (contentEntry == null) {
        break missingId;
      }
      // A view missing inside content_entry makes ContentEntryBinding.bind throw here, before this
      // holder is created.
      ContentEntryBinding binding_contentEntry = ContentEntryBinding.bind(contentEntry);

      // rootView must be a CoordinatorLayout; otherwise the cast throws ClassCastException.
      return new ActivityEntryBinding((CoordinatorLayout) rootView, binding_contentEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
