/*
 * Declares the typed handle for the fragment_card_list layout. Final fields give direct access to
 * the layout's views and to its included empty-state binding. A bindable view model slot is filled
 * through setViewModel, which subclasses implement. Instances come only from the static inflate
 * and bind methods: each pair delegates to ViewDataBinding with this layout's id, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;
import com.drasatra.tpandroid.infolibrary.R;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel;

public abstract class FragmentCardListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomInset;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final EmptyViewBinding emptyCardsView;

  @NonNull
  public final ExtendedFloatingActionButton newCardButton;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final ExtendedFloatingActionButton templateButton;

  /**
   * Read back by getViewModel; it stays null until setViewModel, or setVariable in the subclass,
   * stores a model.
   */
  @Bindable
  protected CardListViewModel mViewModel;

  protected FragmentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomInset, RecyclerView cardRecyclerView, EmptyViewBinding emptyCardsView,
      ExtendedFloatingActionButton newCardButton, ProtectionLayout protectionLayout,
      ExtendedFloatingActionButton templateButton) {
    // _localFieldCount is passed on unchanged; the subclass passes 1, for the one included binding
    // it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInset = bottomInset;
    this.cardRecyclerView = cardRecyclerView;
    this.emptyCardsView = emptyCardsView;
    this.newCardButton = newCardButton;
    this.protectionLayout = protectionLayout;
    this.templateButton = templateButton;
  }

  public abstract void setViewModel(@Nullable CardListViewModel viewModel);

  @Nullable
  public CardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, null, false, component);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id, so the view is expected to be the root of a
    // fragment_card_list layout.
    return (FragmentCardListBinding)bind(component, view, R.layout.fragment_card_list);
  }
}
