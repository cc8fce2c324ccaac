/*
 * Declares the hook through which dependencies are injected into an AboutFragment.
 */
package com.drasatra.tpandroid.settings.ui.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
