/*
 * Wraps the download-timestamp layout, whose root is a ConstraintLayout, exposing text views for
 * the file extension, the file name and the viewed time. inflate always inflates the layout
 * unattached, adds it to the parent when attachToParent is true, and then calls bind. bind checks
 * the three children in a fixed order and throws at the first absent one, naming its resource id.
 * The binding holds only final view references and shares no state.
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

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class UserDownloadTimestampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView fileExtensionTextView;

  @NonNull
  public final TPTextView filenameTextView;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  private UserDownloadTimestampBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView fileExtensionTextView, @NonNull TPTextView filenameTextView,
      @NonNull TPTextView viewedTimestampTextView) {
    this.rootView = rootView;
    this.fileExtensionTextView = fileExtensionTextView;
    this.filenameTextView = filenameTextView;
    this.viewedTimestampTextView = viewedTimestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDownloadTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDownloadTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.user_download_timestamp, parent, false);
    if (attachToParent) {
      // Attached here by hand because the inflater call above never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDownloadTimestampBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the child that was not found.
    missingId: {
      id = R.id.file_extension_text_view;
      TPTextView fileExtensionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileExtensionTextView == null) {
        break missingId;
      }

      // Example: if the extension view exists but this one does not, the message names
      // R.id.filename_text_view and the third lookup is skipped.
      id = R.id.filename_text_view;
      TPTextView filenameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filenameTextView == null) {
        break missingId;
      }

      id = R.id.viewed_timestamp_text_view;
      TPTextView viewedTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimestampTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new UserDownloadTimestampBinding((ConstraintLayout) rootView, fileExtensionTextView,
          filenameTextView, viewedTimestampTextView);
    }
    // Builds the message from the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
