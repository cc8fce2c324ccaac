/*
 * Declares the single method a component uses to inject dependencies into a
 * ChangePasswordFragment.
 */
package com.drasatra.tpandroid.login.ui.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
