/*
 * Declares the typed binding for the account information layout. Ten included settings rows and
 * three dividers are public fields, and a protected field holds the bound AccountInfoViewModel for
 * the concrete subclass. The static factories inflate the layout or bind an existing view, each
 * resolving through the data binding library with the account information layout id.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel;

public abstract class FragmentAccountInformationBinding extends ViewDataBinding {
  @NonNull
  public final SettingsRowBinding accountCreated;

  @NonNull
  public final SettingsRowBinding biometrics;

  @NonNull
  public final SettingsRowBinding biometricsEveryLogin;

  @NonNull
  public final SettingsRowBinding coParentNameSetting;

  /**
   * The dividers are held as MaterialDivider views, not as nested bindings like the rows.
   */
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider dividerOne;

  @NonNull
  public final MaterialDivider dividerTwo;

  @NonNull
  public final SettingsRowBinding email;

  @NonNull
  public final SettingsRowBinding matchStatus;

  @NonNull
  public final SettingsRowBinding matchedOn;

  @NonNull
  public final SettingsRowBinding name;

  @NonNull
  public final SettingsRowBinding phoneNumber;

  @NonNull
  public final SettingsRowBinding twoFactorAuthentication;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is bound.
   */
  @Bindable
  protected AccountInfoViewModel mViewModel;

  /**
   * Every row has the same type, so the subclass must pass each view in its listed position.
   * Swapping two rows would still compile but would wire the wrong row to each field.
   */
  protected FragmentAccountInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsRowBinding accountCreated, SettingsRowBinding biometrics,
      SettingsRowBinding biometricsEveryLogin, SettingsRowBinding coParentNameSetting,
      MaterialDivider divider, MaterialDivider dividerOne, MaterialDivider dividerTwo,
      SettingsRowBinding email, SettingsRowBinding matchStatus, SettingsRowBinding matchedOn,
      SettingsRowBinding name, SettingsRowBinding phoneNumber,
      SettingsRowBinding twoFactorAuthentication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCreated = accountCreated;
    this.biometrics = biometrics;
    this.biometricsEveryLogin = biometricsEveryLogin;
    this.coParentNameSetting = coParentNameSetting;
    this.divider = divider;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.email = email;
    this.matchStatus = matchStatus;
    this.matchedOn = matchedOn;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.twoFactorAuthentication = twoFactorAuthentication;
  }

  /**
   * Implemented by the concrete subclass, which stores the model for the next rebind.
   */
  public abstract void setViewModel(@Nullable AccountInfoViewModel viewModel);

  @Nullable
  public AccountInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass their own component; inflation and binding happen in one step inside the
   * library.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInformationBinding>inflateInternal(inflater, R.layout.fragment_account_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must attach
   * the root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInformationBinding>inflateInternal(inflater, R.layout.fragment_account_information, null, false, component);
  }

  public static FragmentAccountInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from the account information layout.
   */
  @Deprecated
  public static FragmentAccountInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountInformationBinding)bind(component, view, R.layout.fragment_account_information);
  }
}
