/*
 * Declares the typed handle for the pending-attachment item layout, which exposes only its
 * file-name text view. Static entry points either inflate R.layout.pending_attachment_item or bind
 * a view that is already inflated. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or the library's bind lookup, and the library supplies the
 * concrete subclass instance.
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

public abstract class PendingAttachmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView attachmentFileName;

  protected PendingAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView attachmentFileName) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentFileName = attachmentFileName;
  }

  @NonNull
  public static PendingAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component route for the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PendingAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the returned binding's
    // root is the inflated layout itself.
    return ViewDataBinding.<PendingAttachmentItemBinding>inflateInternal(inflater, R.layout.pending_attachment_item, root, attachToRoot, component);
  }

  @NonNull
  public static PendingAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PendingAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<PendingAttachmentItemBinding>inflateInternal(inflater, R.layout.pending_attachment_item, null, false, component);
  }

  @NonNull
  public static PendingAttachmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PendingAttachmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (PendingAttachmentItemBinding)bind(component, view, R.layout.pending_attachment_item);
  }
}
