/*
 * Exposes the views of the fragment_calendar_event_details screen: text views for an event's name,
 * date, time, recurrence and details, a colour image, a ChipGroup and four chips. It also holds a
 * bindable CalendarEventDetailsViewModel. Factories inflate the layout or attach to an existing
 * view through ViewDataBinding with this layout id, and the subclass the runtime returns
 * implements setViewModel. The view references are final and set once by the constructor, while
 * getViewModel reads mViewModel as it currently stands.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;

public abstract class FragmentCalendarEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Chip createdChip;

  @NonNull
  public final Chip editedChip;

  @NonNull
  public final AppCompatImageView eventColorImageView;

  @NonNull
  public final TPTextView eventDate;

  @NonNull
  public final TPTextView eventDetails;

  @NonNull
  public final TPTitleTextView eventName;

  @NonNull
  public final TPTextView eventRecurringText;

  @NonNull
  public final TPTextView eventTime;

  @NonNull
  public final ChipGroup infoChips;

  @NonNull
  public final Chip sharedChip;

  @NonNull
  public final Chip viewedChip;

  @Bindable
  protected CalendarEventDetailsViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name. Four Chip and four TPTextView parameters
   * share types, so passing them in the wrong order from a subclass would compile but swap views.
   */
  protected FragmentCalendarEventDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip createdChip, Chip editedChip,
      AppCompatImageView eventColorImageView, TPTextView eventDate, TPTextView eventDetails,
      TPTitleTextView eventName, TPTextView eventRecurringText, TPTextView eventTime,
      ChipGroup infoChips, Chip sharedChip, Chip viewedChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdChip = createdChip;
    this.editedChip = editedChip;
    this.eventColorImageView = eventColorImageView;
    this.eventDate = eventDate;
    this.eventDetails = eventDetails;
    this.eventName = eventName;
    this.eventRecurringText = eventRecurringText;
    this.eventTime = eventTime;
    this.infoChips = infoChips;
    this.sharedChip = sharedChip;
    this.viewedChip = viewedChip;
  }

  /**
   * Implemented by the concrete binding. The Nullable annotation lets callers pass null.
   */
  public abstract void setViewModel(@Nullable CalendarEventDetailsViewModel viewModel);

  /**
   * Returns the field directly, which is null if nothing has assigned it.
   */
  @Nullable
  public CalendarEventDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true and a non-null root, the layout is added
    // to root, and the binding for the inflated layout is still what is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_calendar_event_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so no container layout params are applied and the caller must attach the root
    // itself.
    return ViewDataBinding.<FragmentCalendarEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_calendar_event_details, null, false, component);
  }

  public static FragmentCalendarEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarEventDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentCalendarEventDetailsBinding)bind(component, view, R.layout.fragment_calendar_event_details);
  }
}
