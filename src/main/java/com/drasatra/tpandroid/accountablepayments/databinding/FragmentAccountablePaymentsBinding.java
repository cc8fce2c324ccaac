/*
 * Gives typed access to the fragment_accountable_payments layout. Its static inflate and bind
 * methods turn a LayoutInflater or an already inflated view into a
 * FragmentAccountablePaymentsBinding through the data binding library. Callers set the view model
 * through the abstract setter, and the concrete class passes it on to paymentListLayout when
 * bindings run. The inflate and bind overloads without a component argument delegate to the ones
 * that take it, using DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.databinding.LayoutPaymentListBinding;
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel;

/**
 * Binding for fragment_accountable_payments: the payment list layout, which gets the same view model.
 */
public abstract class FragmentAccountablePaymentsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included payment list. The constructor receives it already mapped
   * from the view tree, and the field never changes afterwards.
   */
  @NonNull
  public final LayoutPaymentListBinding paymentListLayout;

  /**
   * Stays null until the concrete setViewModel stores a view model; getViewModel returns whatever
   * is stored here.
   */
  @Bindable
  protected AccountablePaymentsViewModel mViewModel;

  /**
   * Only stores the included binding; mapping the views and scheduling the first rebind are left
   * to the subclass.
   */
  protected FragmentAccountablePaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPaymentListBinding paymentListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentListLayout = paymentListLayout;
  }

  public abstract void setViewModel(@Nullable AccountablePaymentsViewModel viewModel);

  @Nullable
  public AccountablePaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountablePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountablePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding attached to the new views. With attachToRoot
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentAccountablePaymentsBinding>inflateInternal(inflater, R.layout.fragment_accountable_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountablePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountablePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentAccountablePaymentsBinding>inflateInternal(inflater, R.layout.fragment_accountable_payments, null, false, component);
  }

  public static FragmentAccountablePaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountablePaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_accountable_payments; the cast
    // holds only for a view from that layout.
    return (FragmentAccountablePaymentsBinding)bind(component, view, R.layout.fragment_accountable_payments);
  }
}
