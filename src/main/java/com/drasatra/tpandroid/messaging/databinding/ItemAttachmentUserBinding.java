/*
 * Binds the item_attachment_user layout, rooted at a LinearLayoutCompat, to typed references for
 * its attachment image, file-name text and inner content layout. Either inflate overload builds
 * the tree and calls bind. bind resolves the ids in order and throws, naming the first that is
 * absent, before the private constructor stores the results. It mirrors
 * ItemAttachmentCoparentBinding field for field but inflates a different layout, and the two
 * classes are not interchangeable.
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

public final class ItemAttachmentUserBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayoutCompat and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView attachmentTypeImageView;

  @NonNull
  public final TPTextView filenameTextView;

  @NonNull
  public final LinearLayoutCompat mainContentLayout;

  /**
   * Reached only from bind, so each reference stored here has already been checked non-null.
   */
  private ItemAttachmentUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView attachmentTypeImageView, @NonNull TPTextView filenameTextView,
      @NonNull LinearLayoutCompat mainContentLayout) {
    this.rootView = rootView;
    this.attachmentTypeImageView = attachmentTypeImageView;
    this.filenameTextView = filenameTextView;
    this.mainContentLayout = mainContentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the item's own root rather than the parent, which bind needs, and
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_attachment_user, parent, false);
    // parent must not be null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentUserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // If both filename_text_view and main_content_layout are absent, the message names
    // filename_text_view, since it is checked first.
    missingId: {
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

      id = R.id.main_content_layout;
      LinearLayoutCompat mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed to bind is not a
      // LinearLayoutCompat.
      return new ItemAttachmentUserBinding((LinearLayoutCompat) rootView, attachmentTypeImageView,
          filenameTextView, mainContentLayout);
    }
    // Converts the id of the failed lookup, still held in id, into its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
