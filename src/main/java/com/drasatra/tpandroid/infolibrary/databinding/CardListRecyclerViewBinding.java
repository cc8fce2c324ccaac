/*
 * Holds typed references to the views of the card list layout (a recycler view, an included
 * empty-state binding and two extended floating action buttons) plus a bindable view model slot.
 * The static inflate methods build the card_list_recycler_view layout through the data binding
 * framework and cast the result to this type, while bind wraps a view that already exists. The
 * overloads without a component argument pass the framework's default component, so callers only
 * choose whether and where to attach.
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
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel;

public abstract class CardListRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * This is itself a binding for the included empty view layout, not a plain view, so its setters
   * and lifecycle are reached through it.
   */
  @NonNull
  public final EmptyViewBinding emptyCardsView;

  @NonNull
  public final ExtendedFloatingActionButton newCardButton;

  @NonNull
  public final ExtendedFloatingActionButton templateButton;

  /**
   * Returned by getViewModel and written only by the concrete setViewModel, so it stays null until
   * that runs.
   */
  @Bindable
  protected CardListViewModel mViewModel;

  protected CardListRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRecyclerView, EmptyViewBinding emptyCardsView,
      ExtendedFloatingActionButton newCardButton, ExtendedFloatingActionButton templateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
    this.emptyCardsView = emptyCardsView;
    this.newCardButton = newCardButton;
    this.templateButton = templateButton;
  }

  /**
   * The concrete binding implements this; getViewModel returns whatever it stored.
   */
  public abstract void setViewModel(@Nullable CardListViewModel viewModel);

  @Nullable
  public CardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload equal to the four-argument one called with
    // no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CardListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (CardListRecyclerViewBinding)ViewDataBinding.<CardListRecyclerViewBinding>inflateInternal(inflater, R.layout.card_list_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static CardListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CardListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return (CardListRecyclerViewBinding)ViewDataBinding.<CardListRecyclerViewBinding>inflateInternal(inflater, R.layout.card_list_recycler_view, null, false, component);
  }

  public static CardListRecyclerViewBinding bind(@NonNull View view) {
    // The default component is supplied here so callers need not know about binding components.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static CardListRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view; the cast holds only if the view was inflated from
    // card_list_recycler_view.
    return (CardListRecyclerViewBinding)bind(component, view, R.layout.card_list_recycler_view);
  }
}
