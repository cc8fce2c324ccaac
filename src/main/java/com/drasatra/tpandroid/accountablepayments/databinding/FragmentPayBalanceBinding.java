/*
 * Declares the abstract binding for the fragment_pay_balance layout. It exposes six of the
 * layout's views as final fields and holds a PayBalanceViewModel that a subclass sets through
 * setViewModel. Its static inflate and bind factories all resolve to that one layout; the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;

public abstract class FragmentPayBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TPTextView debugSettingsEnabledTextView;

  @NonNull
  public final MaterialAutoCompleteTextView paymentMethodSpinner;

  @NonNull
  public final TextInputLayout paymentMethodSpinnerLayout;

  @NonNull
  public final TPTitleTextView totalTextView;

  @Bindable
  protected PayBalanceViewModel mViewModel;

  /**
   * The subclass locates the views before calling this constructor. _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected FragmentPayBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEditText, TextInputLayout amountInputLayout,
      TPTextView debugSettingsEnabledTextView, MaterialAutoCompleteTextView paymentMethodSpinner,
      TextInputLayout paymentMethodSpinnerLayout, TPTitleTextView totalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.amountInputLayout = amountInputLayout;
    this.debugSettingsEnabledTextView = debugSettingsEnabledTextView;
    this.paymentMethodSpinner = paymentMethodSpinner;
    this.paymentMethodSpinnerLayout = paymentMethodSpinnerLayout;
    this.totalTextView = totalTextView;
  }

  /**
   * The implementing subclass decides how setting the model marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable PayBalanceViewModel viewModel);

  @Nullable
  public PayBalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so this inflates without a parent and returns a
    // detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root also supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pay_balance and builds this binding's concrete
    // subclass around the result.
    return ViewDataBinding.<FragmentPayBalanceBinding>inflateInternal(inflater, R.layout.fragment_pay_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned binding's root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentPayBalanceBinding>inflateInternal(inflater, R.layout.fragment_pay_balance, null, false, component);
  }

  public static FragmentPayBalanceBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from fragment_pay_balance, for example a
    // fragment's existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding tied to
    // R.layout.fragment_pay_balance, so the result is cast to this type.
    return (FragmentPayBalanceBinding)bind(component, view, R.layout.fragment_pay_balance);
  }
}
