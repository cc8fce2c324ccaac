/*
 * Gives typed access to the views of the restricted account-settings layout: four included
 * settings rows, a protection layout and a scroll view. Callers get an instance in one of two
 * ways: the inflate overloads inflate the layout, and bind attaches to a view already inflated
 * from it. Both paths end in ViewDataBinding with the same layout resource, and the subclass
 * constructor fills every final field once.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding;
import com.drasatra.tpandroid.login.R;

public abstract class FragmentRestrictedAccountSettingsBinding extends ViewDataBinding {
  /**
   * Each settings entry is exposed as its own SettingsRowBinding rather than a plain View, so
   * callers use the row's own setters.
   */
  @NonNull
  public final SettingsRowBinding appearance;

  @NonNull
  public final SettingsRowBinding generalInformation;

  @NonNull
  public final SettingsRowBinding notifications;

  @NonNull
  public final SettingsRowBinding password;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores the views handed in by the subclass constructor. _localFieldCount tells the base class
   * how many observed fields the subclass tracks. The fields are final, so the set of views is
   * fixed for the life of the binding.
   */
  protected FragmentRestrictedAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsRowBinding appearance, SettingsRowBinding generalInformation,
      SettingsRowBinding notifications, SettingsRowBinding password,
      ProtectionLayout protectionLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearance = appearance;
    this.generalInformation = generalInformation;
    this.notifications = notifications;
    this.password = password;
    this.protectionLayout = protectionLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentRestrictedAccountSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestrictedAccountSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentRestrictedAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_restricted_account_settings, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRestrictedAccountSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path with a parent. When attachToRoot is true, the root is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestrictedAccountSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRestrictedAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_restricted_account_settings, root, attachToRoot, bindingComponent);
  }

  public static FragmentRestrictedAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestrictedAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from fragment_restricted_account_settings and casts the
    // base result to this type.
    return (FragmentRestrictedAccountSettingsBinding)bind(bindingComponent, view, R.layout.fragment_restricted_account_settings);
  }
}
