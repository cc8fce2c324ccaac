/*
 * Data-free ContactUsUiState singleton; being a data object gives it equality and a readable
 * toString.
 */
package com.drasatra.tpandroid.settings.ui.contactus

data object TosNotSelectedUiState: ContactUsUiState()
