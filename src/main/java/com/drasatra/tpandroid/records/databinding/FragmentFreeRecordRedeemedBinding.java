/*
 * Abstract data binding for the fragment_free_record_redeemed layout. It exposes three included
 * settings rows, a divider and a text view, and it holds a FreeRecordRedeemedViewModel that the
 * concrete subclass applies in setViewModel. inflate builds the views and the binding together,
 * bind wraps an inflated view, and overloads without a component use the default one.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.records.R;
import com.drasatra.tpandroid.records.ui.redeemed.FreeRecordRedeemedViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFreeRecordRedeemedBinding extends ViewDataBinding {
  /**
   * The three SettingsRowBinding fields are bindings of included rows, not views, and their
   * content is set through each row's own binding.
   */
  @NonNull
  public final SettingsRowBinding freeRecordAvailableOnDate;

  @NonNull
  public final MaterialDivider freeRecordRedeemedDivider;

  @NonNull
  public final SettingsRowBinding freeRecordRedeemedOnDate;

  @NonNull
  public final TPTextView freeRecordRedeemedText;

  @NonNull
  public final SettingsRowBinding recordStatusLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected FreeRecordRedeemedViewModel mViewModel;

  /**
   * Parameter order is alphabetical by field name, and three arguments share the
   * SettingsRowBinding type, so the compiler can't catch a swap.
   */
  protected FragmentFreeRecordRedeemedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsRowBinding freeRecordAvailableOnDate,
      MaterialDivider freeRecordRedeemedDivider, SettingsRowBinding freeRecordRedeemedOnDate,
      TPTextView freeRecordRedeemedText, SettingsRowBinding recordStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeRecordAvailableOnDate = freeRecordAvailableOnDate;
    this.freeRecordRedeemedDivider = freeRecordRedeemedDivider;
    this.freeRecordRedeemedOnDate = freeRecordRedeemedOnDate;
    this.freeRecordRedeemedText = freeRecordRedeemedText;
    this.recordStatusLayout = recordStatusLayout;
  }

  /**
   * Only the subclass knows which views depend on the model, so it decides what to mark dirty.
   */
  public abstract void setViewModel(@Nullable FreeRecordRedeemedViewModel viewModel);

  @Nullable
  public FreeRecordRedeemedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeRecordRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the other overloads pass the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentFreeRecordRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentFreeRecordRedeemedBinding>inflateInternal(inflater, R.layout.fragment_free_record_redeemed, null, false, dataBindingComponent);
  }

  @NonNull
  public static FragmentFreeRecordRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeRecordRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentFreeRecordRedeemedBinding>inflateInternal(inflater, R.layout.fragment_free_record_redeemed, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static FragmentFreeRecordRedeemedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeRecordRedeemedBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentFreeRecordRedeemedBinding)bind(dataBindingComponent, view, R.layout.fragment_free_record_redeemed);
  }
}
