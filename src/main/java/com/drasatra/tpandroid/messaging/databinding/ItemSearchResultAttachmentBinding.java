/*
 * Declares the data-binding type for item_search_result_attachment, exposing ten views of a
 * search-result row: a navigation arrow, preview and type images, title, date, filename, MIME type
 * and upload-date texts, a contents layout, and a barrier. The fields are set once in the
 * constructor and never reassigned. Every static factory passes this layout's ID to
 * ViewDataBinding.inflateInternal or the base bind, and the non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent(). Any binding state beyond these view references belongs to
 * the base class and its subclasses.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public abstract class ItemSearchResultAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton arrow;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions views against the edge of a group
   * of others; it draws no content of its own.
   */
  @NonNull
  public final Barrier attachmentBarrier;

  @NonNull
  public final AppCompatImageView attachmentPreviewImageView;

  @NonNull
  public final AppCompatImageView attachmentTypeImageView;

  @NonNull
  public final TPTextView conversationTitleTextView;

  @NonNull
  public final TPTextView dateTextView;

  @NonNull
  public final TPTextView filenameTextView;

  @NonNull
  public final ConstraintLayout messageContentsLayout;

  @NonNull
  public final TPTextView mimeTypeTextView;

  @NonNull
  public final TPTextView uploadDateTextView;

  /**
   * The subclass passes the views in this parameter order, so a reordering here must be matched
   * wherever this constructor is called.
   */
  protected ItemSearchResultAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton arrow, Barrier attachmentBarrier,
      AppCompatImageView attachmentPreviewImageView, AppCompatImageView attachmentTypeImageView,
      TPTextView conversationTitleTextView, TPTextView dateTextView, TPTextView filenameTextView,
      ConstraintLayout messageContentsLayout, TPTextView mimeTypeTextView,
      TPTextView uploadDateTextView) {
    // _localFieldCount is handed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.attachmentBarrier = attachmentBarrier;
    this.attachmentPreviewImageView = attachmentPreviewImageView;
    this.attachmentTypeImageView = attachmentTypeImageView;
    this.conversationTitleTextView = conversationTitleTextView;
    this.dateTextView = dateTextView;
    this.filenameTextView = filenameTextView;
    this.messageContentsLayout = messageContentsLayout;
    this.mimeTypeTextView = mimeTypeTextView;
    this.uploadDateTextView = uploadDateTextView;
  }

  @NonNull
  public static ItemSearchResultAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component so that callers do not have to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is handled by inflateInternal itself, not by a later addView.
    return ViewDataBinding.<ItemSearchResultAttachmentBinding>inflateInternal(inflater, R.layout.item_search_result_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree without a parent.
    return ViewDataBinding.<ItemSearchResultAttachmentBinding>inflateInternal(inflater, R.layout.item_search_result_attachment, null, false, component);
  }

  @NonNull
  public static ItemSearchResultAttachmentBinding bind(@NonNull View view) {
    // Uses the default component when binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout's ID, and its result is cast to this type.
    return (ItemSearchResultAttachmentBinding)bind(component, view, R.layout.item_search_result_attachment);
  }
}
