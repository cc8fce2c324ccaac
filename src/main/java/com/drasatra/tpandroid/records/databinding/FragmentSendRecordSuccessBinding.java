/*
 * Holds a typed binding for the fragment_send_record_success layout: final references to a close
 * button, a bottom-sheet drag handle and a recycler view, plus a bindable
 * SendRecordSuccessViewModel. The static inflate overloads create the hierarchy from the layout,
 * and bind wraps an existing one. Overloads without a component delegate to their deprecated forms
 * with DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel, and
 * getViewModel returns whatever that setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.records.R;
import com.drasatra.tpandroid.records.ui.recordsList.SendRecordSuccessViewModel;

public abstract class FragmentSendRecordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TPButton closeButton;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView successFragmentRecyclerview;

  /**
   * Written only by the subclass's setViewModel; null until it is called.
   */
  @Bindable
  protected SendRecordSuccessViewModel mViewModel;

  /**
   * The three views are resolved by the subclass before this constructor runs and stay fixed for
   * the life of the binding.
   */
  protected FragmentSendRecordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPButton closeButton, BottomSheetDragHandleView dragHandle,
      RecyclerView successFragmentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dragHandle = dragHandle;
    this.successFragmentRecyclerview = successFragmentRecyclerview;
  }

  /**
   * Abstract so the concrete binding controls what assigning the model marks for rebinding.
   */
  public abstract void setViewModel(@Nullable SendRecordSuccessViewModel viewModel);

  @Nullable
  public SendRecordSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSendRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendRecordSuccessBinding>inflateInternal(inflater, R.layout.fragment_send_record_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller has to attach the resulting root view.
   */
  @NonNull
  public static FragmentSendRecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendRecordSuccessBinding>inflateInternal(inflater, R.layout.fragment_send_record_success, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below expects the
   * fragment_send_record_success layout.
   */
  public static FragmentSendRecordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendRecordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSendRecordSuccessBinding)bind(component, view, R.layout.fragment_send_record_success);
  }
}
