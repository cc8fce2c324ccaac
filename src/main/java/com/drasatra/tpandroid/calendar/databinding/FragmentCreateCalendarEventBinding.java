/*
 * Declares the typed view holder for the fragment_create_calendar_event layout. It exposes public
 * final references to the form's chips, chip groups, text inputs with their layouts, spinners and
 * a loading overlay, plus a bindable CreateCalendarEventViewModel whose setter is left to a
 * subclass. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view in the field of the same name. The static inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent() when no component is given and tie
 * the instance to the fragment_create_calendar_event layout.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventViewModel;

public abstract class FragmentCreateCalendarEventBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null: it is assigned once in the constructor and
   * cannot be replaced later.
   */
  @NonNull
  public final Chip chipDaily;

  @NonNull
  public final Chip chipFriday;

  @NonNull
  public final Chip chipMonday;

  @NonNull
  public final Chip chipMonthly;

  @NonNull
  public final Chip chipSaturday;

  @NonNull
  public final Chip chipSunday;

  @NonNull
  public final Chip chipThursday;

  @NonNull
  public final Chip chipTuesday;

  @NonNull
  public final Chip chipWednesday;

  @NonNull
  public final Chip chipWeekly;

  /**
   * There are two ChipGroup fields, daysOfWeekGroup and repeatChipGroup; the individual Chip
   * fields are exposed separately beside them.
   */
  @NonNull
  public final ChipGroup daysOfWeekGroup;

  /**
   * Each TextInputEditText is paired with a TextInputLayout field that shares its name prefix, for
   * example endDateEditText with endDateLayout.
   */
  @NonNull
  public final TextInputEditText endDateEditText;

  @NonNull
  public final TextInputLayout endDateLayout;

  @NonNull
  public final TextInputEditText endTimeEditText;

  @NonNull
  public final TextInputLayout endTimeLayout;

  /**
   * Five AppCompatSpinner fields are held: eventColor, frequencyDailySpinner,
   * frequencyMonthlySpinner, frequencyWeeklySpinner and monthsSpinner.
   */
  @NonNull
  public final AppCompatSpinner eventColor;

  @NonNull
  public final TextInputEditText eventDetailsEditText;

  @NonNull
  public final TextInputLayout eventDetailsLayout;

  @NonNull
  public final TextInputEditText eventNameEditText;

  @NonNull
  public final TextInputLayout eventNameLayout;

  @NonNull
  public final AppCompatSpinner frequencyDailySpinner;

  @NonNull
  public final AppCompatSpinner frequencyMonthlySpinner;

  @NonNull
  public final AppCompatSpinner frequencyWeeklySpinner;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final AppCompatSpinner monthsSpinner;

  @NonNull
  public final ChipGroup repeatChipGroup;

  @NonNull
  public final TextInputEditText repeatEndDateEditText;

  @NonNull
  public final TextInputLayout repeatEndDateLayout;

  @NonNull
  public final TextInputEditText startDateEditText;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final TextInputEditText startTimeEditText;

  @NonNull
  public final TextInputLayout startTimeLayout;

  /**
   * Protected and bindable: subclasses write it in setViewModel, and callers read it through
   * getViewModel.
   */
  @Bindable
  protected CreateCalendarEventViewModel mViewModel;

  /**
   * Parameters come in the same order as the fields. A subclass must pass the views in exactly
   * this order, because many neighbouring parameters share a type and a swap would still compile.
   */
  protected FragmentCreateCalendarEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipDaily, Chip chipFriday, Chip chipMonday, Chip chipMonthly,
      Chip chipSaturday, Chip chipSunday, Chip chipThursday, Chip chipTuesday, Chip chipWednesday,
      Chip chipWeekly, ChipGroup daysOfWeekGroup, TextInputEditText endDateEditText,
      TextInputLayout endDateLayout, TextInputEditText endTimeEditText,
      TextInputLayout endTimeLayout, AppCompatSpinner eventColor,
      TextInputEditText eventDetailsEditText, TextInputLayout eventDetailsLayout,
      TextInputEditText eventNameEditText, TextInputLayout eventNameLayout,
      AppCompatSpinner frequencyDailySpinner, AppCompatSpinner frequencyMonthlySpinner,
      AppCompatSpinner frequencyWeeklySpinner, View loadingOverlay, AppCompatSpinner monthsSpinner,
      ChipGroup repeatChipGroup, TextInputEditText repeatEndDateEditText,
      TextInputLayout repeatEndDateLayout, TextInputEditText startDateEditText,
      TextInputLayout startDateLayout, TextInputEditText startTimeEditText,
      TextInputLayout startTimeLayout) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipDaily = chipDaily;
    this.chipFriday = chipFriday;
    this.chipMonday = chipMonday;
    this.chipMonthly = chipMonthly;
    this.chipSaturday = chipSaturday;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.chipWeekly = chipWeekly;
    this.daysOfWeekGroup = daysOfWeekGroup;
    this.endDateEditText = endDateEditText;
    this.endDateLayout = endDateLayout;
    this.endTimeEditText = endTimeEditText;
    this.endTimeLayout = endTimeLayout;
    this.eventColor = eventColor;
    this.eventDetailsEditText = eventDetailsEditText;
    this.eventDetailsLayout = eventDetailsLayout;
    this.eventNameEditText = eventNameEditText;
    this.eventNameLayout = eventNameLayout;
    this.frequencyDailySpinner = frequencyDailySpinner;
    this.frequencyMonthlySpinner = frequencyMonthlySpinner;
    this.frequencyWeeklySpinner = frequencyWeeklySpinner;
    this.loadingOverlay = loadingOverlay;
    this.monthsSpinner = monthsSpinner;
    this.repeatChipGroup = repeatChipGroup;
    this.repeatEndDateEditText = repeatEndDateEditText;
    this.repeatEndDateLayout = repeatEndDateLayout;
    this.startDateEditText = startDateEditText;
    this.startDateLayout = startDateLayout;
    this.startTimeEditText = startTimeEditText;
    this.startTimeLayout = startTimeLayout;
  }

  public abstract void setViewModel(@Nullable CreateCalendarEventViewModel viewModel);

  @Nullable
  public CreateCalendarEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_calendar_event, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_create_calendar_event and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentCreateCalendarEventBinding>inflateInternal(inflater, R.layout.fragment_create_calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_calendar_event, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCalendarEventBinding>inflateInternal(inflater, R.layout.fragment_create_calendar_event, null, false, component);
  }

  public static FragmentCreateCalendarEventBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCreateCalendarEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build; the result is cast to this abstract
    // type.
    return (FragmentCreateCalendarEventBinding)bind(component, view, R.layout.fragment_create_calendar_event);
  }
}
