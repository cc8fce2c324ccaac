/*
 * Declares the Chip view and bindable text for the pending_attachment_chip layout, along with
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. The text setter is abstract, and the subclass stores the value and writes it to the chip.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class PendingAttachmentChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  @Bindable
  protected String mText;

  protected PendingAttachmentChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static PendingAttachmentChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the chip is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingAttachmentChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingAttachmentChipBinding>inflateInternal(inflater, R.layout.pending_attachment_chip, root, attachToRoot, component);
  }

  @NonNull
  public static PendingAttachmentChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingAttachmentChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the chip on its own, so the caller must add
    // it to a parent.
    return ViewDataBinding.<PendingAttachmentChipBinding>inflateInternal(inflater, R.layout.pending_attachment_chip, null, false, component);
  }

  @NonNull
  public static PendingAttachmentChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingAttachmentChipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pending_attachment_chip, and the cast expects the binding
    // found for that layout.
    return (PendingAttachmentChipBinding)bind(component, view, R.layout.pending_attachment_chip);
  }
}
