/*
 * Exposes typed references to the five views of the call_list_item layout, plus static methods
 * that either inflate that layout or wrap a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.call_list_item. Both bind overloads go
 * through ViewDataBinding.bind with the same layout id. The fields are assigned once in the
 * constructor and are final, so they point at the same views for the binding's whole life.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class CallListItemBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView callDetailsTextView;

  @NonNull
  public final TPTextView callStatusTextView;

  @NonNull
  public final AppCompatImageView callTypeImageView;

  @NonNull
  public final TPTextView dateTimeTextView;

  @NonNull
  public final AppCompatImageView newCallImageView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * may track. The view arguments are stored exactly as passed, so each must be the matching view
   * of the layout.
   */
  protected CallListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView callDetailsTextView, TPTextView callStatusTextView,
      AppCompatImageView callTypeImageView, TPTextView dateTimeTextView,
      AppCompatImageView newCallImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDetailsTextView = callDetailsTextView;
    this.callStatusTextView = callStatusTextView;
    this.callTypeImageView = callTypeImageView;
    this.dateTimeTextView = dateTimeTextView;
    this.newCallImageView = newCallImageView;
  }

  @NonNull
  public static CallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app registered
    // one through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params and, only
    // when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<CallListItemBinding>inflateInternal(inflater, R.layout.call_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached and without parent layout
    // params, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<CallListItemBinding>inflateInternal(inflater, R.layout.call_list_item, null, false, component);
  }

  public static CallListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a call_list_item layout, because the cast relies on the binding
    // the library maps to that layout id.
    return (CallListItemBinding)bind(component, view, R.layout.call_list_item);
  }
}
