/*
 * Declares the data-binding type for item_pending_attachment, with its file-name TPTextView as the
 * only view field. Every static factory ends in ViewDataBinding.inflateInternal or the base bind,
 * always with this layout's ID. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The ItemPendingAttachmentBindingImpl
 * subclass in this package extends this type and keeps the dirty-flag state.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public abstract class ItemPendingAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView attachmentFileName;

  /**
   * _localFieldCount is passed on to the base class unchanged; ItemPendingAttachmentBindingImpl
   * passes 0.
   */
  protected ItemPendingAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView attachmentFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentFileName = attachmentFileName;
  }

  @NonNull
  public static ItemPendingAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemPendingAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachment to root is left to
    // inflateInternal rather than to a separate addView call.
    return ViewDataBinding.<ItemPendingAttachmentBinding>inflateInternal(inflater, R.layout.item_pending_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPendingAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree is returned without a parent.
    return ViewDataBinding.<ItemPendingAttachmentBinding>inflateInternal(inflater, R.layout.item_pending_attachment, null, false, component);
  }

  @NonNull
  public static ItemPendingAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemPendingAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout ID, and its result is cast to this type.
    return (ItemPendingAttachmentBinding)bind(component, view, R.layout.item_pending_attachment);
  }
}
