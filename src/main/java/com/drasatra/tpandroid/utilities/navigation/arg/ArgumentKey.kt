/*
 * Shared prefix for argument keys, such as those in MessagingKey.
 */
package com.drasatra.tpandroid.utilities.navigation.arg

object ArgumentKey {

    const val PREFIX = "com.drasatra.tpandroid"
}
