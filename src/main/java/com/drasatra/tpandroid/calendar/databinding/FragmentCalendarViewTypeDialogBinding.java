/*
 * Declares the typed view holder for the fragment_calendar_view_type_dialog layout: three radio
 * buttons, the radio group that holds them, and a bindable CalendarViewTypeViewModel slot whose
 * setter a subclass supplies. The static inflate and bind overloads either create an instance or
 * attach one to an existing view. Each form without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a component, and
 * that overload names the layout resource.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel;

public abstract class FragmentCalendarViewTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton dayViewButton;

  @NonNull
  public final MaterialRadioButton monthViewButton;

  @NonNull
  public final RadioGroup viewTypeGroup;

  @NonNull
  public final MaterialRadioButton weekViewButton;

  /**
   * Read through getViewModel and written by the subclass's setViewModel, which also marks it
   * dirty and requests a rebind.
   */
  @Bindable
  protected CalendarViewTypeViewModel mViewModel;

  protected FragmentCalendarViewTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton dayViewButton, MaterialRadioButton monthViewButton,
      RadioGroup viewTypeGroup, MaterialRadioButton weekViewButton) {
    // The local field count tells the base class how many observable slots to allocate; the view
    // fields are stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayViewButton = dayViewButton;
    this.monthViewButton = monthViewButton;
    this.viewTypeGroup = viewTypeGroup;
    this.weekViewButton = weekViewButton;
  }

  /**
   * Null is accepted; the bound views then fall back to default values on the next bind.
   */
  public abstract void setViewModel(@Nullable CalendarViewTypeViewModel viewModel);

  @Nullable
  public CalendarViewTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarViewTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_view_type_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarViewTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_calendar_view_type_dialog and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentCalendarViewTypeDialogBinding>inflateInternal(inflater, R.layout.fragment_calendar_view_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarViewTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_view_type_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarViewTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarViewTypeDialogBinding>inflateInternal(inflater, R.layout.fragment_calendar_view_type_dialog, null, false, component);
  }

  public static FragmentCalendarViewTypeDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCalendarViewTypeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build; the result is cast to this abstract
    // type.
    return (FragmentCalendarViewTypeDialogBinding)bind(component, view, R.layout.fragment_calendar_view_type_dialog);
  }
}
