/*
 * Exposes the plan introduction layout's plan details button and description text as fields and
 * holds a PlanIntroViewModel for a subclass to bind. Every inflate and bind factory passes the
 * fragment_plan_intros layout to the base class, and the subclass implements setViewModel.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.PlanIntroViewModel;

/**
 * Binding for fragment_plan_intros, the third introduction page: title, description and the
 * button that opens the plan details.
 */
public abstract class FragmentPlanIntrosBinding extends ViewDataBinding {
  @NonNull
  public final TPSecondaryButton planDetailsButton;

  @NonNull
  public final TPTextView planIntrosDescription;

  /**
   * The view model last passed to setViewModel; null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PlanIntroViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable values the
   * subclass tracks.
   */
  protected FragmentPlanIntrosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPSecondaryButton planDetailsButton, TPTextView planIntrosDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planDetailsButton = planDetailsButton;
    this.planIntrosDescription = planIntrosDescription;
  }

  public abstract void setViewModel(@Nullable PlanIntroViewModel viewModel);

  @Nullable
  public PlanIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlanIntrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanIntrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanIntrosBinding>inflateInternal(inflater, R.layout.fragment_plan_intros, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanIntrosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanIntrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanIntrosBinding>inflateInternal(inflater, R.layout.fragment_plan_intros, null, false, component);
  }

  public static FragmentPlanIntrosBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanIntrosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlanIntrosBinding)bind(component, view, R.layout.fragment_plan_intros);
  }
}
