/*
 * Declares the typed handle for the shared-calendar fragment layout. It holds final fields for
 * eleven referenced views and a bindable SharedCalendarViewModel that subclasses store through
 * setViewModel. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.fragment_shared_calendar. Those without a component argument use DataBindingUtil's
 * default component. A caller obtains an instance through one of them and then hands it the view
 * model.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentSharedCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton calendarButton;

  @NonNull
  public final ExtendedFloatingActionButton createEventFab;

  @NonNull
  public final TPTextView currentMonthTextView;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final TPTextView noEventsTextView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View optionsBackground;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageButton previousMonthButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View titleBackground;

  /**
   * Bindable, so notifyPropertyChanged(BR.viewModel) from the subclass reaches this binding's
   * observers.
   */
  @Bindable
  protected SharedCalendarViewModel mViewModel;

  /**
   * Arguments are positional, and several share a type: three AppCompatImageButton, two TPTextView
   * and two View parameters. Passing same-typed ones in the wrong order compiles but binds the
   * wrong views.
   */
  protected FragmentSharedCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton calendarButton,
      ExtendedFloatingActionButton createEventFab, TPTextView currentMonthTextView,
      AppCompatImageButton deleteButton, TPTextView noEventsTextView, View optionsBackground,
      ConstraintLayout parent, AppCompatImageButton previousMonthButton, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, View titleBackground) {
    // The local field count sets how many observable slots the base class tracks for the
    // subclass's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarButton = calendarButton;
    this.createEventFab = createEventFab;
    this.currentMonthTextView = currentMonthTextView;
    this.deleteButton = deleteButton;
    this.noEventsTextView = noEventsTextView;
    this.optionsBackground = optionsBackground;
    this.parent = parent;
    this.previousMonthButton = previousMonthButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBackground = titleBackground;
  }

  /**
   * Declared here so callers can set the view model without knowing the concrete binding class.
   */
  public abstract void setViewModel(@Nullable SharedCalendarViewModel viewModel);

  @Nullable
  public SharedCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSharedCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSharedCalendarBinding>inflateInternal(inflater, R.layout.fragment_shared_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentSharedCalendarBinding>inflateInternal(inflater, R.layout.fragment_shared_calendar, null, false, component);
  }

  public static FragmentSharedCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout rather than inflating a new one.
    return (FragmentSharedCalendarBinding)bind(component, view, R.layout.fragment_shared_calendar);
  }
}
