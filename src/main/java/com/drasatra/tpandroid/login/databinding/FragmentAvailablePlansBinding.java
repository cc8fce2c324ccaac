/*
 * Declares final references to the available-plans layout's views, a slot for the view model, and
 * static methods that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_available_plans, and the
 * concrete subclass for that layout is what comes back. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The view references are set once in the constructor.
 * mViewModel changes only through the subclass's setViewModel and is read back by getViewModel.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.availableplans.AvailablePlansViewModel;

/**
 * Binding for fragment_available_plans: the create-account header, the plan tabs and the pager
 * that shows one plan fragment per tab.
 */
public abstract class FragmentAvailablePlansBinding extends ViewDataBinding {
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected AvailablePlansViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1, the slot it uses to
   * observe the included header.
   */
  protected FragmentAvailablePlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderCreateAccountBinding header, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AvailablePlansViewModel viewModel);

  @Nullable
  public AvailablePlansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvailablePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailablePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailablePlansBinding>inflateInternal(inflater, R.layout.fragment_available_plans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailablePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailablePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false returns a root view with no parent and no container
    // layout parameters, so the caller must attach it.
    return ViewDataBinding.<FragmentAvailablePlansBinding>inflateInternal(inflater, R.layout.fragment_available_plans, null, false, component);
  }

  public static FragmentAvailablePlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailablePlansBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class by the layout id given here, so the view must be the root of
    // fragment_available_plans.
    return (FragmentAvailablePlansBinding)bind(component, view, R.layout.fragment_available_plans);
  }
}
