/*
 * Abstract binding for a layout whose root is a single Chip. Its static inflate and bind methods
 * hand the layout id to the data binding library, which returns a concrete binding exposing that
 * chip and a nullable text variable. Callers change the label only through setText, which the
 * concrete subclass implements. getText just reads the stored value back. The overloads without a
 * component argument pass DataBindingUtil's default component, so every path ends in the same
 * inflateInternal or bind call.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.drasatra.tpandroid.core.ui.R;

public abstract class PendingMessagingAttachmentChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  /**
   * Last value passed to setText, or null until one is set; the chip only shows it after the
   * pending rebind runs.
   */
  @Bindable
  protected String mText;

  protected PendingMessagingAttachmentChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  /**
   * Implementations store the value in mText, mark the text binding dirty and request a rebind, so
   * the chip text changes later and not inside this call.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static PendingMessagingAttachmentChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingMessagingAttachmentChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated chip is added to root as well
    // as being returned inside the binding.
    return ViewDataBinding.<PendingMessagingAttachmentChipBinding>inflateInternal(inflater, R.layout.pending_messaging_attachment_chip, root, attachToRoot, component);
  }

  @NonNull
  public static PendingMessagingAttachmentChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingMessagingAttachmentChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<PendingMessagingAttachmentChipBinding>inflateInternal(inflater, R.layout.pending_messaging_attachment_chip, null, false, component);
  }

  public static PendingMessagingAttachmentChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingMessagingAttachmentChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the result of bind is cast to this
    // type.
    return (PendingMessagingAttachmentChipBinding)bind(component, view, R.layout.pending_messaging_attachment_chip);
  }
}
