/*
 * Typed binding for the calendar_day_titles_container layout, exposing its root LinearLayout as
 * container. Callers create it through the inflate or bind overloads. Each of those reaches the
 * data binding runtime with R.layout.calendar_day_titles_container, filling in the default
 * component when none is given. The subclass keeps the included day-title bindings in private
 * fields.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;

public abstract class CalendarDayTitlesContainerBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final LinearLayout container;

  protected CalendarDayTitlesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CalendarDayTitlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayTitlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayTitlesContainerBinding>inflateInternal(inflater, R.layout.calendar_day_titles_container, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDayTitlesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayTitlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDayTitlesContainerBinding>inflateInternal(inflater, R.layout.calendar_day_titles_container, null, false, component);
  }

  public static CalendarDayTitlesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayTitlesContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's result to this type for a view inflated from
    // calendar_day_titles_container.
    return (CalendarDayTitlesContainerBinding)bind(component, view, R.layout.calendar_day_titles_container);
  }
}
