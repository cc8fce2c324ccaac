/*
 * Gives typed access to the search tab layout fragment_search_cards_tabs: a RecyclerView, two
 * extended floating action buttons and an included empty-state layout, plus a
 * SearchCardsTabsViewModel slot. Callers get an instance through inflate or bind, which pass the
 * layout id to ViewDataBinding. They then assign the view model through setViewModel.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;
import com.drasatra.tpandroid.infolibrary.R;
import com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsViewModel;

public abstract class FragmentSearchCardsTabsBinding extends ViewDataBinding {
  /**
   * The included empty-state layout is exposed as its own binding rather than as a view, so its
   * variables are set through EmptyViewBinding.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ExtendedFloatingActionButton newCardButton;

  /**
   * No adapter or layout manager is set on this list here, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final ExtendedFloatingActionButton templateButton;

  /**
   * The concrete binding reads this field when it evaluates layout expressions. It stays null
   * until setViewModel runs.
   */
  @Bindable
  protected SearchCardsTabsViewModel mViewModel;

  /**
   * Stores the views found by the subclass. The included binding arrives already built for the
   * included layout.
   */
  protected FragmentSearchCardsTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding emptyView,
      ExtendedFloatingActionButton newCardButton, RecyclerView searchRecyclerview,
      ExtendedFloatingActionButton templateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.newCardButton = newCardButton;
    this.searchRecyclerview = searchRecyclerview;
    this.templateButton = templateButton;
  }

  /**
   * The concrete binding stores the model, marks its bit dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchCardsTabsViewModel viewModel);

  @Nullable
  public SearchCardsTabsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent and no parent view.
   */
  @NonNull
  public static FragmentSearchCardsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCardsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCardsTabsBinding>inflateInternal(inflater, R.layout.fragment_search_cards_tabs, null, false, component);
  }

  /**
   * Pass the fragment container as root with attachToRoot false, so layout params resolve while
   * the fragment manager attaches the view.
   */
  @NonNull
  public static FragmentSearchCardsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCardsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCardsTabsBinding>inflateInternal(inflater, R.layout.fragment_search_cards_tabs, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view inflated from fragment_search_cards_tabs instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentSearchCardsTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCardsTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchCardsTabsBinding)bind(component, view, R.layout.fragment_search_cards_tabs);
  }
}
