/*
 * View binding for an upload row: a file name text, a linear progress indicator and an upload
 * status text inside a ConstraintLayout. inflate builds the row from R.layout.upload_item and
 * calls bind. bind fetches each child by id in a fixed order and throws if any is missing, so a
 * returned binding never holds a null view.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.R;

public final class UploadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView filenameTextView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TPTextView uploadTextView;

  private UploadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView filenameTextView, @NonNull LinearProgressIndicator progressBar,
      @NonNull TPTextView uploadTextView) {
    this.rootView = rootView;
    this.filenameTextView = filenameTextView;
    this.progressBar = progressBar;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view;
    // a true attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the thrown message names whichever view was missing
    // first.
    int id;
    // A null from any lookup leaves this block early, skipping construction and reaching the
    // exception.
    missingId: {
      id = R.id.filename_text_view;
      TPTextView filenameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filenameTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload_text_view;
      TPTextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails at this
      // line.
      return new UploadItemBinding((ConstraintLayout) rootView, filenameTextView, progressBar,
          uploadTextView);
    }
    // The resource name turns the numeric id into its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
