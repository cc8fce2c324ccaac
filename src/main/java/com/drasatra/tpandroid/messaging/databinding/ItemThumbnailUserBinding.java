/*
 * Wraps the item_thumbnail_user layout, exposing its image and background frame as typed fields.
 * The inflate overloads build the view tree and pass it to bind, which looks up both children once
 * and constructs the binding only when both exist. A view already inflated elsewhere can go
 * straight to bind.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.messaging.R;

/** View binding for the item_thumbnail_user layout. */
public final class ItemThumbnailUserBinding implements ViewBinding {
  /**
   * Layout's top view, handed back by getRoot; the child lookups search below it.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final FrameLayout imageViewBackground;

  private ItemThumbnailUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout imageViewBackground) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBackground = imageViewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbnailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attach is false; the view joins parent
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thumbnail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // Requires the root to be a FrameLayout; a different root class fails with
      // ClassCastException at this cast.
      return new ItemThumbnailUserBinding((FrameLayout) rootView, imageView, imageViewBackground);
    }
    // Only reached on a break, so id holds the missing view's id; its resource name makes the
    // crash message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
