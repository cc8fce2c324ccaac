/*
 * Declares the entry point the component calls to inject a TabItemOptionsFragment's fields.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions;

public interface TabItemOptionsFragment_GeneratedInjector {
  void injectTabItemOptionsFragment(TabItemOptionsFragment tabItemOptionsFragment);
}
