/*
 * Base class for the message list screen binding. It exposes the list, refresh layout, floating
 * action button, reset button, empty-state views and the bindable view model. The static inflate
 * and bind methods resolve the layout through ViewDataBinding or DataBindingUtil and return it as
 * this type. A subclass supplies setViewModel and the binding logic.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListViewModel;

public abstract class FragmentMessageListBinding extends ViewDataBinding {

  @NonNull
  public final ExtendedFloatingActionButton createThreadFab;
  /**
   * emptyView is a nested binding for an included layout, so its own views are reached through it.
   */
  @NonNull
  public final EmptyViewBinding emptyView;
  @NonNull
  public final View emptyViewBarrier;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TPButton resetFilters;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Set only by the subclass's setViewModel, so getViewModel returns null until that runs.
   */
  @Bindable
  protected MessageListViewModel mViewModel;

  protected FragmentMessageListBinding(Object bindingComponent, View root, int localFieldCount,
      ExtendedFloatingActionButton createThreadFab,
      EmptyViewBinding emptyView,
      View emptyViewBarrier,
      RecyclerView recyclerView,
      TPButton resetFilters,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.createThreadFab = createThreadFab;
    this.emptyView = emptyView;
    this.emptyViewBarrier = emptyViewBarrier;
    this.recyclerView = recyclerView;
    this.resetFilters = resetFilters;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public MessageListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MessageListViewModel viewModel);

  /**
   * Overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated variants.
   */
  public static FragmentMessageListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot,
      Object component) {
    return ViewDataBinding
        .<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root,
            attachToRoot, component);
  }

  public static FragmentMessageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the layout is inflated standalone and gets no
    // layout params from a parent.
    return ViewDataBinding
        .<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null,
            false, component);
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, Object component) {
    // Wraps a view that was already inflated from fragment_message_list, using the given
    // component.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
