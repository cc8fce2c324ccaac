/*
 * Gives typed access to the icon, text and description views of the intro_item layout, with static
 * helpers that inflate that layout or bind an existing one. No bindable variables are declared, so
 * callers fill the views themselves; IntroItemBindingImpl finds the views and passes them in.
 */
package com.drasatra.tpandroid.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.utilities.R;

public abstract class IntroItemBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TPTextView text;

  /**
   * The parameters follow field-name order, and the Impl fills them from slots 3, 1 and 2.
   */
  protected IntroItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView description, AppCompatImageView icon, TPTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.text = text;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated four-argument overload.
   */
  @NonNull
  public static IntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroItemBinding>inflateInternal(inflater, R.layout.intro_item, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the root's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static IntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroItemBinding>inflateInternal(inflater, R.layout.intro_item, null, false, component);
  }

  @NonNull
  public static IntroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of binding view against the intro_item layout.
   */
  @NonNull
  @Deprecated
  public static IntroItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroItemBinding)bind(component, view, R.layout.intro_item);
  }
}
