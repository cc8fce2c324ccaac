/*
 * Maps this module's layout resources to data-binding classes for the Android data binding
 * library. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant;
 * getDataBinder then checks the root view's tag and builds
 * FragmentSharedCalendarConnectionBindingImpl when it matches. getLayoutId turns a tag string back
 * into a layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies lists the mappers of other modules so their layouts can be resolved too.
 */
package com.drasatra.tpandroid.settings.calendarconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.settings.calendarconnect.databinding.FragmentSharedCalendarConnectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is the lookup's not-found value.
   */
  private static final int LAYOUT_FRAGMENTSHAREDCALENDARCONNECTION = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_calendar_connection, LAYOUT_FRAGMENTSHAREDCALENDARCONNECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered layout id, so such layouts fall through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHAREDCALENDARCONNECTION: {
          // Only the tag with suffix _0 is accepted; any other tag for this layout throws instead
          // of returning null.
          if ("layout/fragment_shared_calendar_connection_0".equals(tag)) {
            return new FragmentSharedCalendarConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_calendar_connection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a registered layout only the first view's tag is checked; the method returns null on
    // every path that does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // An unknown or null tag yields 0, matching the layout lookup's not-found value; the null
    // check guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 22, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.core.ui.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.utilities.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index i holds the name of binding variable i; the 23 entries fill ids 0 through 22 with no
     * gaps, starting with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "badgeCount");
      sKeys.put(2, "buttonTextResId");
      sKeys.put(3, "chevronIconVisibility");
      sKeys.put(4, "descriptionText");
      sKeys.put(5, "editVisibility");
      sKeys.put(6, "externalIconVisibility");
      sKeys.put(7, "iconResId");
      sKeys.put(8, "iconTintEnabled");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "isEnabled");
      sKeys.put(11, "settingsText");
      sKeys.put(12, "settingsValue");
      sKeys.put(13, "subtitle");
      sKeys.put(14, "text");
      sKeys.put(15, "textResId");
      sKeys.put(16, "title");
      sKeys.put(17, "titleResId");
      sKeys.put(18, "titleText");
      sKeys.put(19, "toggleVisibility");
      sKeys.put(20, "useSecondaryTint");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "visibility");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings checked in getDataBinder; a new layout needs an entry here, one in
     * INTERNAL_LAYOUT_ID_LOOKUP, and a case in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_shared_calendar_connection_0", R.layout.fragment_shared_calendar_connection);
    }
  }
}
