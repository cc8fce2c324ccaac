/*
 * Declares the method Dagger calls to inject the fields of a NewsletterWebViewFragment.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface NewsletterWebViewFragment_GeneratedInjector {
  void injectNewsletterWebViewFragment(NewsletterWebViewFragment newsletterWebViewFragment);
}
