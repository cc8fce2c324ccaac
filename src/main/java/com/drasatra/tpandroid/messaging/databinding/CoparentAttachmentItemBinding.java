/*
 * Binds the coparent_attachment_item layout, whose root is a LinearLayoutCompat, to typed fields
 * for its preview image, type icon and filename text. inflate always inflates without attaching
 * and adds the view to the parent itself when asked; bind then resolves each required child by id
 * in a fixed order and fails on the first one absent. The binding owns no state beyond these final
 * references.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class CoparentAttachmentItemBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView attachmentPreviewImageView;

  @NonNull
  public final AppCompatImageView attachmentTypeImageView;

  @NonNull
  public final TPTextView filenameTextView;

  private CoparentAttachmentItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView attachmentPreviewImageView,
      @NonNull AppCompatImageView attachmentTypeImageView,
      @NonNull TPTextView filenameTextView) {
    this.rootView = rootView;
    this.attachmentPreviewImageView = attachmentPreviewImageView;
    this.attachmentTypeImageView = attachmentTypeImageView;
    this.filenameTextView = filenameTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoparentAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout parameters are not resolved against a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoparentAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below keeps the returned view as the
    // inflated root, where inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.coparent_attachment_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoparentAttachmentItemBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Each break skips the remaining lookups; e.g. if filename_text_view is absent, the block ends
    // with id equal to R.id.filename_text_view.
    missingId: {
      id = R.id.attachment_preview_image_view;
      AppCompatImageView attachmentPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewImageView == null) {
        break missingId;
      }

      id = R.id.attachment_type_image_view;
      AppCompatImageView attachmentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTypeImageView == null) {
        break missingId;
      }

      id = R.id.filename_text_view;
      TPTextView filenameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filenameTextView == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new CoparentAttachmentItemBinding((LinearLayoutCompat) rootView,
          attachmentPreviewImageView, attachmentTypeImageView, filenameTextView);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
