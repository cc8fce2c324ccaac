/*
 * Gives typed access to the views of the item_payment_detail_row layout. The static inflate
 * overloads build the view tree from that layout, and bind attaches to a view already inflated
 * from it. Each returns an instance whose paymentDetailText field holds the row's single text
 * view.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

/**
 * Abstract: the constructor only stores the view that a subclass takes from the mapped layout and
 * passes in.
 */
public abstract class ItemPaymentDetailRowBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the reference stays the same for the life of
   * the binding.
   */
  @NonNull
  public final TPTextView paymentDetailText;

  protected ItemPaymentDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView paymentDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentDetailText = paymentDetailText;
  }

  @NonNull
  public static ItemPaymentDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need no component
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemPaymentDetailRowBinding>inflateInternal(inflater, R.layout.item_payment_detail_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPaymentDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ItemPaymentDetailRowBinding>inflateInternal(inflater, R.layout.item_payment_detail_row, null, false, bindingComponent);
  }

  public static ItemPaymentDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDetailRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_payment_detail_row, because the
    // inherited bind picks the binding by that layout id.
    return (ItemPaymentDetailRowBinding)bind(bindingComponent, view, R.layout.item_payment_detail_row);
  }
}
