/*
 * Declares a single injection method that takes a CreateAccountFragment to be filled in.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
