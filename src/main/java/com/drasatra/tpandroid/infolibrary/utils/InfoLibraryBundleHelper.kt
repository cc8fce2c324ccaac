/*
 * Keeps the key pairs for three fragment result exchanges in one injected singleton: sorting
 * cards, creating a tab and tab options. For each exchange, the request key names the exchange and
 * the result key names the Bundle entry. The matching get method reads that entry back as its
 * Parcelable type.
 */
package com.drasatra.tpandroid.infolibrary.utils

import android.os.Bundle
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabResult
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.SortCardsResult
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.TabOptionResult
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the request and result keys for fragment results between screens and reads the results from their bundles
 */
@Singleton
class InfoLibraryBundleHelper @Inject constructor() {

  val sortingRequestKey: String
    get() = SORTING_REQUEST_KEY

  /**
   * Reads only the result key, so the sender must put the SortCardsResult under
   * sortingRequestResultKey, not under the request key.
   */
  fun getSortResult(result: Bundle): SortCardsResult? {
    return result.getParcelableCompat(
      SORTING_REQUEST_RESULT_KEY,
      SortCardsResult::class.java
    )
  }

  val sortingRequestResultKey: String
    get() = SORTING_REQUEST_RESULT_KEY

  val createTabRequestKey: String
    get() = CREATE_TAB_REQUEST_KEY

  /**
   * Looks only under CREATE_TAB_REQUEST_RESULT_KEY and asks for CreateTabResult, so the sender
   * must store that type under that key.
   */
  fun getCreateTabResult(result: Bundle): CreateTabResult? {
    return result.getParcelableCompat(
      CREATE_TAB_REQUEST_RESULT_KEY,
      CreateTabResult::class.java
    )
  }

  val createTabRequestResultKey: String
    get() = CREATE_TAB_REQUEST_RESULT_KEY

  val tabOptionRequestKey: String
    get() = TAB_OPTION_REQUEST_KEY

  /**
   * Reads TabOptionResult only from TAB_OPTION_REQUEST_RESULT_KEY, mirroring the other two
   * getters.
   */
  fun getTabOptionResult(result: Bundle): TabOptionResult? {
    return result.getParcelableCompat(
      TAB_OPTION_REQUEST_RESULT_KEY,
      TabOptionResult::class.java
    )
  }

  val tabOptionRequestResultKey: String
    get() = TAB_OPTION_REQUEST_RESULT_KEY

  companion object {
    private const val TAG = "InfoLibraryBundleHelper"
    private const val SORTING_REQUEST_KEY =
      "InfoLibraryBundleHelper.SORTING_REQUEST_KEY"
    /**
     * Each result key appends .RESULT to its request key, giving for example
     * InfoLibraryBundleHelper.SORTING_REQUEST_KEY.RESULT. Changing a request key therefore changes
     * its result key too, which keeps both sides paired.
     */
    private const val SORTING_REQUEST_RESULT_KEY =
      "$SORTING_REQUEST_KEY.RESULT"
    private const val CREATE_TAB_REQUEST_KEY = "InfoLibraryBundleHelper.CREATE_TAB_REQUEST_KEY"

    private const val CREATE_TAB_REQUEST_RESULT_KEY = "$CREATE_TAB_REQUEST_KEY.RESULT"
    private const val TAB_OPTION_REQUEST_KEY = "InfoLibraryBundleHelper.TAB_OPTION_REQUEST_KEY"
    private const val TAB_OPTION_REQUEST_RESULT_KEY = "$TAB_OPTION_REQUEST_KEY.RESULT"

  }
}
