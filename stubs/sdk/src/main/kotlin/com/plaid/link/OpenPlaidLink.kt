/*
 * Stand-in for Plaid Link (com.plaid.link:sdk-core, served, but its Link screens need a WebView, Plaid's servers and a
 * device that supports portrait mode, which Robolectric lacks): the activity-result contract the app opens Link with.
 * The intent it starts carries the link token the app got from its backend; the Link screens (played by the host: the
 * tests, with the backend stand-in as the bank-linking service) answer with a LinkSuccess holding a public token, or
 * cancel, which reads as a LinkExit.
 */
package com.plaid.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkError
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult

class OpenPlaidLink : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {

    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent =
        Intent(ACTION_LINK).setPackage(context.packageName).putExtra(EXTRA_LINK_TOKEN, input.token)

    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult =
        intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_LINK_RESULT, LinkResult::class.java) }
            ?: LinkExit(LinkError(if (resultCode == Activity.RESULT_CANCELED) "Link was closed" else "No result returned."))

    companion object {
        /** The Link screens' action; the link token travels as [EXTRA_LINK_TOKEN], the answer as [EXTRA_LINK_RESULT]. */
        const val ACTION_LINK = "com.plaid.link.LINK"
        const val EXTRA_LINK_TOKEN = "link_token"
        const val EXTRA_LINK_RESULT = "link_result"
    }
}

/** Builds a [LinkTokenConfiguration] (as the SDK's Kotlin helper does). */
fun linkTokenConfiguration(block: LinkTokenConfiguration.Builder.() -> Unit): LinkTokenConfiguration =
    LinkTokenConfiguration.Builder().apply(block).build()
