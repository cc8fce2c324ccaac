/*
 * Declares the binding for the settings layout: references to ten row bindings, one header binding
 * and two dividers, plus a bindable SettingsViewModel. Static inflate and bind methods build the
 * binding for R.layout.fragment_settings. The two-argument forms use
 * DataBindingUtil.getDefaultComponent and delegate to overloads that take the component as an
 * Object.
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
import com.drasatra.tpandroid.settings.ui.SettingsViewModel;

/**
 * The view model setter is abstract, so a layout-specific subclass must store mViewModel and
 * schedule the rebind.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsRowBinding about;

  @NonNull
  public final SettingsRowBinding accountSettings;

  @NonNull
  public final SettingsRowBinding appSettings;

  @NonNull
  public final SettingsRowBinding contactUs;

  @NonNull
  public final SettingsRowBinding debugSettings;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Header section as its own binding, reached through this field rather than by looking up its
   * views.
   */
  @NonNull
  public final SettingsHeaderBinding headerLayout;

  @NonNull
  public final SettingsRowBinding helpCenter;

  @NonNull
  public final SettingsRowBinding infoLibrary;

  @NonNull
  public final SettingsRowBinding journal;

  @NonNull
  public final SettingsRowBinding records;

  @NonNull
  public final MaterialDivider settings;

  @NonNull
  public final SettingsRowBinding vault;

  /**
   * Written by the subclass's setViewModel. It stays null until that is called.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsRowBinding about, SettingsRowBinding accountSettings, SettingsRowBinding appSettings,
      SettingsRowBinding contactUs, SettingsRowBinding debugSettings, MaterialDivider divider,
      SettingsHeaderBinding headerLayout, SettingsRowBinding helpCenter,
      SettingsRowBinding infoLibrary, SettingsRowBinding journal, SettingsRowBinding records,
      MaterialDivider settings, SettingsRowBinding vault) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.accountSettings = accountSettings;
    this.appSettings = appSettings;
    this.contactUs = contactUs;
    this.debugSettings = debugSettings;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.helpCenter = helpCenter;
    this.infoLibrary = infoLibrary;
    this.journal = journal;
    this.records = records;
    this.settings = settings;
    this.vault = vault;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters that depend on a parent are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_settings view instead of inflating a new one, and casts
    // the result to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
