/*
 * Declares the hook through which Hilt fills MatchStatusFragment's injected fields.
 */
package com.drasatra.tpandroid.login.ui.matchstatus;

public interface MatchStatusFragment_GeneratedInjector {
  void injectMatchStatusFragment(MatchStatusFragment matchStatusFragment);
}
