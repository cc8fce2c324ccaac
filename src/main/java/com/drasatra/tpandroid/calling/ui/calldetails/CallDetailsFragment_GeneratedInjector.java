/*
 * Declares the component method that injects dependencies into a CallDetailsFragment.
 */
package com.drasatra.tpandroid.calling.ui.calldetails;

public interface CallDetailsFragment_GeneratedInjector {
  void injectCallDetailsFragment(CallDetailsFragment callDetailsFragment);
}
