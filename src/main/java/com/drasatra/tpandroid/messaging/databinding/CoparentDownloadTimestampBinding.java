/*
 * Binds the coparent_download_timestamp layout, rooted in a ConstraintLayout, to typed fields for
 * a file extension label, a filename label and a viewed timestamp label. The inflate overloads
 * both end in bind, and the parent is attached manually after inflation when asked. bind finds
 * each required view by id, and if any is absent it stops and throws with that id's resource name.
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

public final class CoparentDownloadTimestampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView fileExtensionTextView;

  @NonNull
  public final TPTextView filenameTextView;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  private CoparentDownloadTimestampBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the layout root given to bind; callers add this view to a container when
    // attachToParent was false.
    return rootView;
  }

  @NonNull
  public static CoparentDownloadTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoparentDownloadTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attach is false here.
    View root = inflater.inflate(R.layout.coparent_download_timestamp, parent, false);
    if (attachToParent) {
      // Adds the view only after inflation succeeds; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoparentDownloadTimestampBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields; the first null ends the block with id naming that
    // view, and later views are not looked up.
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

      id = R.id.viewed_timestamp_text_view;
      TPTextView viewedTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimestampTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast requires a
      // ConstraintLayout.
      return new CoparentDownloadTimestampBinding((ConstraintLayout) rootView,
          fileExtensionTextView, filenameTextView, viewedTimestampTextView);
    }
    // The resource name, not the numeric id, goes into the exception message so the failing view
    // is readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
