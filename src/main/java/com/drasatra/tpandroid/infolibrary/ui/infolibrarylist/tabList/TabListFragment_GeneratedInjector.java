/*
 * Declares the entry point the component calls to inject a TabListFragment's fields.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList;

public interface TabListFragment_GeneratedInjector {
  void injectTabListFragment(TabListFragment tabListFragment);
}
