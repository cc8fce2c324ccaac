/*
 * Binds the item_attachment_coparent layout, whose root is a LinearLayoutCompat, to an image view,
 * a file-name text view and an inner content layout. inflate creates the tree and passes it to
 * bind. bind resolves the three ids in order, throws naming the first missing one, and otherwise
 * stores them through the private constructor. The field names and types match
 * ItemAttachmentUserBinding exactly, but the two share no type beyond ViewBinding, so code
 * handling both must treat them separately.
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

public final class ItemAttachmentCoparentBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayoutCompat; getRoot returns it with that type.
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
   * Private, so only bind creates instances, after all three lookups have returned non-null.
   */
  private ItemAttachmentCoparentBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemAttachmentCoparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root even when a parent is given, while the
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.item_attachment_coparent, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentCoparentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The first absent id in the order attachment_type_image_view, filename_text_view,
    // main_content_layout is the one reported.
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

      // Throws ClassCastException if bind receives a root that is not a LinearLayoutCompat.
      return new ItemAttachmentCoparentBinding((LinearLayoutCompat) rootView,
          attachmentTypeImageView, filenameTextView, mainContentLayout);
    }
    // id still holds the failed lookup, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
