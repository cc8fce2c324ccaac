/*
 * Declares the base binding for the fragment_buy_minutes layout. It exposes the product
 * RecyclerView and the root LinearLayoutCompat, and it holds the BuyMinutesViewModel variable. The
 * static inflate and bind factories turn a layout or an existing view into a binding. Each
 * non-deprecated form supplies DataBindingUtil's default component and delegates to the form that
 * takes a component. setViewModel is abstract; a subclass stores the model and schedules the
 * rebind.
 */
package com.drasatra.tpandroid.settings.databinding;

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

import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesViewModel;

public abstract class FragmentBuyMinutesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView minuteProductList;

  @NonNull
  public final LinearLayoutCompat parent;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected BuyMinutesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The two views arrive
   * already resolved from the subclass's binding array.
   */
  protected FragmentBuyMinutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView minuteProductList, LinearLayoutCompat parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minuteProductList = minuteProductList;
    this.parent = parent;
  }

  public abstract void setViewModel(@Nullable BuyMinutesViewModel viewModel);

  @Nullable
  public BuyMinutesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_buy_minutes and returns the binding attached to its root.
    // attachToRoot decides whether the new views are added to root.
    return ViewDataBinding.<FragmentBuyMinutesBinding>inflateInternal(inflater, R.layout.fragment_buy_minutes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated without a parent to attach it
    // to.
    return ViewDataBinding.<FragmentBuyMinutesBinding>inflateInternal(inflater, R.layout.fragment_buy_minutes, null, false, component);
  }

  @NonNull
  public static FragmentBuyMinutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyMinutesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_buy_minutes on an already inflated root view. The
    // cast assumes the view came from that layout.
    return (FragmentBuyMinutesBinding)bind(component, view, R.layout.fragment_buy_minutes);
  }
}
