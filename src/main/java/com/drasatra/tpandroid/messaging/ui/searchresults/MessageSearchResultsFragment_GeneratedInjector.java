/*
 * Declares the method through which a Hilt component injects a MessageSearchResultsFragment.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults;

public interface MessageSearchResultsFragment_GeneratedInjector {
  void injectMessageSearchResultsFragment(
      MessageSearchResultsFragment messageSearchResultsFragment);
}
