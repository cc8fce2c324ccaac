/*
 * Declares the component method that injects dependencies into a PhoneCallListFragment.
 */
package com.drasatra.tpandroid.calling.ui.calllist;

public interface PhoneCallListFragment_GeneratedInjector {
  void injectPhoneCallListFragment(PhoneCallListFragment phoneCallListFragment);
}
