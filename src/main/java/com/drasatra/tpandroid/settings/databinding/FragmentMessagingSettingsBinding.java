/*
 * Abstract data-binding base for the messaging settings screen. It holds the layout's views,
 * namely three SettingsRowBinding rows, the dividers between them, a ProtectionLayout and a
 * ScrollView, plus a bindable MessagingSettingsViewModel. Every static inflate and bind entry
 * point ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_messaging_settings,
 * which returns an instance of a concrete subclass, since this class cannot be instantiated and
 * leaves setViewModel abstract.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.MessagingSettingsViewModel;

public abstract class FragmentMessagingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerSentimentScannerBottom;

  @NonNull
  public final MaterialDivider dividerSuggestedEventSentimentScanner;

  @NonNull
  public final MaterialDivider dividerSuggestedPaymentSentimentScanner;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The included rows are exposed as their own bindings, not as plain views, so callers reach a
   * row's inner views through these fields.
   */
  @NonNull
  public final SettingsRowBinding showSentimentSetting;

  @NonNull
  public final SettingsRowBinding suggestedEventsSetting;

  @NonNull
  public final SettingsRowBinding suggestedPaymentsSetting;

  /**
   * getViewModel returns this field as it is, which is null until a view model is assigned.
   */
  @Bindable
  protected MessagingSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks and is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentMessagingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider dividerSentimentScannerBottom,
      MaterialDivider dividerSuggestedEventSentimentScanner,
      MaterialDivider dividerSuggestedPaymentSentimentScanner,
      ProtectionLayout protectionLayout, ScrollView scrollView, SettingsRowBinding showSentimentSetting,
      SettingsRowBinding suggestedEventsSetting, SettingsRowBinding suggestedPaymentsSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerSentimentScannerBottom = dividerSentimentScannerBottom;
    this.dividerSuggestedEventSentimentScanner = dividerSuggestedEventSentimentScanner;
    this.dividerSuggestedPaymentSentimentScanner = dividerSuggestedPaymentSentimentScanner;
    this.protectionLayout = protectionLayout;
    this.scrollView = scrollView;
    this.showSentimentSetting = showSentimentSetting;
    this.suggestedEventsSetting = suggestedEventsSetting;
    this.suggestedPaymentsSetting = suggestedPaymentsSetting;
  }

  public abstract void setViewModel(@Nullable MessagingSettingsViewModel viewModel);

  @Nullable
  public MessagingSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagingSettingsBinding>inflateInternal(inflater, R.layout.fragment_messaging_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated unattached and without layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, which is the same unattached inflation as above with an
    // explicit component.
    return ViewDataBinding.<FragmentMessagingSettingsBinding>inflateInternal(inflater, R.layout.fragment_messaging_settings, null, false, component);
  }

  @NonNull
  public static FragmentMessagingSettingsBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated; the view is expected to come from
    // fragment_messaging_settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here, which ties the result to this binding type.
    return (FragmentMessagingSettingsBinding)bind(component, view, R.layout.fragment_messaging_settings);
  }
}
