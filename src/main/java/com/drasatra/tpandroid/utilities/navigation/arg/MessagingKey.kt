package com.drasatra.tpandroid.utilities.navigation.arg

import com.drasatra.tpandroid.utilities.navigation.arg.ArgumentKey.PREFIX

object MessagingKey {
    /**
     * Resolves to "com.drasatra.tpandroid.DeepLinkThreadId"; the other keys follow the same
     * PREFIX-dot-name pattern.
     */
    const val KEY_DEEP_LINK_ID = "$PREFIX.DeepLinkThreadId"
    const val KEY_NOTIFICATION_THREAD_ID = "$PREFIX.NotificationThreadId"
    const val KEY_ENTRY_TITLE = "$PREFIX.EntryTitle"
    const val KEY_ENTRY_MESSAGE = "$PREFIX.EntryMessage"
}
