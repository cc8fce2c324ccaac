/*
 * Declares one method that injects dependencies into a given CardListFragment.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList;

public interface CardListFragment_GeneratedInjector {
  void injectCardListFragment(CardListFragment cardListFragment);
}
