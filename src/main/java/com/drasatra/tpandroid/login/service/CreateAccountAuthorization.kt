/*
 * Stores the auth token from a newly created account's response as the saved authorization in
 * shared preferences.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.login.service.response.CreateAccountResponse

suspend fun updateCreatedAccountAuthorization(loginService: LoginService, response: CreateAccountResponse) {
    loginService.sharedPrefs.updateAuthorization(response.authToken)
}
