package com.drasatra.tpandroid.infolibrary.utils

import android.os.Bundle
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabResult
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.SortCardsResult
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.TabOptionResult
import com.drasatra.tpandroid.utilities.view.ViewUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the request and result keys for fragment results between screens and reads the results from their bundles
 */
@Singleton
class InfoLibraryBundleHelper @Inject constructor() {

  /**
   * The request key registers the result listener, while a separate result key names the value
   * inside the result bundle.
   */
  fun getSortingRequestKey(): String {
    return SORTING_REQUEST_KEY
  }

  /**
   * Reads only the result key, so the sender must put the SortCardsResult under
   * getSortingRequestResultKey(), not under the request key.
   */
  fun getSortResult(result: Bundle): SortCardsResult? {
    return ViewUtils.getParcelableCompat(
      result,
      SORTING_REQUEST_RESULT_KEY,
      SortCardsResult::class.java
    )
  }

  fun getSortingRequestResultKey(): String {
    return SORTING_REQUEST_RESULT_KEY
  }

  fun getCreateTabRequestKey(): String {
    return CREATE_TAB_REQUEST_KEY
  }

  fun getCreateTabResult(result: Bundle): CreateTabResult? {
    return ViewUtils.getParcelableCompat(
      result,
      CREATE_TAB_REQUEST_RESULT_KEY,
      CreateTabResult::class.java
    )
  }

  fun getCreateTabRequestResultKey(): String {
    return CREATE_TAB_REQUEST_RESULT_KEY
  }

  fun getTabOptionRequestKey(): String {
    return TAB_OPTION_REQUEST_KEY
  }

  fun getTabOptionResult(result: Bundle): TabOptionResult? {
    return ViewUtils.getParcelableCompat(
      result,
      TAB_OPTION_REQUEST_RESULT_KEY,
      TabOptionResult::class.java
    )
  }

  fun getTabOptionRequestResultKey(): String {
    return TAB_OPTION_REQUEST_RESULT_KEY
  }

  companion object {
    private const val TAG = "InfoLibraryBundleHelper"
    private const val SORTING_REQUEST_KEY =
      "InfoLibraryBundleHelper.SORTING_REQUEST_KEY"
    /**
     * Each result key is its request key plus ".RESULT", e.g.
     * "InfoLibraryBundleHelper.SORTING_REQUEST_KEY.RESULT", so the two never collide.
     */
    private const val SORTING_REQUEST_RESULT_KEY =
      "$SORTING_REQUEST_KEY.RESULT"
    private const val CREATE_TAB_REQUEST_KEY = "InfoLibraryBundleHelper.CREATE_TAB_REQUEST_KEY"

    private const val CREATE_TAB_REQUEST_RESULT_KEY = "$CREATE_TAB_REQUEST_KEY.RESULT"
    private const val TAB_OPTION_REQUEST_KEY = "InfoLibraryBundleHelper.TAB_OPTION_REQUEST_KEY"
    private const val TAB_OPTION_REQUEST_RESULT_KEY = "$TAB_OPTION_REQUEST_KEY.RESULT"

  }
}
