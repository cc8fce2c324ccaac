/*
 * Returns the info library navigation container, pairing the info_library_graph resource with the
 * tabListFragment id and building it fresh on each call.
 */
package com.drasatra.tpandroid.infolibrary.utils

import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

class InfoLibraryDeeplinkUtils {
  companion object {
    fun getInfoLibraryContainer(): NavGraphContainer {
      return NavGraphContainer(R.navigation.info_library_graph, R.id.tabListFragment)
    }
  }
}
