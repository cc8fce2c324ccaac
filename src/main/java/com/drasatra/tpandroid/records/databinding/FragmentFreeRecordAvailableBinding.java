/*
 * Abstract data binding for the fragment_free_record_available layout. It exposes the divider, the
 * included settings row and the text view as final fields, and it holds the
 * FreeRecordAvailableViewModel that the concrete subclass applies through setViewModel. The static
 * inflate overloads build the view tree and its binding in one step, while bind wraps a view that
 * is already inflated. Every overload without a component argument falls back to the default
 * binding component.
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
import com.drasatra.tpandroid.records.ui.available.FreeRecordAvailableViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFreeRecordAvailableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider freeRecordAvailableDivider;

  @NonNull
  public final SettingsRowBinding freeRecordAvailableRow;

  @NonNull
  public final TPTextView freeRecordAvailableText;

  /**
   * Read by getViewModel and written only by subclasses; it may be null until a model is set.
   */
  @Bindable
  protected FreeRecordAvailableViewModel mViewModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected FragmentFreeRecordAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider freeRecordAvailableDivider,
      SettingsRowBinding freeRecordAvailableRow, TPTextView freeRecordAvailableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeRecordAvailableDivider = freeRecordAvailableDivider;
    this.freeRecordAvailableRow = freeRecordAvailableRow;
    this.freeRecordAvailableText = freeRecordAvailableText;
  }

  public abstract void setViewModel(@Nullable FreeRecordAvailableViewModel viewModel);

  @Nullable
  public FreeRecordAvailableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeRecordAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeRecordAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentFreeRecordAvailableBinding>inflateInternal(inflater, R.layout.fragment_free_record_available, null, false, dataBindingComponent);
  }

  @NonNull
  public static FragmentFreeRecordAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeRecordAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentFreeRecordAvailableBinding>inflateInternal(inflater, R.layout.fragment_free_record_available, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static FragmentFreeRecordAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeRecordAvailableBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentFreeRecordAvailableBinding)bind(dataBindingComponent, view, R.layout.fragment_free_record_available);
  }
}
