/*
 * Declares the single injection entry point that supplies a PaymentsOnboardingStartFragment's
 * dependencies before the fragment uses them.
 */
package com.drasatra.tpandroid.accountablepayments.ui.onboarding;

public interface PaymentsOnboardingStartFragment_GeneratedInjector {
  void injectPaymentsOnboardingStartFragment(
      PaymentsOnboardingStartFragment paymentsOnboardingStartFragment);
}
