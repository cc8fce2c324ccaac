/*
 * Wraps the item_download_timestamp_user layout and keeps typed references to four children. It
 * has the same field names and types as the coparent download binding, but it inflates its own
 * layout resource. Either inflate overload ends in bind. bind looks up each child by id in a fixed
 * order and throws naming the first one absent. A finished instance therefore always holds four
 * non-null views that are never reassigned.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class ItemDownloadTimestampUserBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the cast in bind demands a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView fileExtensionTextView;

  @NonNull
  public final TPTextView filenameTextView;

  @NonNull
  public final LinearLayoutCompat mainContentLayout;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  /**
   * Private, so a binding can only be obtained through bind's checks.
   */
  private ItemDownloadTimestampUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView fileExtensionTextView, @NonNull TPTextView filenameTextView,
      @NonNull LinearLayoutCompat mainContentLayout, @NonNull TPTextView viewedTimestampTextView) {
    this.rootView = rootView;
    this.fileExtensionTextView = fileExtensionTextView;
    this.filenameTextView = filenameTextView;
    this.mainContentLayout = mainContentLayout;
    this.viewedTimestampTextView = viewedTimestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadTimestampUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadTimestampUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, and false keeps the return
    // value the layout root instead of the parent.
    View root = inflater.inflate(R.layout.item_download_timestamp_user, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadTimestampUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps to the throw, with id holding the lookup that
    // returned null.
    missingId: {
      id = R.id.file_extension_text_view;
      TPTextView fileExtensionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileExtensionTextView == null) {
        break missingId;
      }

      id = R.id.filename_text_view;
      TPTextView filenameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filenameTextView == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      LinearLayoutCompat mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.viewed_timestamp_text_view;
      // Checked last, so it is reported only when the three views before it were all found.
      TPTextView viewedTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimestampTextView == null) {
        break missingId;
      }

      return new ItemDownloadTimestampUserBinding((ConstraintLayout) rootView, fileExtensionTextView,
          filenameTextView, mainContentLayout, viewedTimestampTextView);
    }
    // getResourceName turns the numeric id into "package:id/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
