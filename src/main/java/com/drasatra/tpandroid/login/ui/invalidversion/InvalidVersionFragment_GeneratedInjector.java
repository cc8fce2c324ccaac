/*
 * Declares a single injection method that takes an InvalidVersionFragment to be filled in.
 */
package com.drasatra.tpandroid.login.ui.invalidversion;

public interface InvalidVersionFragment_GeneratedInjector {
  void injectInvalidVersionFragment(InvalidVersionFragment invalidVersionFragment);
}
