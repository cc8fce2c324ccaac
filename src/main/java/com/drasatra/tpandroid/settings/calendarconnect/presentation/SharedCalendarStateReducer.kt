/*
 * Computes the calendar connection screen's state transitions. Each user intent or async outcome,
 * together with the current CalendarConnectionUiState, maps to a new state plus an ordered list of
 * effects for the caller to run. Intents mostly raise a loading or spinning flag and request an
 * async effect. The matching AsyncResult later lowers that flag, sets or clears errorMessage, and
 * often resets the pending auth values. The reducer keeps no state, so the caller owns the current
 * state and must pass the latest one into every call.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.ApiResponseErrorType
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.AuthorizationResponse

/**
 * Holds no fields; every ReducerResult is built only from the arguments passed in.
 */
class SharedCalendarStateReducer {
    /**
     * Intents that start async work set isLoading, or isResyncIconSpinning for resync, until
     * reduceResult receives the matching AsyncResult; intents that only open a dialog or page
     * leave the state as it is and emit one effect.
     */
    fun reduceUserIntent(
        intent: UserIntent,
        state: CalendarConnectionUiState,
    ): ReducerResult =
        when (intent) {
            is UserIntent.AuthRedirect -> {
                // The redirect uri may be null and is passed through unchecked to the async
                // effect.
                ReducerResult(
                    uiState = state.copy(isLoading = true),
                    effects = listOf(SharedCalendarConnectionEffect.AsyncEffect.HandleAppAuthRedirect(intent.uri)),
                )
            }

            is UserIntent.BackPressed ->
                ReducerResult(
                    uiState = state,
                    effects = listOf(SharedCalendarConnectionEffect.Internal.BackPressed(intent.deepLinkBackStackEntry)),
                )

            is UserIntent.ConnectClicked -> {
                // Loading stays on through the whole round trip; only a CreateAuthorizationRequest
                // success or failure result turns it off.
                ReducerResult(
                    uiState = state.copy(isLoading = true),
                    effects = listOf(SharedCalendarConnectionEffect.AsyncEffect.CreateAuthorizationRequest),
                )
            }

            is UserIntent.DisconnectCalendarConfirmed -> {
                // The disconnect itself runs here; a success replaces the whole state, while a
                // failure only clears loading and sets an error.
                ReducerResult(
                    uiState = state.copy(isLoading = true),
                    effects = listOf(SharedCalendarConnectionEffect.AsyncEffect.DisconnectCalendar),
                )
            }

            is UserIntent.DisconnectGoogleCalendarClicked -> {
                // Nothing is disconnected yet: this only asks the UI for confirmation, and the
                // real work waits for DisconnectCalendarConfirmed.
                ReducerResult(
                    uiState = state,
                    effects = listOf(SharedCalendarConnectionEffect.External.ShowDisconnectConfirmation),
                )
            }

            is UserIntent.LearnMoreClicked -> {
                // No state change; opening the info page is left to the UI side.
                ReducerResult(
                    uiState = state,
                    effects = listOf(SharedCalendarConnectionEffect.External.OpenLearnMore),
                )
            }

            is UserIntent.RefreshConnectionState -> {
                // Loading is cleared by whichever CalendarStatusCheck result comes back.
                ReducerResult(
                    uiState = state.copy(isLoading = true),
                    effects = listOf(SharedCalendarConnectionEffect.AsyncEffect.RefreshCalendarState),
                )
            }

            is UserIntent.ReSyncClicked -> {
                // Uses isResyncIconSpinning rather than isLoading, and only the CalendarSync
                // results reset it.
                ReducerResult(
                    uiState =
                        state.copy(
                            isResyncIconSpinning = true,
                        ),
                    effects = listOf(SharedCalendarConnectionEffect.AsyncEffect.ResyncCalendar),
                )
            }
        }

