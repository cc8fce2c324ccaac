/*
 * Declares the view holder for the full-message screen: two public text views, the bindable view
 * model field, and static factories that inflate or bind the fragment_view_full_message layout.
 * setViewModel is abstract, so the concrete binding both stores the model and schedules the view
 * refresh, while getViewModel only reads the stored field.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageViewModel;

public abstract class FragmentViewFullMessageBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView messageTextView;

  @NonNull
  public final TPTextView timestampTextView;

  @Bindable
  protected ViewFullMessageViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve for the concrete
   * binding's LiveData registrations.
   */
  protected FragmentViewFullMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView messageTextView, TPTextView timestampTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.timestampTextView = timestampTextView;
  }

  /**
   * Abstract so that the concrete binding stores the model and also marks its views for refresh.
   */
  public abstract void setViewModel(@Nullable ViewFullMessageViewModel viewModel);

  @Nullable
  public ViewFullMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewFullMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewFullMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; with true, the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentViewFullMessageBinding>inflateInternal(inflater, R.layout.fragment_view_full_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewFullMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewFullMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentViewFullMessageBinding>inflateInternal(inflater, R.layout.fragment_view_full_message, null, false, component);
  }

  public static FragmentViewFullMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewFullMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (FragmentViewFullMessageBinding)bind(component, view, R.layout.fragment_view_full_message);
  }
}
