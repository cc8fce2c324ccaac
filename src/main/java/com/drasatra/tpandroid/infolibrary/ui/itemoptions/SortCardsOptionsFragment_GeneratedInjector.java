/*
 * Declares the entry point the component calls to inject a SortCardsOptionsFragment's fields.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions;

public interface SortCardsOptionsFragment_GeneratedInjector {
  void injectSortCardsOptionsFragment(SortCardsOptionsFragment sortCardsOptionsFragment);
}
