package com.drasatra.tpandroid.utilities.permissions

/**
 * Every request and check in PermissionsService reports exactly one of these two values.
 */
enum class PermissionType {
    // Permissions were denied by the user
    DENIED,
    // Permissions were granted by the user
    GRANTED,
}
