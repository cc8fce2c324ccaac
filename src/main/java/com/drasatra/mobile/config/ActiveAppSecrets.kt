/*
 * The secret keys of this build.
 */
package com.drasatra.mobile.config

import com.drasatra.mobile.core.config.AppSecrets

object ActiveAppSecrets : AppSecrets
