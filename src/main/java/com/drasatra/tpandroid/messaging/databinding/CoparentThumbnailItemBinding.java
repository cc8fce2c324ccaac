/*
 * Wraps an inflated thumbnail item layout, giving typed access to its FrameLayout root, an image
 * view, a background FrameLayout and a Guideline. The inflate overloads inflate the layout and
 * hand the root to bind, which looks up the three children by id in declaration order. Nothing is
 * stored beyond these final view references, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.messaging.R;

public final class CoparentThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout imageViewBackground;

  @NonNull
  public final Guideline imageViewBounds;

  private CoparentThumbnailItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout imageViewBackground, @NonNull Guideline imageViewBounds) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBounds = imageViewBounds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoparentThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoparentThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root is the item itself; attaching is
    // done by hand with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coparent_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoparentThumbnailItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup overwrites id before it is tested, so after a break the id names the first child
    // that was absent; later children are not searched.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      FrameLayout imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      // A Guideline is a View in the hierarchy, so it is found by id like the other children even
      // though it draws nothing.
      id = R.id.image_view_bounds;
      Guideline imageViewBounds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBounds == null) {
        break missingId;
      }

      // The root view must itself be a FrameLayout for this cast to succeed.
      return new CoparentThumbnailItemBinding((FrameLayout) rootView, imageView,
          imageViewBackground, imageViewBounds);
    }
    // The exception text carries the resolved resource name of the missing id, which points at the
    // exact child absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
