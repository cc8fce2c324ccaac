/*
 * Gives typed access to the fragment_add_funding_source layout. Its static inflate and bind
 * overloads produce the binding through the data binding library, and the abstract setter stores
 * an AddFundingSourceViewModel. The constructor takes no views, so callers reach the layout only
 * through getRoot. The overloads without a component use DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceViewModel;

/**
 * Binding for fragment_add_funding_source: a progress message while the bank account is added.
 */
public abstract class FragmentAddFundingSourceBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddFundingSourceViewModel mViewModel;

  /**
   * Has nothing to store; the subclass maps the root and schedules the first rebind.
   */
  protected FragmentAddFundingSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddFundingSourceViewModel viewModel);

  @Nullable
  public AddFundingSourceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFundingSourceBinding>inflateInternal(inflater, R.layout.fragment_add_funding_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<FragmentAddFundingSourceBinding>inflateInternal(inflater, R.layout.fragment_add_funding_source, null, false, component);
  }

  public static FragmentAddFundingSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFundingSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_add_funding_source.
    return (FragmentAddFundingSourceBinding)bind(component, view, R.layout.fragment_add_funding_source);
  }
}
