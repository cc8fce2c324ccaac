/*
 * Declares the typed binding for the account settings layout. It exposes six included settings
 * rows and holds the bound AccountSettingsViewModel for the concrete subclass. The static inflate
 * and bind factories all end in the data binding library with the account settings layout id, and
 * the shorter forms fill in the default component.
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

import com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel;

public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsRowBinding accountableCalling;

  @NonNull
  public final SettingsRowBinding appearance;

  @NonNull
  public final SettingsRowBinding generalInformation;

  @NonNull
  public final SettingsRowBinding notifications;

  @NonNull
  public final SettingsRowBinding password;

  @NonNull
  public final SettingsRowBinding planDetails;

  /**
   * Null until the subclass's setViewModel runs; getViewModel just returns it.
   */
  @Bindable
  protected AccountSettingsViewModel mViewModel;

  /**
   * All six row parameters share one type, so the subclass must pass them in the listed order. A
   * swap would compile and bind the wrong row.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsRowBinding accountableCalling, SettingsRowBinding appearance,
      SettingsRowBinding generalInformation, SettingsRowBinding notifications,
      SettingsRowBinding password, SettingsRowBinding planDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountableCalling = accountableCalling;
    this.appearance = appearance;
    this.generalInformation = generalInformation;
    this.notifications = notifications;
    this.password = password;
    this.planDetails = planDetails;
  }

  /**
   * Left to the concrete subclass, which records the model for the next rebind.
   */
  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

  @Nullable
  public AccountSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component and forwards; the caller decides whether the root is attached
   * to the parent.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent and is not attached.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below assumes it came from the
   * account settings layout.
   */
  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountSettingsBinding)bind(component, view, R.layout.fragment_account_settings);
  }
}
