/*
 * Hook through which a Dagger component injects an EditNameFragment's fields.
 */
package com.drasatra.tpandroid.settings.ui.account;

public interface EditNameFragment_GeneratedInjector {
  void injectEditNameFragment(EditNameFragment editNameFragment);
}
