/*
 * Fetches PackageInfo through whichever getPackageInfo overload the running Android version
 * supports.
 */
package com.drasatra.tpandroid.utilities.package_

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33 the int flags are wrapped as PackageInfoFlags via a Long.
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(packageName, flags)
    }
