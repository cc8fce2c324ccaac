/*
 * Typed binding for the calendar_day_view layout, exposing a badge container, the day text view
 * and a plain view named selectedItemBackground. It declares no bindable variables, so callers
 * fill and show these views directly after getting an instance. Instances come from the inflate or
 * bind overloads. Each overload reaches the data binding runtime with R.layout.calendar_day_view,
 * using the default component unless one is passed.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class CalendarDayViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat badgeContainer;

  @NonNull
  public final TPTextView calendarDayText;

  @NonNull
  public final View selectedItemBackground;

  /**
   * Views are taken in the order badge, text, background; the subclass passes bindings slots 3, 2
   * and 1 to them.
   */
  protected CalendarDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat badgeContainer, TPTextView calendarDayText, View selectedItemBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.calendarDayText = calendarDayText;
    this.selectedItemBackground = selectedItemBackground;
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayViewBinding>inflateInternal(inflater, R.layout.calendar_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDayViewBinding>inflateInternal(inflater, R.layout.calendar_day_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from calendar_day_view, using the default component.
   */
  public static CalendarDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result to this type; the layout id tells the runtime which binding to
    // build.
    return (CalendarDayViewBinding)bind(component, view, R.layout.calendar_day_view);
  }
}
