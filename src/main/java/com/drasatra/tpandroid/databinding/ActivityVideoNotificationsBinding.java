/*
 * Declares the data-binding holder for activity_video_notifications: it exposes the icon view and
 * a bindable VideoNotificationsViewModel, and leaves setViewModel to the concrete
 * ActivityVideoNotificationsBindingImpl. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout's ID, which returns the binding object for that layout; the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.drasatra.tpandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasatra.tpandroid.R;
import com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsViewModel;

public abstract class ActivityVideoNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView icon;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is, and the subclass reads
   * it when rebinding and when handling clicks.
   */
  @Bindable
  protected VideoNotificationsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityVideoNotificationsBindingImpl passes 1.
   */
  protected ActivityVideoNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @Nullable
  public VideoNotificationsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VideoNotificationsViewModel viewModel);

  @NonNull
  public static ActivityVideoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoNotificationsBinding>inflateInternal(inflater, R.layout.activity_video_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoNotificationsBinding>inflateInternal(inflater, R.layout.activity_video_notifications, null, false, component);
  }

  @NonNull
  public static ActivityVideoNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_video_notifications; ViewDataBinding.bind
    // looks up the binding by that layout ID.
    return (ActivityVideoNotificationsBinding)bind(component, view, R.layout.activity_video_notifications);
  }
}
