/*
 * Abstract binding for the payment_history_item layout. It exposes that layout's four text views:
 * amount, date, note and service fee. Its static inflate and bind methods build the concrete
 * binding through ViewDataBinding, using either the default component from DataBindingUtil or a
 * given one.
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

public abstract class PaymentHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView paymentAmountTextView;

  @NonNull
  public final TPTextView paymentDateTextView;

  @NonNull
  public final TPTextView paymentNoteTextView;

  @NonNull
  public final TPTextView serviceFeeTextView;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the concrete subclass supplies the four
   * views already looked up from the layout.
   */
  protected PaymentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView paymentAmountTextView, TPTextView paymentDateTextView, TPTextView paymentNoteTextView,
      TPTextView serviceFeeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentAmountTextView = paymentAmountTextView;
    this.paymentDateTextView = paymentDateTextView;
    this.paymentNoteTextView = paymentNoteTextView;
    this.serviceFeeTextView = serviceFeeTextView;
  }

  /**
   * With attachToParent false, parent is still used for the root's layout params but the view is
   * not added to it.
   */
  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryItemBinding>inflateInternal(inflater, R.layout.payment_history_item, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root is inflated detached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryItemBinding>inflateInternal(inflater, R.layout.payment_history_item, null, false, component);
  }

  /**
   * Wraps an already inflated payment_history_item root instead of inflating a new one.
   */
  public static PaymentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a PaymentHistoryItemBinding.
    return (PaymentHistoryItemBinding)bind(component, view, R.layout.payment_history_item);
  }
}
