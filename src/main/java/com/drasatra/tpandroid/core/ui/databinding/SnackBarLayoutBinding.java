/*
 * Wraps the inflated snack bar layout, a FrameLayout root holding one TextView, so callers reach
 * snackBarText through a field instead of findViewById. Both inflate overloads end in bind, which
 * looks up the child once and builds the immutable holder, or throws naming the missing ID.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.R;

public final class SnackBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView snackBarText;

  private SnackBarLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. parent is passed to inflate with false so the root gets its layout
   * params, while attaching stays a separate step.
   */
  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    missingId: {
      id = R.id.snack_bar_text;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new SnackBarLayoutBinding((FrameLayout) rootView, snackBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
