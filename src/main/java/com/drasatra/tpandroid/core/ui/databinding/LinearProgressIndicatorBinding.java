/*
 * Declares the binding for the linear_progress_indicator layout, exposing one Material
 * LinearProgressIndicator and a bindable nullable Integer named visibility. The static inflate and
 * bind methods create instances through ViewDataBinding, with the default binding component unless
 * one is supplied. The getter returns the stored field, and how setVisibility reaches the view is
 * left to the implementing class.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.drasatra.tpandroid.core.ui.R;

public abstract class LinearProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * A nullable Integer, so null is a possible value apart from any view visibility constant.
   */
  @Bindable
  protected Integer mVisibility;

  /**
   * The indicator arrives already cast; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected LinearProgressIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
  }

  public abstract void setVisibility(@Nullable Integer visibility);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static LinearProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinearProgressIndicatorBinding>inflateInternal(inflater, R.layout.linear_progress_indicator, null, false, component);
  }

  @NonNull
  public static LinearProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout params; attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinearProgressIndicatorBinding>inflateInternal(inflater, R.layout.linear_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LinearProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from linear_progress_indicator instead of creating a new one.
    return (LinearProgressIndicatorBinding)bind(component, view, R.layout.linear_progress_indicator);
  }
}
