/*
 * Wraps the thumbnail item layout, whose root is a FrameLayout, exposing the image, a FrameLayout
 * background and a ConstraintLayout Guideline. The inflate overloads inflate the layout
 * unattached, attach it to the parent only when asked, and call bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first missing id. All references
 * are final and set once in the private constructor.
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

public final class UserThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout imageViewBackground;

  /**
   * A Guideline, typed so callers can reach its own methods without a cast.
   */
  @NonNull
  public final Guideline imageViewBounds;

  private UserThumbnailItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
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
  public static UserThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so the returned view is the thumbnail root itself.
    View root = inflater.inflate(R.layout.user_thumbnail_item, parent, false);
    if (attachToParent) {
      // Attached by hand on request; the parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserThumbnailItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so after a break id still names the child that was
    // not found.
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

      // Example: if the image and background exist but this guideline does not, the exception
      // names R.id.image_view_bounds.
      id = R.id.image_view_bounds;
      Guideline imageViewBounds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBounds == null) {
        break missingId;
      }

      // All three views were found.
      return new UserThumbnailItemBinding((FrameLayout) rootView, imageView, imageViewBackground,
          imageViewBounds);
    }
    // Uses the id's full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
