/*
 * Declares one method that injects dependencies into a given AppearanceFragment.
 */
package com.drasatra.tpandroid.settings.ui.account.appearance;

public interface AppearanceFragment_GeneratedInjector {
  void injectAppearanceFragment(AppearanceFragment appearanceFragment);
}
