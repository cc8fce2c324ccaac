/*
 * Declares the hook through which Hilt fills MatchSuccessfulFragment's injected fields.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful;

public interface MatchSuccessfulFragment_GeneratedInjector {
  void injectMatchSuccessfulFragment(MatchSuccessfulFragment matchSuccessfulFragment);
}
