/*
 * Validation state emitted when the issue description is null or empty.
 */
package com.drasatra.tpandroid.settings.ui.contactus

internal data object NoIssueDetailsUiState: ContactUsUiState()
