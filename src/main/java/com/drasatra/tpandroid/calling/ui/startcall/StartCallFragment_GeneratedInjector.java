/*
 * Declares the hook through which a Dagger component injects a StartCallFragment.
 */
package com.drasatra.tpandroid.calling.ui.startcall;

public interface StartCallFragment_GeneratedInjector {
  void injectStartCallFragment(StartCallFragment startCallFragment);
}
