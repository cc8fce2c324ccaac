/*
 * Shows a count badge on a menu item, or clears badges.
 */
package com.drasatra.tpandroid.utilities.navigation

interface BadgeNotificationListener {

    fun showBadgeNotifications(
        count: Int,
        menuItemId: Int
    )

    fun clearBadgeNotifications()
}
