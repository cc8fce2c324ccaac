/*
 * Base for the settings header layout's data binding. It keeps the bound SettingsViewModel in
 * mViewModel and exposes three child views: two TPTextViews and an AppCompatImageView named
 * initialsTextView. Creation goes through the inflate overloads, which reach inflateInternal with
 * R.layout.settings_header, or through bind on an existing view.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.SettingsViewModel;

public abstract class SettingsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected SettingsViewModel mViewModel;

  @NonNull
  public final TPTextView emailTextView;

  @NonNull
  public final AppCompatImageView initialsTextView;

  @NonNull
  public final TPTextView nameTextView;

  protected SettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView emailTextView, AppCompatImageView initialsTextView, TPTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextView = emailTextView;
    this.initialsTextView = initialsTextView;
    this.nameTextView = nameTextView;
  }

  /**
   * Abstract here; a caller sets the view model through this. getViewModel returns whatever is in
   * mViewModel, which is null before any set.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view joins it.
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, R.layout.settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unparented and unattached, so the caller adds the root.
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, R.layout.settings_header, null, false, component);
  }

  public static SettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsHeaderBinding)bind(component, view, R.layout.settings_header);
  }
}
