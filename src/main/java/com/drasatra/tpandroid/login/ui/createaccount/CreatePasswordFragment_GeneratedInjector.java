/*
 * Declares a single injection method that takes a CreatePasswordFragment to be filled in.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

public interface CreatePasswordFragment_GeneratedInjector {
  void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment);
}
