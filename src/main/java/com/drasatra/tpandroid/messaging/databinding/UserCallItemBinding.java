/*
 * Wraps the user call item layout, whose root is a ConstraintLayout, exposing the call-type icon,
 * the call-type label and the viewed-time text. The inflate overloads create the view unattached,
 * add it to the parent only on request and pass it to bind. bind resolves the three children in
 * order; at the first one missing it stops and throws a NullPointerException carrying that id's
 * resource name. The fields are set once and do not change afterwards.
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

public final class UserCallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callTypeImageView;

  @NonNull
  public final TPTextView callTypeTextView;

  @NonNull
  public final TPTextView viewedTimestampTextView;

  private UserCallItemBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static UserCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the item root even when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.user_call_item, parent, false);
    if (attachToParent) {
      // Explicit attach after inflation; the parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCallItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it names exactly the child that was
    // missing.
    missingId: {
      id = R.id.call_type_image_view;
      AppCompatImageView callTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (callTypeImageView == null) {
        break missingId;
      }

      // Example: with the image present but this label absent, the exception names
      // R.id.call_type_text_view and the timestamp lookup never runs.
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

      // All three views were found, so each @NonNull field gets a real view.
      return new UserCallItemBinding((ConstraintLayout) rootView, callTypeImageView,
          callTypeTextView, viewedTimestampTextView);
    }
    // The id's full resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
