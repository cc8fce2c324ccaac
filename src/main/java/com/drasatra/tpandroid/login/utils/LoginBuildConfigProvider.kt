/*
 * Reports live chat as enabled for dev, QA and prod builds, and as disabled for any other build.
 */
package com.drasatra.tpandroid.login.utils

import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import javax.inject.Inject

class LoginBuildConfigProvider @Inject constructor() {

    fun isLiveChatEnabled(): Boolean {
        return BuildConfigUtils.isDevBuild() || BuildConfigUtils.isQaBuild() || BuildConfigUtils.isProdBuild()
    }
}
