/*
 * Stateless singleton; unlike the uistate package types, it extends no base class.
 */
package com.drasatra.tpandroid.utilities.view

data object CloseSearchViewUiState
