/*
 * Wraps the item_download_timestamp_coparent layout and keeps typed references to its file
 * extension, filename, main content and viewed-timestamp views. inflate creates the tree and
 * passes it to bind. bind checks the four children in order and stops at the first one it cannot
 * find. The id of that view is then turned into a readable resource name for the exception. The
 * fields are final and set only after every lookup has succeeded.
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

public final class ItemDownloadTimestampCoparentBinding implements ViewBinding {
  /**
   * Layout root; bind throws ClassCastException if the given view is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView fileExtensionTextView;

  @NonNull
  public final TPTextView filenameTextView;

  /**
   * Expected to be a LinearLayoutCompat; bind fails with ClassCastException if this id belongs to
   * another view type.
   */
  @NonNull
  public final LinearLayoutCompat mainContentLayout;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemDownloadTimestampCoparentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDownloadTimestampCoparentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadTimestampCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with false, the inflater returns the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.item_download_timestamp_coparent, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadTimestampCoparentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break skips the return, so the code after this block runs only when a lookup has failed.
    missingId: {
      id = R.id.file_extension_text_view;
      // The extension view is checked first; if it and filename_text_view are both absent, only
      // file_extension_text_view is reported.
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
      TPTextView viewedTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimestampTextView == null) {
        break missingId;
      }

      return new ItemDownloadTimestampCoparentBinding((ConstraintLayout) rootView,
          fileExtensionTextView, filenameTextView, mainContentLayout, viewedTimestampTextView);
    }
    // The resource name has the form "package:id/entry", so the message carries the readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
