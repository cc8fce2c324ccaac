/*
 * Declares the method through which a Hilt component injects a MessageFiltersDialogFragment.
 */
package com.drasatra.tpandroid.messaging.ui.filters;

public interface MessageFiltersDialogFragment_GeneratedInjector {
  void injectMessageFiltersDialogFragment(
      MessageFiltersDialogFragment messageFiltersDialogFragment);
}
