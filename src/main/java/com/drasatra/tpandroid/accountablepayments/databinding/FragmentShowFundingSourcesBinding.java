/*
 * Holds typed references to the funding-sources layout's add-bank button, its disclaimer, a
 * balance text view and the list RecyclerView, along with a bindable ShowFundingSourcesViewModel.
 * Its inflate and bind factories all resolve to R.layout.fragment_show_funding_sources, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass supplies
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentShowFundingSourcesBinding extends ViewDataBinding {
  @NonNull
  public final TPButton addBankAccountButton;

  @NonNull
  public final TPTextView addBankAccountDisclaimer;

  @NonNull
  public final TPTextView dwollaBalanceTextView;

  @NonNull
  public final RecyclerView fundingSourcesRecyclerView;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShowFundingSourcesViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the four views are
   * stored once and never reassigned.
   */
  protected FragmentShowFundingSourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPButton addBankAccountButton, TPTextView addBankAccountDisclaimer,
      TPTextView dwollaBalanceTextView, RecyclerView fundingSourcesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankAccountButton = addBankAccountButton;
    this.addBankAccountDisclaimer = addBankAccountDisclaimer;
    this.dwollaBalanceTextView = dwollaBalanceTextView;
    this.fundingSourcesRecyclerView = fundingSourcesRecyclerView;
  }

  public abstract void setViewModel(@Nullable ShowFundingSourcesViewModel viewModel);

  @Nullable
  public ShowFundingSourcesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowFundingSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching, so the caller places
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowFundingSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowFundingSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentShowFundingSourcesBinding>inflateInternal(inflater, R.layout.fragment_show_funding_sources, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShowFundingSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowFundingSourcesBinding>inflateInternal(inflater, R.layout.fragment_show_funding_sources, null, false, component);
  }

  /**
   * The view must be the root of the funding-sources layout, and the result is cast to this type.
   */
  public static FragmentShowFundingSourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowFundingSourcesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShowFundingSourcesBinding)bind(component, view, R.layout.fragment_show_funding_sources);
  }
}
