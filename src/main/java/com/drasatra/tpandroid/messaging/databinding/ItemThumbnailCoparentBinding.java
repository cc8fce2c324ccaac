/*
 * Wraps the item_thumbnail_coparent layout so callers reach its image and background frame as
 * typed fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, which resolves both child ids once and builds an immutable binding. bind can
 * also be called directly on a view that was inflated by other means.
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

/** View binding for the item_thumbnail_coparent layout. */
public final class ItemThumbnailCoparentBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; both child fields are found inside it.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final FrameLayout imageViewBackground;

  private ItemThumbnailCoparentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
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
  public static ItemThumbnailCoparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbnailCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params
    // without adding the view; adding happens only on the next line when asked.
    View root = inflater.inflate(R.layout.item_thumbnail_coparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailCoparentBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ItemThumbnailCoparentBinding((FrameLayout) rootView, imageView,
          imageViewBackground);
    }
    // Reached only after one of the two lookups returned null; getResourceName turns the numeric
    // id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
