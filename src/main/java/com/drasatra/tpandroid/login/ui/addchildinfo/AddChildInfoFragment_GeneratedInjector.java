/*
 * Exposes one entry point that injects dependencies into an AddChildInfoFragment instance.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo;

public interface AddChildInfoFragment_GeneratedInjector {
  void injectAddChildInfoFragment(AddChildInfoFragment addChildInfoFragment);
}
