package com.drasatra.tpandroid.core.debugsettings.prefs

/**
 * Indicates how the "force update" screen should be handled.
 */
enum class VersionBypassMode {
    /**
     * The normal state, where the user has to update the app as required by other flags.
     */
    DISABLED,

    /**
     * Always permit continuing using the app.
     */
    ALWAYS_VALID,

    /**
     * Always display a force update.
     */
    ALWAYS_INVALID,
}
