/*
 * Maps layout ids and binding-variable ids for this module's data binding. Both layout lookup
 * tables are empty, so getDataBinder returns null and getLayoutId returns 0 for every input. Real
 * binding work is left to the mappers that collectDependencies returns. Only InnerBrLookup holds
 * data, translating the variable ids 0 to 22 into their names.
 */
package com.drasatra.tpandroid.core.records;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Because this array is empty, get returns the SparseIntArray default of 0 for every layoutId,
   * and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids mark layouts owned by this mapper, and for those a root view without a tag
    // is rejected.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup is attempted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 here instead of being unboxed and throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 22 are absent, so get returns null. For example, 21 gives viewModel and 23
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.utilities.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * An initial capacity of 23 covers exactly the keys 0 through 22 put in below, so the array
     * never has to grow.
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
     * The map is empty, so getLayoutId never finds a tag here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
