/*
 * Declares the hook through which Hilt fills MatchFragment's injected fields.
 */
package com.drasatra.tpandroid.login.ui.match;

public interface MatchFragment_GeneratedInjector {
  void injectMatchFragment(MatchFragment matchFragment);
}
