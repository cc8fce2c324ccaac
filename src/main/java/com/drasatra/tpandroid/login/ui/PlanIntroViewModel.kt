/*
 * Opens the pricing page in an outside app when the plan details are clicked, building the address
 * from a build config value.
 */
package com.drasatra.tpandroid.login.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PlanIntroViewModel @Inject constructor(
        @ApplicationContext val context: Context
) : BaseViewModel() {

    companion object {
        private const val PLANS_ENDPOINT = "pricing"
    }

    /**
     * User clicked on the plan details. Opens the plans URL outside the app.
     */
    fun onPlanDetailsClicked() {
        // The cast throws if the DrasaTraUrl value is missing or not a String.
        val url = BuildConfigUtils.getBuildConfigValue(context, "DrasaTraUrl") as String
        val intent = Intent(Intent.ACTION_VIEW)
        // The endpoint is appended with no separator, so the base value must end with a slash; a
        // base ending in "/" becomes that base followed by "pricing".
        intent.data = Uri.parse("$url$PLANS_ENDPOINT")
        launchExternalTo(intent)
    }

}
