/*
 * Moves four screen arguments between a Bundle or SavedStateHandle and a typed object. toBundle
 * and toSavedStateHandle write each field under its own string key. fromBundle and
 * fromSavedStateHandle read the same keys back and throw IllegalArgumentException if any key is
 * absent. All four methods must use identical key strings, or a round trip fails.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only searchQuery and title may be null; filter and sort are plain Ints.
 */
data class SearchCardsTabsFragmentArgs(
  val searchQuery: String?,
  val filter: Int,
  val sort: Int,
  val title: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null string is still stored under its key, so fromBundle later finds the key and returns
    // null rather than throwing.
    result.putString("searchQuery", this.searchQuery)
    result.putInt("filter", this.filter)
    result.putInt("sort", this.sort)
    result.putString("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same keys as toBundle; a null value still counts as present for the contains checks
    // on the way back.
    result.set("searchQuery", this.searchQuery)
    result.set("filter", this.filter)
    result.set("sort", this.sort)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchCardsTabsFragmentArgs {
      // Set before any value is read, so unparcelling the bundle uses this class's loader.
      bundle.classLoader = SearchCardsTabsFragmentArgs::class.java.classLoader
      val __searchQuery : String?
      if (bundle.containsKey("searchQuery")) {
        // The check is on key presence only, so a stored null yields a null searchQuery.
        __searchQuery = bundle.getString("searchQuery")
      } else {
        throw IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue")
      }
      val __filter : Int
      if (bundle.containsKey("filter")) {
        // The presence check makes a missing filter throw instead of silently reading getInt's
        // default of 0.
        __filter = bundle.getInt("filter")
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      val __sort : Int
      if (bundle.containsKey("sort")) {
        __sort = bundle.getInt("sort")
      } else {
        throw IllegalArgumentException("Required argument \"sort\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return SearchCardsTabsFragmentArgs(__searchQuery, __filter, __sort, __title)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchCardsTabsFragmentArgs {
      // Mirrors fromBundle, but a handle can hold null for any key, so the Int fields need extra
      // checks.
      val __searchQuery : String?
      if (savedStateHandle.contains("searchQuery")) {
        __searchQuery = savedStateHandle.get<String?>("searchQuery")
      } else {
        throw IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue")
      }
      val __filter : Int?
      if (savedStateHandle.contains("filter")) {
        __filter = savedStateHandle.get<Int?>("filter")
        // A key that is present but set to null is rejected; for example, set("filter", null)
        // makes this throw.
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      val __sort : Int?
      if (savedStateHandle.contains("sort")) {
        __sort = savedStateHandle.get<Int?>("sort")
        if (__sort == null) {
          throw IllegalArgumentException("Argument \"sort\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sort\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<String?>("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Both Int values are non-null here because each null branch threw.
      return SearchCardsTabsFragmentArgs(__searchQuery, __filter, __sort, __title)
    }
  }
}
