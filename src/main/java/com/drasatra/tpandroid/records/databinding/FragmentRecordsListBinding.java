/*
 * Holds a typed binding for the fragment_records_list layout: final references to the recycler,
 * the send button, the time-zone spinner, a divider and a title, plus a bindable
 * RecordsListViewModel. Static inflate overloads build the hierarchy from the layout, and bind
 * wraps a view that already exists. Overloads without a component delegate to their deprecated
 * counterparts using DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel,
 * which decides how assigning the view model triggers rebinding.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.records.R;
import com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel;

public abstract class FragmentRecordsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TPButton sendRecordsButton;

  @NonNull
  public final AppCompatSpinner timeZoneSpinner;

  @NonNull
  public final MaterialDivider timezoneDivider;

  @NonNull
  public final TPTextView timezoneTitleTextView;

  /**
   * Read by getViewModel and assigned only inside the subclass's setViewModel.
   */
  @Bindable
  protected RecordsListViewModel mViewModel;

  /**
   * The view arguments are resolved by the subclass from the mapped bindings array before this
   * runs, so each final field is non-null once construction finishes.
   */
  protected FragmentRecordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TPButton sendRecordsButton, AppCompatSpinner timeZoneSpinner,
      MaterialDivider timezoneDivider, TPTextView timezoneTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sendRecordsButton = sendRecordsButton;
    this.timeZoneSpinner = timeZoneSpinner;
    this.timezoneDivider = timezoneDivider;
    this.timezoneTitleTextView = timezoneTitleTextView;
  }

  /**
   * Implemented by the concrete binding, which also marks the view-model-dependent views dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable RecordsListViewModel viewModel);

  @Nullable
  public RecordsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only uses its layout
   * parameters.
   */
  @NonNull
  public static FragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordsListBinding>inflateInternal(inflater, R.layout.fragment_records_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the root view must be attached by the caller.
   */
  @NonNull
  public static FragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordsListBinding>inflateInternal(inflater, R.layout.fragment_records_list, null, false, component);
  }

  /**
   * Wraps an already-inflated view; the cast in the next overload expects the view to come from
   * fragment_records_list.
   */
  public static FragmentRecordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordsListBinding)bind(component, view, R.layout.fragment_records_list);
  }
}
