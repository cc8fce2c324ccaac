/*
 * Declares the views of the start-call layout as public fields and holds the StartCallViewModel
 * that the implementing subclass binds to them. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into an instance for R.layout.fragment_start_call. The
 * variants without a component argument pass DataBindingUtil's default component on to the
 * deprecated variants, which do the work. setViewModel is abstract; the subclass stores the model
 * in mViewModel and schedules the rebind.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentStartCallBinding extends ViewDataBinding {
  @NonNull
  public final TPSecondaryButton addMinutesButton;

  @NonNull
  public final AppCompatImageView callTypeImageView;

  @NonNull
  public final TPTextView coparentNameTextView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPTextView minutesAvailableTextView;

  @NonNull
  public final TPTextView minutesAvailableTitle;

  @NonNull
  public final TPButton startCallButton;

  @NonNull
  public final TPTextView titleTextView;

  @Bindable
  protected StartCallViewModel mViewModel;

  protected FragmentStartCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPSecondaryButton addMinutesButton, AppCompatImageView callTypeImageView,
      TPTextView coparentNameTextView, BottomSheetDragHandleView dragHandle,
      TPTextView minutesAvailableTextView, TPTextView minutesAvailableTitle,
      TPButton startCallButton, TPTextView titleTextView) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMinutesButton = addMinutesButton;
    this.callTypeImageView = callTypeImageView;
    this.coparentNameTextView = coparentNameTextView;
    this.dragHandle = dragHandle;
    this.minutesAvailableTextView = minutesAvailableTextView;
    this.minutesAvailableTitle = minutesAvailableTitle;
    this.startCallButton = startCallButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable StartCallViewModel viewModel);

  @Nullable
  public StartCallViewModel getViewModel() {
    // Null until a view model has been set, or after null was passed to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root; when attachToParent is true, the
    // root is also added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartCallBinding>inflateInternal(inflater, R.layout.fragment_start_call, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return ViewDataBinding.<FragmentStartCallBinding>inflateInternal(inflater, R.layout.fragment_start_call, null, false, component);
  }

  @NonNull
  public static FragmentStartCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, so the cast holds only for a
    // view inflated from fragment_start_call.
    return (FragmentStartCallBinding)bind(component, view, R.layout.fragment_start_call);
  }
}
