/*
 * Declares the typed view references and the view model slot for the plan details layout, and
 * leaves setViewModel to a concrete subclass. Each static inflate and bind method resolves to
 * R.layout.fragment_plan_details, and the shorter forms supply the default component from
 * DataBindingUtil. Callers create an instance with inflate or bind, then assign a
 * PlanDetailsViewModel, which getViewModel returns afterward.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsViewModel;

/**
 * Fields are final and set once in the constructor from views the subclass has already located;
 * included layouts appear as their own binding types rather than as plain views.
 */
public abstract class FragmentPlanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SubscriptionPlanAlternateServiceBinding alternateSubscriptionService;

  @NonNull
  public final SettingsRowBinding billingDateLayout;

  @NonNull
  public final SettingsRowBinding billingTypeLayout;

  @NonNull
  public final MaterialDivider bottomDivider;

  @NonNull
  public final SettingsRowBinding helpCenterError;

  @NonNull
  public final SubscriptionPlanErrorBinding multipleActiveSubscriptions;

  @NonNull
  public final SettingsRowBinding planTypeLayout;

  @NonNull
  public final TPTextView sectionHeaderBillingInfo;

  @NonNull
  public final MaterialDivider topDivider;

  @NonNull
  public final LinearLayoutCompat warningLayout;

  /**
   * Bindable so the viewModel property can be notified on change; it is written by the subclass's
   * setViewModel and stays null until then.
   */
  @Bindable
  protected PlanDetailsViewModel mViewModel;

  protected FragmentPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubscriptionPlanAlternateServiceBinding alternateSubscriptionService,
      SettingsRowBinding billingDateLayout, SettingsRowBinding billingTypeLayout,
      MaterialDivider bottomDivider, SettingsRowBinding helpCenterError,
      SubscriptionPlanErrorBinding multipleActiveSubscriptions, SettingsRowBinding planTypeLayout,
      TPTextView sectionHeaderBillingInfo, MaterialDivider topDivider,
      LinearLayoutCompat warningLayout) {
    // _localFieldCount sizes the table of observed fields that the subclass uses for its change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateSubscriptionService = alternateSubscriptionService;
    this.billingDateLayout = billingDateLayout;
    this.billingTypeLayout = billingTypeLayout;
    this.bottomDivider = bottomDivider;
    this.helpCenterError = helpCenterError;
    this.multipleActiveSubscriptions = multipleActiveSubscriptions;
    this.planTypeLayout = planTypeLayout;
    this.sectionHeaderBillingInfo = sectionHeaderBillingInfo;
    this.topDivider = topDivider;
    this.warningLayout = warningLayout;
  }

  public abstract void setViewModel(@Nullable PlanDetailsViewModel viewModel);

  @Nullable
  public PlanDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlanDetailsBinding>inflateInternal(inflater, R.layout.fragment_plan_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentPlanDetailsBinding>inflateInternal(inflater, R.layout.fragment_plan_details, null, false, component);
  }

  public static FragmentPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of fragment_plan_details; the result is cast to this type.
    return (FragmentPlanDetailsBinding)bind(component, view, R.layout.fragment_plan_details);
  }
}
