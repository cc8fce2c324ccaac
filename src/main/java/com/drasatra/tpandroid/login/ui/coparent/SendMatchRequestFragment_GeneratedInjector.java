/*
 * Declares the single method a component uses to inject dependencies into a
 * SendMatchRequestFragment.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public interface SendMatchRequestFragment_GeneratedInjector {
  void injectSendMatchRequestFragment(SendMatchRequestFragment sendMatchRequestFragment);
}
