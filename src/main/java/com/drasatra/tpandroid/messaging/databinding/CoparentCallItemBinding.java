/*
 * Binds the coparent_call_item layout, rooted in a ConstraintLayout, to typed fields for a call
 * type icon, a call type label and a viewed timestamp label. inflate inflates detached and then
 * attaches to the parent only if asked, and bind looks up the three children by id in order and
 * throws on the first missing one. Nothing here sets view content; callers fill the views through
 * the public fields.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class CoparentCallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callTypeImageView;

  @NonNull
  public final TPTextView callTypeTextView;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  private CoparentCallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callTypeImageView, @NonNull TPTextView callTypeTextView,
      @NonNull TPTextView viewedTimestampTextView) {
    this.rootView = rootView;
    this.callTypeImageView = callTypeImageView;
    this.callTypeTextView = callTypeTextView;
    this.viewedTimestampTextView = viewedTimestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, typed concretely rather than as
    // View.
    return rootView;
  }

  @NonNull
  public static CoparentCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoparentCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated view; the parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.coparent_call_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoparentCallItemBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the error names the first
    // missing view, e.g. call_type_text_view when the icon is found but the label is not.
    missingId: {
      id = R.id.call_type_image_view;
      AppCompatImageView callTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (callTypeImageView == null) {
        break missingId;
      }

      id = R.id.call_type_text_view;
      TPTextView callTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTypeTextView == null) {
        break missingId;
      }

      id = R.id.viewed_timestamp_text_view;
      TPTextView viewedTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedTimestampTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new CoparentCallItemBinding((ConstraintLayout) rootView, callTypeImageView,
          callTypeTextView, viewedTimestampTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced; callers catching it
    // must expect this message form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
