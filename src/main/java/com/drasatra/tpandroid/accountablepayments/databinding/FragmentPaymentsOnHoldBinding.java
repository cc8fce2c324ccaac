/*
 * Gives typed access to the fragment_payments_on_hold layout. Static inflate and bind overloads
 * produce the binding through the data binding library, and the abstract setter stores a
 * PaymentsOnHoldViewModel that getViewModel returns. The constructor takes no views, so the layout
 * is reached only through getRoot. The overloads without a component delegate with
 * DataBindingUtil's default component.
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
import com.drasatra.tpandroid.accountablepayments.ui.negativebalance.PaymentsOnHoldViewModel;

/**
 * Binding for fragment_payments_on_hold: the payments-on-hold notice.
 */
public abstract class FragmentPaymentsOnHoldBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected PaymentsOnHoldViewModel mViewModel;

  /**
   * Stores nothing itself; mapping the root and scheduling the first rebind are left to the
   * subclass.
   */
  protected FragmentPaymentsOnHoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can set its dirty flag and request a rebind along with storing the
   * model.
   */
  public abstract void setViewModel(@Nullable PaymentsOnHoldViewModel viewModel);

  @Nullable
  public PaymentsOnHoldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentsOnHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsOnHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentPaymentsOnHoldBinding>inflateInternal(inflater, R.layout.fragment_payments_on_hold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentsOnHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsOnHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<FragmentPaymentsOnHoldBinding>inflateInternal(inflater, R.layout.fragment_payments_on_hold, null, false, component);
  }

  public static FragmentPaymentsOnHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsOnHoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_payments_on_hold.
    return (FragmentPaymentsOnHoldBinding)bind(component, view, R.layout.fragment_payments_on_hold);
  }
}
