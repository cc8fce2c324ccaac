/*
 * A StartCallUiState singleton with no fields; as a data object, it has exactly one instance.
 */
package com.drasatra.tpandroid.calling.ui.startcall.model

data object CheckVideoCallingPermissionsUiState: StartCallUiState()
