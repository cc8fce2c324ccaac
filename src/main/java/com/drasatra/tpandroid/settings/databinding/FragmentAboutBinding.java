/*
 * Declares the typed binding for the about screen layout. Three included settings rows are public
 * fields, and the bound view model sits in a protected field that the concrete subclass writes.
 * The static factories either inflate the layout or bind a view that is already inflated. Each
 * path ends in the data binding library, which picks the concrete class from the layout id.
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
import com.drasatra.tpandroid.settings.ui.about.AboutViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final SettingsRowBinding openSourceLicenses;

  @NonNull
  public final SettingsRowBinding privacyPolicy;

  @NonNull
  public final SettingsRowBinding termsOfService;

  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * The row bindings arrive already built from the layout's included rows. The base class first
   * records the root and how many observable field slots it will track.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsRowBinding openSourceLicenses, SettingsRowBinding privacyPolicy,
      SettingsRowBinding termsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openSourceLicenses = openSourceLicenses;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component on to the four-argument overload; that component is null unless
   * one was registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Expects a view inflated from the about layout, since the two-argument form casts the result to
   * this type.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
