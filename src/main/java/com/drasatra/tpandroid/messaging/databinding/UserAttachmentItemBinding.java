/*
 * Wraps the user-attachment item layout, whose root is a LinearLayoutCompat, giving typed access
 * to its preview image, type icon and file-name text. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves only when asked, and then go through bind. bind
 * looks up each required child by id in a fixed order and throws, naming the first id it could not
 * find. The only state is the final fields set once by the private constructor.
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

public final class UserAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView attachmentPreviewImageView;

  @NonNull
  public final AppCompatImageView attachmentTypeImageView;

  @NonNull
  public final TPTextView filenameTextView;

  private UserAttachmentItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static UserAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the layout root;
    // inflating unattached and then calling addView keeps the parent's layout parameters while
    // bind still receives the item's own root.
    View root = inflater.inflate(R.layout.user_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAttachmentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A break leaves the labelled block with id still holding the view that was not found,
    // skipping the constructor call.
    missingId: {
      id = R.id.attachment_preview_image_view;
      AppCompatImageView attachmentPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewImageView == null) {
        break missingId;
      }

      // Example: if only the type icon is absent, the break below exits with id equal to
      // R.id.attachment_type_image_view and the message names it.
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

      // Reached only when all three lookups returned a view.
      return new UserAttachmentItemBinding((LinearLayoutCompat) rootView,
          attachmentPreviewImageView, attachmentTypeImageView, filenameTextView);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
