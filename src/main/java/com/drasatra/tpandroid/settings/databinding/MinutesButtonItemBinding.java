/*
 * Typed entry points for the minutes button item layout, whose only exposed view is a TPButton.
 * Each inflate and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.minutes_button_item.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.settings.R;

public abstract class MinutesButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final TPButton button;

  protected MinutesButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPButton button) {
    // The local field count comes from the implementation, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static MinutesButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinutesButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root can be null; attachToRoot says whether the new view is added to it.
    return ViewDataBinding.<MinutesButtonItemBinding>inflateInternal(inflater, R.layout.minutes_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static MinutesButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinutesButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<MinutesButtonItemBinding>inflateInternal(inflater, R.layout.minutes_button_item, null, false, component);
  }

  public static MinutesButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinutesButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, and the result is cast to this
    // type.
    return (MinutesButtonItemBinding)bind(component, view, R.layout.minutes_button_item);
  }
}
