/*
 * Declares the base binding for the fragment_call_settings layout. It exposes two included
 * SettingsRowBinding rows, for phone and video calls, and holds the CallSettingsViewModel
 * variable. The static inflate and bind factories turn a layout or an existing view into a
 * binding. The non-deprecated forms supply DataBindingUtil's default component and delegate to the
 * forms that take one. setViewModel is abstract and is left to a subclass.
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
import com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel;

public abstract class FragmentCallSettingsBinding extends ViewDataBinding {
  /**
   * Each row field is a nested binding for an included layout, not a plain view. Its own views and
   * variables are reached through it.
   */
  @NonNull
  public final SettingsRowBinding phoneCalls;

  @NonNull
  public final SettingsRowBinding videoCalls;

  @Bindable
  protected CallSettingsViewModel mViewModel;

  /**
   * Stores the two row bindings resolved by the subclass. _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentCallSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsRowBinding phoneCalls, SettingsRowBinding videoCalls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCalls = phoneCalls;
    this.videoCalls = videoCalls;
  }

  public abstract void setViewModel(@Nullable CallSettingsViewModel viewModel);

  @Nullable
  public CallSettingsViewModel getViewModel() {
    // Returns whatever the subclass's setViewModel last stored. It is null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_call_settings under root and returns the binding for its root
    // view.
    return ViewDataBinding.<FragmentCallSettingsBinding>inflateInternal(inflater, R.layout.fragment_call_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated without a parent to attach it
    // to.
    return ViewDataBinding.<FragmentCallSettingsBinding>inflateInternal(inflater, R.layout.fragment_call_settings, null, false, component);
  }

  @NonNull
  public static FragmentCallSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_call_settings on an inflated root view. The cast
    // assumes the view came from that layout.
    return (FragmentCallSettingsBinding)bind(component, view, R.layout.fragment_call_settings);
  }
}
