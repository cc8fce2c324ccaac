/*
 * Declares one method that takes a SearchCardsTabsFragment so a component can inject its
 * dependencies.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs;

public interface SearchCardsTabsFragment_GeneratedInjector {
  void injectSearchCardsTabsFragment(SearchCardsTabsFragment searchCardsTabsFragment);
}
