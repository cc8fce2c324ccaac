/*
 * Declares the typed handle for the select-dates dialog layout. It holds the calendar view, the
 * drag handle and the included day-titles binding as final fields, plus a bindable view model that
 * subclasses store in setViewModel. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.fragment_select_dates_dialog. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.kizitonwose.calendar.view.CalendarView;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel;
import com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitlesContainerBinding;

public abstract class FragmentSelectDatesDialogBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A nested binding for an included layout, not a view; that layout's views and variables are
   * reached through it.
   */
  @NonNull
  public final CalendarDayTitlesContainerBinding titlesContainer;

  /**
   * Bindable, so the subclass's notifyPropertyChanged(BR.viewModel) reaches observers of this
   * binding.
   */
  @Bindable
  protected SelectDatesDialogViewModel mViewModel;

  protected FragmentSelectDatesDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, BottomSheetDragHandleView dragHandle,
      CalendarDayTitlesContainerBinding titlesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.dragHandle = dragHandle;
    this.titlesContainer = titlesContainer;
  }

  public abstract void setViewModel(@Nullable SelectDatesDialogViewModel viewModel);

  @Nullable
  public SelectDatesDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectDatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSelectDatesDialogBinding>inflateInternal(inflater, R.layout.fragment_select_dates_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDatesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view gets no layout params from a parent and the
    // caller must add it where needed.
    return ViewDataBinding.<FragmentSelectDatesDialogBinding>inflateInternal(inflater, R.layout.fragment_select_dates_dialog, null, false, component);
  }

  public static FragmentSelectDatesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDatesDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentSelectDatesDialogBinding)bind(component, view, R.layout.fragment_select_dates_dialog);
  }
}