    /**
     * Nearly every branch turns isLoading off, and each failure converts its failure value to
     * errorMessage through a CalendarError factory; failures whose apiResponseErrorType is
     * Permission also emit ShowPermissionsRequired through permissionEffects.
     */
    fun reduceResult(
        result: AsyncResult,
        state: CalendarConnectionUiState,
    ): ReducerResult =
        when (result) {
            // region Auth Initiation
            is AsyncResult.CreateAuthorizationRequestSuccess -> {
                // UpdateAuthPendingState comes first in the list, so if effects run in list order
                // the request's state value and code verifier are recorded before
                // MakeAuthorizationRequest leaves the app for the external authorization.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                            errorMessage = null,
                        ),
                    effects =
                        listOf(
                            SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState(
                                authStateInput = result.authorizationRequest.state,
                                authCodeVerifier = result.codeVerifier,
                            ),
                            SharedCalendarConnectionEffect.External.MakeAuthorizationRequest(
                                request = result.authorizationRequest,
                            ),
                        ),
                )
            }

            is AsyncResult.CreateAuthorizationRequestFailure -> {
                // No request went out, so the pending auth values are cleared to null instead of
                // being left over from an earlier attempt.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                            errorMessage = CalendarError.fromAuthInitiationOutcome(result.authInitiationFailure),
                        ),
                    effects =
                        listOf(
                            SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState(
                                authStateInput = null,
                                authCodeVerifier = null,
                            ),
                        ),
                )
            }
            // endregion

            // region Auth Redirect
            is AsyncResult.AuthRedirectFailure -> {
                // Every failed redirect ends the pending attempt by nulling the stored values, and
                // errorMessage is set whatever the failure type.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                            errorMessage = CalendarError.fromAuthorizationFailure(result.failure),
                        ),
                    effects =
                        if (result.failure is AuthorizationResponse.Failure.Permission) {
                            // A Permission failure also shows the permissions-required prompt,
                            // placed after the pending-state reset.
                            listOf(
                                SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState(
                                    authStateInput = null,
                                    authCodeVerifier = null,
                                ),
                                SharedCalendarConnectionEffect.External.ShowPermissionsRequired,
                            )
                        } else {
                            listOf(
                                SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState(
                                    authStateInput = null,
                                    authCodeVerifier = null,
                                ),
                            )
                        },
                )
            }
                // endregion

            // region Status Check
            is AsyncResult.CalendarStatusCheckSuccess -> {
                // calendarStatus is filled only when the result says isConnected; with isConnected
                // = false it becomes null, so the UI looks the same as having no calendar.
                // isSyncReady is set true, so resync is allowed straight after a fresh check.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                            calendarStatus = if (result.calendarStatus.isConnected) CalendarStatusUi.fromCalendarStatus(result.calendarStatus) else null,
                            errorMessage = null,
                            isSyncReady = true,
                        ),
                    effects =
                        listOf(
                            SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState(
                                authStateInput = null,
                                authCodeVerifier = null,
                            ),
                        ),
                )
            }

            is AsyncResult.CalendarStatusCheckNotFound -> {
                // Unlike the failure branch, a not-found result clears loading but leaves
                // calendarStatus and errorMessage as they were.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                        ),
                    effects =
                        listOf(
                            SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState(
                                authStateInput = null,
                                authCodeVerifier = null,
                            ),
                        ),
                )
            }

            is AsyncResult.CalendarStatusCheckFailure -> {
                // A failed check drops any calendar being shown and records the error.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                            calendarStatus = null,
                            errorMessage = CalendarError.fromCalendarStatusOutcome(result.failure),
                        ),
                    effects =
                        buildList {
                            // Permission effects are added first, so ShowPermissionsRequired comes
                            // before the pending-state reset; for any other error type nothing is
                            // added.
                            addAll(permissionEffects(result.failure.apiResponseErrorType))
                            add(
                                SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState(
                                    authStateInput = null,
                                    authCodeVerifier = null,
                                ),
                            )
                        },
                )
            }
            // endregion

            // region Token Creation
            is AsyncResult.CalendarTokenCreateFailure -> {
                // Handled the same way as a status-check failure: the calendar is cleared, the
                // error is shown, and pending auth values are discarded.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                            calendarStatus = null,
                            errorMessage = CalendarError.fromTokenCreationOutcome(result.failure),
                        ),
                    effects =
                        buildList {
                            addAll(permissionEffects(result.failure.apiResponseErrorType))
                            add(
                                SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState(
                                    authStateInput = null,
                                    authCodeVerifier = null,
                                ),
                            )
                        },
                )
            }
            // endregion

            // region Disconnect Calendar
            is AsyncResult.DisconnectCalendarSuccess -> {
                // A successful disconnect swaps in a fresh default CalendarConnectionUiState,
                // dropping status, error and every flag at once, and supplies no effects argument.
                ReducerResult(
                    uiState = CalendarConnectionUiState(),
                )
            }

            is AsyncResult.DisconnectCalendarFailed -> {
                // Keeps the current calendarStatus and leaves the pending auth values untouched;
                // only loading and the error change.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                            errorMessage = CalendarError.fromTokenRevocationOutcome(result.failure),
                        ),
                    effects = permissionEffects(result.failure.apiResponseErrorType),
                )
            }

            is AsyncResult.DisconnectFailedNoAccount -> {
                // Only loading is cleared; no error is set, and any earlier errorMessage stays.
                ReducerResult(
                    uiState =
                        state.copy(
                            isLoading = false,
                        ),
                )
            }
            // endregion

            // region Sync
            is AsyncResult.CalendarSyncSuccess -> {
                // isSyncReady goes false even on success; within this reducer, SyncReady is the
                // only result that sets it back to true without a new status check.
                ReducerResult(
                    uiState =
                        state.copy(
                            isResyncIconSpinning = false,
                            errorMessage = null,
                            isSyncReady = false,
                        ),
                    effects =
                        listOf(
                            SharedCalendarConnectionEffect.AsyncEffect.EnableSyncButtonAfterDelay,
                        ),
                )
            }

            is AsyncResult.CalendarSyncFailed -> {
                // A failed sync takes the same cooldown path as a success: spinner off,
                // isSyncReady false, and a delayed re-enable.
                ReducerResult(
                    uiState =
                        state.copy(
                            isResyncIconSpinning = false,
                            errorMessage = CalendarError.fromCalendarSyncFailure(result.failure),
                            isSyncReady = false,
                        ),
                    effects =
                        buildList {
                            // When present, the permission prompt comes before the re-enable
                            // effect.
                            addAll(permissionEffects(result.failure.apiResponseErrorType))
                            add(SharedCalendarConnectionEffect.AsyncEffect.EnableSyncButtonAfterDelay)
                        },
                )
            }

            is AsyncResult.SyncReady -> {
                // Only isSyncReady changes; the spinner and errorMessage stay as the sync result
                // left them.
                ReducerResult(
                    uiState = state.copy(isSyncReady = true),
                )
            }
            // endregion
        }

    /**
     * Several failure branches share these extra effects: Permission yields one
     * ShowPermissionsRequired and every other type yields an empty list, so callers can addAll the
     * result without checking it.
     */
    private fun permissionEffects(error: ApiResponseErrorType): List<SharedCalendarConnectionEffect> =
        when (error) {
            is ApiResponseErrorType.Permission ->
                listOf(
                    SharedCalendarConnectionEffect.External.ShowPermissionsRequired,
                )

            else -> {
                emptyList()
            }
        }
}
