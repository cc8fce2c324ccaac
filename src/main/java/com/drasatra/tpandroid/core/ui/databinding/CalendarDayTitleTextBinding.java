/*
 * Typed binding for the calendar_day_title_text layout, which exposes no views or variables beyond
 * its root. Every inflate and bind overload ends in the data binding runtime with
 * R.layout.calendar_day_title_text. The overloads that take no component first fill in the default
 * one, then delegate to the deprecated forms that accept a component explicitly.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;

public abstract class CalendarDayTitleTextBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; the root view and local field count come from the subclass.
   */
  protected CalendarDayTitleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CalendarDayTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayTitleTextBinding>inflateInternal(inflater, R.layout.calendar_day_title_text, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDayTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDayTitleTextBinding>inflateInternal(inflater, R.layout.calendar_day_title_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from calendar_day_title_text, using the default component.
   */
  public static CalendarDayTitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result to this type; the layout id tells the runtime which binding class
    // to build.
    return (CalendarDayTitleTextBinding)bind(component, view, R.layout.calendar_day_title_text);
  }
}
