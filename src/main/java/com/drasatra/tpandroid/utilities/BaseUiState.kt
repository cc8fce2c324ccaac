/*
 * Open root type for all states a view model emits to BaseDialogFragment.
 */
package com.drasatra.tpandroid.utilities

open class BaseUiState
