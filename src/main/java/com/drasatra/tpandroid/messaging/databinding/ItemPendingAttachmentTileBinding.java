/*
 * Wraps one inflated item_pending_attachment_tile tree and exposes its name, size, type, preview
 * and close views, plus the root under a second name. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, then calls bind. bind resolves the children by ID
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find. The root
 * is taken directly rather than looked up, so it must be a ConstraintLayout.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class ItemPendingAttachmentTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView attachmentFileSize;

  @NonNull
  public final TPTextView attachmentName;

  @NonNull
  public final ImageView attachmentPreview;

  /**
   * The same object as rootView, stored under the tile's own name.
   */
  @NonNull
  public final ConstraintLayout attachmentTileRoot;

  @NonNull
  public final TPTextView attachmentType;

  @NonNull
  public final ImageView closeIcon;

  private ItemPendingAttachmentTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView attachmentFileSize, @NonNull TPTextView attachmentName,
      @NonNull ImageView attachmentPreview, @NonNull ConstraintLayout attachmentTileRoot,
      @NonNull TPTextView attachmentType, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.attachmentFileSize = attachmentFileSize;
    this.attachmentName = attachmentName;
    this.attachmentPreview = attachmentPreview;
    this.attachmentTileRoot = attachmentTileRoot;
    this.attachmentType = attachmentType;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingAttachmentTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingAttachmentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_pending_attachment_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingAttachmentTileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource ID that is reported.
    int id;
    // Every break lands on the throw below, with id holding the ID of the failed lookup.
    missingId: {
      id = R.id.attachment_file_size;
      TPTextView attachmentFileSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileSize == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      TPTextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachment_preview;
      ImageView attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      // The root is reused instead of being looked up, so it can never be reported as missing; a
      // root of another type throws ClassCastException here, after the preview lookup and before
      // the type lookup.
      ConstraintLayout attachmentTileRoot = (ConstraintLayout) rootView;

      id = R.id.attachment_type;
      TPTextView attachmentType = ViewBindings.findChildViewById(rootView, id);
      if (attachmentType == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new ItemPendingAttachmentTileBinding((ConstraintLayout) rootView, attachmentFileSize,
          attachmentName, attachmentPreview, attachmentTileRoot, attachmentType, closeIcon);
    }
    // For example, if only close_icon is absent, the first four lookups pass, id is
    // R.id.close_icon, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
