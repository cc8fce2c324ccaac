/*
 * Declares the entry point the component calls to inject a CreateTabFragment's fields.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab;

public interface CreateTabFragment_GeneratedInjector {
  void injectCreateTabFragment(CreateTabFragment createTabFragment);
}
