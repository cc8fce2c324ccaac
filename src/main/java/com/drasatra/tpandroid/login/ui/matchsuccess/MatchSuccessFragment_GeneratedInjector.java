/*
 * Declares one method that accepts a MatchSuccessFragment for member injection.
 */
package com.drasatra.tpandroid.login.ui.matchsuccess;

public interface MatchSuccessFragment_GeneratedInjector {
  void injectMatchSuccessFragment(MatchSuccessFragment matchSuccessFragment);
}
