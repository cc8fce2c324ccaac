/*
 * The two kinds of login error that the login screen can report.
 */
package com.drasatra.tpandroid.login.ui.login

enum class LoginErrorType {
  INVALID_EMAIL,
  INVALID_PASSWORD
}
