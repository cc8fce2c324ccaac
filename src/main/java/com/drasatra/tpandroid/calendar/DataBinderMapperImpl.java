/*
 * Turns an inflated layout root into its generated binding class for ten calendar layouts, and
 * answers the reverse lookups the data binding runtime asks of each mapper. getDataBinder first
 * turns the resource layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the exact tag string for that layout before building the
 * binding. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString maps numeric property ids to names through InnerBrLookup.
 * collectDependencies returns the mappers of other modules, so layouts unknown here can be
 * resolved there.
 */
package com.drasatra.tpandroid.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calendar.databinding.CalendarBadgeBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.CalendarColorChangeItemOptionsBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.FragmentCalendarEventDetailsBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.FragmentCalendarNotificationsBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.FragmentCalendarViewTypeDialogBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.FragmentChangeEventColorOptionsBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.FragmentCreateCalendarEventBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.FragmentDeletedCalendarEventsBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.FragmentSelectDatesDialogBindingImpl;
import com.drasatra.tpandroid.calendar.databinding.FragmentSharedCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each value is one switch label in getDataBinder, so adding a layout needs a new distinct
   * constant, a put in the static block below and a matching case.
   */
  private static final int LAYOUT_CALENDARBADGE = 1;

  private static final int LAYOUT_CALENDARCOLORCHANGEITEMOPTIONS = 2;

  private static final int LAYOUT_FRAGMENTCALENDAREVENTDETAILS = 3;

  private static final int LAYOUT_FRAGMENTCALENDARNOTIFICATIONS = 4;

  private static final int LAYOUT_FRAGMENTCALENDARVIEWTYPEDIALOG = 5;

  private static final int LAYOUT_FRAGMENTCREATECALENDAREVENT = 6;

  private static final int LAYOUT_FRAGMENTDELETEDCALENDAREVENTS = 7;

  private static final int LAYOUT_FRAGMENTSELECTDATESDIALOG = 8;

  private static final int LAYOUT_FRAGMENTSHAREDCALENDAR = 9;

  private static final int LAYOUT_FRAGMENTCHANGEEVENTCOLOROPTIONS = 10;

  /**
   * Maps R.layout ids to the local constants 1 to 10. SparseIntArray.get returns 0 for an unknown
   * key, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // The ten puts fill the table once, when the class is initialized; after that the table is
    // only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_badge, LAYOUT_CALENDARBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_color_change_item_options, LAYOUT_CALENDARCOLORCHANGEITEMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_event_details, LAYOUT_FRAGMENTCALENDAREVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_notifications, LAYOUT_FRAGMENTCALENDARNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_view_type_dialog, LAYOUT_FRAGMENTCALENDARVIEWTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_calendar_event, LAYOUT_FRAGMENTCREATECALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deleted_calendar_events, LAYOUT_FRAGMENTDELETEDCALENDAREVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_dates_dialog, LAYOUT_FRAGMENTSELECTDATESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_calendar, LAYOUT_FRAGMENTSHAREDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_event_color_options, LAYOUT_FRAGMENTCHANGEEVENTCOLOROPTIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_select_dates_dialog gives 8, which selects the case that
    // expects the tag "layout/fragment_select_dates_dialog_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout is not one of this module's ten layouts. In that case the
    // method falls through and returns null, leaving it to another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these ten, so untagged views
      // of other layouts reach the null return instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag ending in _0; any other tag on a known layout, such
      // as "layout/calendar_badge_1" or a tag that is not a String, ends in
      // IllegalArgumentException instead of null.
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARBADGE: {
          if ("layout/calendar_badge_0".equals(tag)) {
            return new CalendarBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARCOLORCHANGEITEMOPTIONS: {
          if ("layout/calendar_color_change_item_options_0".equals(tag)) {
            return new CalendarColorChangeItemOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_color_change_item_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAREVENTDETAILS: {
          if ("layout/fragment_calendar_event_details_0".equals(tag)) {
            return new FragmentCalendarEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARNOTIFICATIONS: {
          if ("layout/fragment_calendar_notifications_0".equals(tag)) {
            return new FragmentCalendarNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARVIEWTYPEDIALOG: {
          if ("layout/fragment_calendar_view_type_dialog_0".equals(tag)) {
            return new FragmentCalendarViewTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_view_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECALENDAREVENT: {
          if ("layout/fragment_create_calendar_event_0".equals(tag)) {
            return new FragmentCreateCalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_calendar_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEDCALENDAREVENTS: {
          if ("layout/fragment_deleted_calendar_events_0".equals(tag)) {
            return new FragmentDeletedCalendarEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deleted_calendar_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATESDIALOG: {
          if ("layout/fragment_select_dates_dialog_0".equals(tag)) {
            return new FragmentSelectDatesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_dates_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDCALENDAR: {
          if ("layout/fragment_shared_calendar_0".equals(tag)) {
            return new FragmentSharedCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEVENTCOLOROPTIONS: {
          if ("layout/fragment_change_event_color_options_0".equals(tag)) {
            return new FragmentChangeEventColorOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_event_color_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, since every case either returns or throws and the lookup
    // holds no values outside 1 to 10.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first root's tag is checked and a null tag throws; otherwise the
    // method still returns null, as no case here builds a binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup; 0 is also the result for any tag missing from the
    // table, such as "layout/calendar_badge_1".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_shared_calendar_0" returns R.layout.fragment_shared_calendar;
    // the Integer is unboxed only when found, so a miss cannot raise a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 21 return names, for example 13 returns "text"; SparseArray.get gives null for any
    // other id, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances; the three entries let the runtime
    // resolve layouts and ids from the base adapters, core ui and utilities packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.core.ui.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when the class is first used, by
   * convertBrIdToString, and not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 22 matches the 22 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "badgeCount");
      sKeys.put(2, "buttonTextResId");
      sKeys.put(3, "chevronIconVisibility");
      sKeys.put(4, "descriptionText");
      sKeys.put(5, "editVisibility");
      sKeys.put(6, "externalIconVisibility");
      sKeys.put(7, "iconResId");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "isEnabled");
      sKeys.put(10, "settingsText");
      sKeys.put(11, "settingsValue");
      sKeys.put(12, "subtitle");
      sKeys.put(13, "text");
      sKeys.put(14, "textResId");
      sKeys.put(15, "title");
      sKeys.put(16, "titleResId");
      sKeys.put(17, "titleText");
      sKeys.put(18, "toggleVisibility");
      sKeys.put(19, "useSecondaryTint");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "visibility");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder, and like InnerBrLookup it is built on
   * first use; each key must match a case's tag string exactly, or getLayoutId and getDataBinder
   * will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Every key ends in _0, the only suffix getDataBinder accepts.
      sKeys.put("layout/calendar_badge_0", R.layout.calendar_badge);
      sKeys.put("layout/calendar_color_change_item_options_0", R.layout.calendar_color_change_item_options);
      sKeys.put("layout/fragment_calendar_event_details_0", R.layout.fragment_calendar_event_details);
      sKeys.put("layout/fragment_calendar_notifications_0", R.layout.fragment_calendar_notifications);
      sKeys.put("layout/fragment_calendar_view_type_dialog_0", R.layout.fragment_calendar_view_type_dialog);
      sKeys.put("layout/fragment_create_calendar_event_0", R.layout.fragment_create_calendar_event);
      sKeys.put("layout/fragment_deleted_calendar_events_0", R.layout.fragment_deleted_calendar_events);
      sKeys.put("layout/fragment_select_dates_dialog_0", R.layout.fragment_select_dates_dialog);
      sKeys.put("layout/fragment_shared_calendar_0", R.layout.fragment_shared_calendar);
      sKeys.put("layout/fragment_change_event_color_options_0", R.layout.fragment_change_event_color_options);
    }
  }
}
