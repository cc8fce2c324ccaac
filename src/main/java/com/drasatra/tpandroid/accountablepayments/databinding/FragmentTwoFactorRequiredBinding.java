/*
 * Declares the typed binding for the two-factor-required layout. It exposes no view fields, only
 * the bindable PhoneVerificationViewModel reference and static inflate and bind factories. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, and all of them resolve through ViewDataBinding using
 * R.layout.fragment_two_factor_required. setViewModel is left abstract so the implementation can
 * mark the binding dirty when the model is set.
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
import com.drasatra.tpandroid.accountablepayments.ui.phonenumber.PhoneVerificationViewModel;

public abstract class FragmentTwoFactorRequiredBinding extends ViewDataBinding {
  @Bindable
  protected PhoneVerificationViewModel mViewModel;

  protected FragmentTwoFactorRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PhoneVerificationViewModel viewModel);

  @Nullable
  public PhoneVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTwoFactorRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoFactorRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentTwoFactorRequiredBinding>inflateInternal(inflater, R.layout.fragment_two_factor_required, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoFactorRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoFactorRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container.
    return ViewDataBinding.<FragmentTwoFactorRequiredBinding>inflateInternal(inflater, R.layout.fragment_two_factor_required, null, false, component);
  }

  public static FragmentTwoFactorRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoFactorRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (FragmentTwoFactorRequiredBinding)bind(component, view, R.layout.fragment_two_factor_required);
  }
}
