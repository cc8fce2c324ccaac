/*
 * Holds typed references to the views of the attachment_search_result_item layout, so callers can
 * reach them without id lookups. Its static factories either inflate that layout or attach to a
 * view that was already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal or bind, keyed by the layout resource id. The class is abstract:
 * AttachmentSearchResultItemBindingImpl fills every final field in one constructor call, so the
 * references never change for the life of the binding.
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

public abstract class AttachmentSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton arrow;

  /**
   * A ConstraintLayout Barrier draws nothing; it positions itself against the farthest edge of the
   * views it references, so other views can align to whichever of those views is widest.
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
   * _localFieldCount is the number of observable fields this binding watches; the Impl passes 0
   * because this layout observes none.
   */
  protected AttachmentSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton arrow, Barrier attachmentBarrier,
      AppCompatImageView attachmentPreviewImageView, AppCompatImageView attachmentTypeImageView,
      TPTextView conversationTitleTextView, TPTextView dateTextView, TPTextView filenameTextView,
      ConstraintLayout messageContentsLayout, TPTextView mimeTypeTextView,
      TPTextView uploadDateTextView) {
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
  public static AttachmentSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component makes this call behave exactly like the four-argument overload
    // given DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.attachment_search_result_item into root and returns the
    // binding object for the new view, typed by the explicit type argument.
    return ViewDataBinding.<AttachmentSearchResultItemBinding>inflateInternal(inflater, R.layout.attachment_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so the XML root's layout
    // parameters are not resolved against any parent until the caller adds it somewhere.
    return ViewDataBinding.<AttachmentSearchResultItemBinding>inflateInternal(inflater, R.layout.attachment_search_result_item, null, false, component);
  }

  public static AttachmentSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentSearchResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for an existing view by layout id; the cast holds
    // only if that view really came from this layout.
    return (AttachmentSearchResultItemBinding)bind(component, view, R.layout.attachment_search_result_item);
  }
}
