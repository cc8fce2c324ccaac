/*
 * Declares one injection entry point taking a ContactUsFragment, for a component to implement.
 */
package com.drasatra.tpandroid.settings.ui.contactus;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
