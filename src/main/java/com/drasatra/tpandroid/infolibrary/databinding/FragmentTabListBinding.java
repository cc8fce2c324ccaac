/*
 * Declares typed view handles and a TabListViewModel slot for the fragment_tab_list layout, and
 * leaves setViewModel to a subclass that pairs the model with dirty tracking. The constructor only
 * stores the views it is given. The four filter-option rows and the template-options block are
 * held as nested bindings rather than plain views. Every static inflate and bind helper ends in a
 * ViewDataBinding call with R.layout.fragment_tab_list. The overloads without a component fill in
 * DataBindingUtil's default component, and the overloads that take one explicitly are deprecated.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding;
import com.drasatra.tpandroid.infolibrary.R;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel;

public abstract class FragmentTabListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final LinearLayoutCompat filterOptions;

  /**
   * introLayout is a binding of its own, so its inner views are reached through it. Code that
   * shows or hides the block changes the visibility of its root.
   */
  @NonNull
  public final FragmentCardTemplateOptionsBinding introLayout;

  /**
   * The four FragmentFilterOptionsBinding fields share one layout type. They differ only by the
   * icon, title and click handler that FragmentTabListBindingImpl sets on each of them.
   */
  @NonNull
  public final FragmentFilterOptionsBinding myCards;

  @NonNull
  public final ExtendedFloatingActionButton newCardButton;

  @NonNull
  public final ExtendedFloatingActionButton newTabButton;

  @NonNull
  public final FragmentFilterOptionsBinding privateCards;

  @NonNull
  public final FragmentFilterOptionsBinding sharedByMe;

  @NonNull
  public final FragmentFilterOptionsBinding sharedWithMe;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton templateButton;

  /**
   * Only a subclass's setViewModel writes this field, and getViewModel returns it unchanged. It
   * stays null until a model is set.
   */
  @Bindable
  protected TabListViewModel mViewModel;

  protected FragmentTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, LinearLayoutCompat filterOptions,
      FragmentCardTemplateOptionsBinding introLayout, FragmentFilterOptionsBinding myCards,
      ExtendedFloatingActionButton newCardButton, ExtendedFloatingActionButton newTabButton,
      FragmentFilterOptionsBinding privateCards, FragmentFilterOptionsBinding sharedByMe,
      FragmentFilterOptionsBinding sharedWithMe, SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView tabRecyclerView, ExtendedFloatingActionButton templateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.filterOptions = filterOptions;
    this.introLayout = introLayout;
    this.myCards = myCards;
    this.newCardButton = newCardButton;
    this.newTabButton = newTabButton;
    this.privateCards = privateCards;
    this.sharedByMe = sharedByMe;
    this.sharedWithMe = sharedWithMe;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.templateButton = templateButton;
  }

  public abstract void setViewModel(@Nullable TabListViewModel viewModel);

  @Nullable
  public TabListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabListBinding>inflateInternal(inflater, R.layout.fragment_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view is attached nowhere and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentTabListBinding>inflateInternal(inflater, R.layout.fragment_tab_list, null, false, component);
  }

  @NonNull
  public static FragmentTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_tab_list layout for this cast to hold.
    return (FragmentTabListBinding)bind(component, view, R.layout.fragment_tab_list);
  }
}
