/*
 * Tests the account settings screens: account information with fingerprint sign-in, name, e-mail,
 * phone number, SMS two-factor sign-in and password. Each test signs in a matched pair's first
 * account, opens Settings, and, for most screens, goes to the general information page through
 * openAccountInfo. Device abilities come from Robolectric's biometric shadows, and texted codes
 * and e-mailed links are read back from the backend so the test can complete each verification
 * step. Results are checked on the account object and in the backend's token store, while the
 * screens are checked through errors, dialogs and switch states.
 */
package com.drasatra.tpandroid.settings

import android.hardware.biometrics.BiometricManager
import androidx.fragment.app.FragmentActivity
import backend.Account
import backend.Login
import backend.Settings
import com.drasatra.tpandroid.settings.SettingsDriver.enterCode
import com.drasatra.tpandroid.settings.SettingsDriver.switchOf
import com.drasatra.tpandroid.settings.SettingsDriver.answer
import com.drasatra.tpandroid.settings.SettingsDriver.find
import com.drasatra.tpandroid.settings.SettingsDriver.openSettings
import com.drasatra.tpandroid.settings.SettingsDriver.tap
import com.drasatra.tpandroid.settings.SettingsDriver.text
import com.drasatra.tpandroid.settings.SettingsDriver.type
import com.drasatra.tpandroid.settings.SettingsDriver.waitForScreen
import com.drasatra.tpandroid.settings.SettingsDriver.waitForText
import com.drasatra.tpandroid.settings.ui.account.AccountInfoFragment
import com.drasatra.tpandroid.settings.ui.account.EditNameFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.google.android.material.textfield.TextInputLayout
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.net.URL

/** Account information and fingerprint sign-in, name, e-mail address, phone number, SMS two-factor sign-in, password. */
@RunWith(HostRunner::class)
class AccountTest {

    /**
     * The shared test backend that stores codes, links and biometric tokens.
     */
    private val backend = Host.backend()

    /** Whether the backend holds a biometric sign-in token of [account]. */
    private fun biometricTokenOf(account: Account) = Login.biometricTokens(backend).values.any { it.accountId == account.id }

    private fun openAccountInfo(app: FragmentActivity) {
        tap(app, text(app, R.string.account_settings))
        tap(app, text(app, R.string.general_information))
        waitForScreen<AccountInfoFragment>(app)
    }

    @Test
    fun accountInformationShowsTheCoParentAndFingerprintSignInIssuesABiometricToken() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        // The shadow is set before the information page opens, so fingerprint sign-in is offered
        // as available.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        openAccountInfo(app)
        waitForText(app, "Sam Coparent")

