/*
 * Declares the single hook the dependency graph calls to fill a BankAccountRequiredFragment's
 * injected fields.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments;

public interface BankAccountRequiredFragment_GeneratedInjector {
    void injectBankAccountRequiredFragment(BankAccountRequiredFragment bankAccountRequiredFragment);
}
