/*
 * Declares the binding for the message search results layout. It exposes the included empty-view
 * binding, the barrier, the reset-filters button and the results list as final fields, and it
 * holds the bindable view model. The static inflate and bind methods create instances for
 * fragment_message_search_results; the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Subclasses
 * provide setViewModel and the binding logic.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.ui.searchresults.MessageSearchResultsViewModel;

// Use this data binding layout to help associate views with their IDs.
public abstract class FragmentMessageSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final View emptyViewBarrier;

  @NonNull
  public final TPButton resetFilters;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @Bindable
  protected MessageSearchResultsViewModel mViewModel;

  /**
   * _localFieldCount is the number of local fields that the subclass observes; the view arguments
   * come from the slot array that the subclass builds.
   */
  protected FragmentMessageSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding emptyView, View emptyViewBarrier,
      TPButton resetFilters, RecyclerView searchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewBarrier = emptyViewBarrier;
    this.resetFilters = resetFilters;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  public abstract void setViewModel(@Nullable MessageSearchResultsViewModel viewModel);

  @Nullable
  public MessageSearchResultsViewModel getViewModel() {
    // Returns whatever was last stored by the subclass's setViewModel, which is null until then.
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any ViewGroup.
    return ViewDataBinding.<FragmentMessageSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_message_search_results, null, false, component);
  }

  @NonNull
  public static FragmentMessageSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root; otherwise
    // root is used only for its layout parameters.
    return ViewDataBinding.<FragmentMessageSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_message_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return (FragmentMessageSearchResultsBinding)bind(component, view, R.layout.fragment_message_search_results);
  }
}
