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
import com.drasatra.tpandroid.core.ui.button.TPButton;

/**
 * Binding for fragment_phone_number_required: the explanation and the add phone number button.
 */
public abstract class FragmentPhoneNumberRequiredBinding extends ViewDataBinding {
  @NonNull
  public final TPButton addPhoneNumberButton;

  @Bindable
  protected PhoneVerificationViewModel mViewModel;

  protected FragmentPhoneNumberRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount, TPButton addPhoneNumberButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoneNumberButton = addPhoneNumberButton;
  }

  public abstract void setViewModel(@Nullable PhoneVerificationViewModel viewModel);

  @Nullable
  public PhoneVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneNumberRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneNumberRequiredBinding>inflateInternal(inflater, R.layout.fragment_phone_number_required, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneNumberRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneNumberRequiredBinding>inflateInternal(inflater, R.layout.fragment_phone_number_required, null, false, component);
  }

  public static FragmentPhoneNumberRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneNumberRequiredBinding)bind(component, view, R.layout.fragment_phone_number_required);
  }
}
