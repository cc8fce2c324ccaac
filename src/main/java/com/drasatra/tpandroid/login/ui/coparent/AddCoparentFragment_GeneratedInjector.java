/*
 * Declares the single method a component uses to inject dependencies into an AddCoparentFragment.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public interface AddCoparentFragment_GeneratedInjector {
  void injectAddCoparentFragment(AddCoparentFragment addCoparentFragment);
}