        val fingerprint = text(app, R.string.fingerprint_sign_in_title)
        tap(app, fingerprint)
        AppDriver.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The prompt appears asynchronously, so the test waits for it before succeeding it through
        // the shadow.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        // switchOf reads the switch in the row with that label. Turning on only after success
        // shows the prompt result was used.
        AppDriver.waitUntil { switchOf(app, fingerprint) == true }
        assertTrue(biometricTokenOf(parent))
    }

    @Test
    fun fingerprintSignInOnADeviceWithoutASensorExplainsWhy() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        // With no usable sensor, tapping the row shows the missing-hardware explanation instead of
        // a prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        openAccountInfo(app)

        tap(app, text(app, R.string.fingerprint_sign_in_title))

        answer(text(app, R.string.error_biometrics_missing_hardware))
        // No token may be issued when the prompt never ran.
        assertFalse(biometricTokenOf(parent))
    }

    @Test
    fun changingTheNameSavesItAndShowsIt() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        openAccountInfo(app)

        tap(app, text(app, R.string.name))
        waitForScreen<EditNameFragment>(app)
        type(app, R.id.first_name_edit_text, "Jordan")
        type(app, R.id.last_name_edit_text, "Rivera")
        tap(app, text(app, R.string.save))

        waitForScreen<AccountInfoFragment>(app)
        waitForText(app, "Jordan Rivera")
        // The account object reflects the saved first and last name.
        assertEquals("Jordan" to "Rivera", parent.firstName to parent.lastName)
    }

    @Test
    fun anEmptyFirstNameIsRefused() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        openAccountInfo(app)

        tap(app, text(app, R.string.name))
        val screen = waitForScreen<EditNameFragment>(app)
        // Typing an empty string clears the first-name field.
        type(app, R.id.first_name_edit_text, "")
        tap(app, text(app, R.string.save))

        val layout = screen.requireView().findViewById<TextInputLayout>(R.id.first_name_layout)
        AppDriver.waitUntil { layout.error == text(app, R.string.error_invalid_name) }
        // The first name keeps its seeded value, so the refusal happened before anything was
        // saved.
        assertEquals("Alex", parent.firstName)
    }

    @Test
    fun aNewEmailAddressIsUsedOnceTheLinkSentToItIsFollowed() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        openAccountInfo(app)
        // Building the address from the account id keeps it different from every other account's.
        val newEmail = "new.${parent.id}@example.test"

        tap(app, text(app, R.string.email))
        type(app, R.id.email_edit_text, newEmail)
        tap(app, text(app, R.string.save))
        answer(text(app, R.string.verify_your_new_email_message, newEmail))
        // The address must not change until the link is followed.
        assertFalse(parent.email == newEmail)

        // Fetching the e-mailed link over HTTP performs the verification, and the account then
        // uses the new address.
        URL(Settings.lastLinkTo(backend, newEmail)).readText()
        assertEquals(newEmail, parent.email)
    }

    @Test
    fun anEmailAddressInUseIsRefusedWithoutAskingToVerifyIt() {
        val (parent, coParent) = Session.matchedPair()
        val app = openSettings(parent)
        openAccountInfo(app)

        tap(app, text(app, R.string.email))
        type(app, R.id.email_edit_text, coParent.email)
        tap(app, text(app, R.string.save))

        waitForText(app, "That e-mail address is already in use.")
        // find returning null shows the verify dialog for that address never appeared.
        assertNull(find(app, text(app, R.string.verify_your_new_email_message, coParent.email)))
    }

    @Test
    fun aPhoneNumberIsAddedOnceTheCodeTextedToItIsEntered() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        openAccountInfo(app)

        tap(app, text(app, R.string.phone))
        // The number is typed without a country code. The backend keys the texted code by the +1
        // form, as the wait below shows.
        type(app, R.id.phone_number_edit_text, "2025550143")
        tap(app, text(app, R.string.send_code))

        AppDriver.waitUntil { Settings.lastCodeTo(backend, "+12025550143") != null }
        enterCode(app, "000000") // codes run from 100000
        waitForText(app, text(app, R.string.error_invalid_verification_code))
        // A wrong code leaves no number saved.
        assertNull(parent.phoneNumber)

        enterCode(app, Settings.lastCodeTo(backend, "+12025550143")!!)
        waitForScreen<AccountInfoFragment>(app)
        // The saved number is shown formatted on the information page.
        waitForText(app, "+1 202-555-0143")
        assertEquals("+12025550143", parent.phoneNumber)
    }

    @Test
    fun removingThePhoneNumberAlsoTurnsOffTwoFactorSignIn() {
        val (parent) = Session.matchedPair()
        parent.phoneNumber = "+12025550143"
        val app = openSettings(parent)
        // The flag is set only after openSettings has signed in, so sign-in itself asks for no
        // code.
        parent.mfaSmsEnabled = true // once signed in (with it on, signing in asks for a texted code)
        openAccountInfo(app)

        tap(app, text(app, R.string.phone))
        tap(app, text(app, R.string.delete_phone_number))
        answer(text(app, R.string.dialog_delete_number_description))

        waitForScreen<AccountInfoFragment>(app)
        AppDriver.waitUntil { parent.phoneNumber == null }
        // Deleting the number clears the two-factor flag as well.
        assertFalse(parent.mfaSmsEnabled)
    }

    @Test
    fun twoFactorSignInIsTurnedOnWithATextedCodeAndOffAgain() {
        val (parent) = Session.matchedPair()
        parent.phoneNumber = "+12025550143"
        val app = openSettings(parent)
        openAccountInfo(app)
        // The same label finds the row both to tap it and to read its switch.
        val twoFactor = text(app, R.string.mfa_title)

        tap(app, twoFactor)
        // The two-factor code is read from Login's store, not from the one used for adding a phone
        // number.
        AppDriver.waitUntil { Login.lastCodeSentTo(backend, "+12025550143") != null }
        enterCode(app, Login.lastCodeSentTo(backend, "+12025550143")!!)
        AppDriver.waitUntil { parent.mfaSmsEnabled }
        // find must succeed first because the row is rebuilt after verification, and only then is
        // its switch read.
        AppDriver.waitUntil { find(app, twoFactor) != null && switchOf(app, twoFactor) == true }

        tap(app, twoFactor)
        // Turning two-factor sign-in off asks for confirmation instead of a code.
        answer(text(app, R.string.dialog_disable_mfa_description))
        AppDriver.waitUntil { !parent.mfaSmsEnabled }
        AppDriver.waitUntil { switchOf(app, twoFactor) == false }
    }

    @Test
    fun thePasswordIsChangedWhenTheCurrentOneIsRight() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        tap(app, text(app, R.string.account_settings))
        tap(app, text(app, R.string.password))
        // The password screen is matched by its class name, and the returned fragment is used to
        // read its error fields.
        val screen = waitForScreen(app, "ResetPasswordFragment")

        type(app, R.id.current_password_text, "Wrong-pass1")
        type(app, R.id.new_password_text, "N3w-password")
        type(app, R.id.confirm_password_text, "N3w-password")
        tap(app, text(app, R.string.update_password))
        val current = screen.requireView().findViewById<TextInputLayout>(R.id.current_password_layout)
        AppDriver.waitUntil { current.error == text(app, R.string.error_incorrect_current_password) }
        // A wrong current password leaves the stored password unchanged.
        assertEquals(Session.PASSWORD, parent.password)

        // Only the current field is retyped. The new and confirmation fields keep what was typed
        // above.
        type(app, R.id.current_password_text, Session.PASSWORD)
        tap(app, text(app, R.string.update_password))
        // Leaving the password screen marks the change as accepted, so the check waits for that.
        AppDriver.waitUntil { AppDriver.screen(app)?.javaClass?.simpleName != "ResetPasswordFragment" }
        assertEquals("N3w-password", parent.password)
    }

    @Test
    fun aConfirmationThatDoesNotMatchIsRefusedBeforeSending() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        tap(app, text(app, R.string.account_settings))
        tap(app, text(app, R.string.password))
        val screen = waitForScreen(app, "ResetPasswordFragment")

        type(app, R.id.current_password_text, Session.PASSWORD)
        type(app, R.id.new_password_text, "N3w-password")
        // The confirmation differs from the new password in its last letter.
        type(app, R.id.confirm_password_text, "N3w-passwort")
        tap(app, text(app, R.string.update_password))

        val confirm = screen.requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout)
        AppDriver.waitUntil { confirm.error == text(app, R.string.error_passwords_dont_match) }
        // The stored password stays the original one.
        assertEquals(Session.PASSWORD, parent.password)
    }
}
