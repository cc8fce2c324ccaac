package com.drasatra.tpandroid.utilities.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.permissions.PermissionType.DENIED
import com.drasatra.tpandroid.utilities.permissions.PermissionType.GRANTED
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class that abstracts logic concerning permissions needed for video calling,
 * push notifications and camera media capture.
 */
@Singleton
class PermissionsService @Inject constructor() {

    /**
     * Set to GRANTED or DENIED after each requestMediaCapturePermissions result.
     */
    val onMediaCapturePermissionsUpdated = SingleLiveEvent<PermissionType>()

    /**
     * Written both by updateVideoCallingPermissions, which only checks, and by
     * requestVideoCallingPermissions, which prompts the user.
     */
    val onVideoPermissionsUpdated = SingleLiveEvent<PermissionType>()

    /**
     * Below API 33 this receives GRANTED immediately, with no prompt shown.
     */
    val onNotificationPermissionsUpdated = SingleLiveEvent<PermissionType>()

    /**
     * List containing all notification permissions needed for push notifications.
     */
    private val notificationPermissions = listOf(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * List containing core permissions required to launch video calls.
     */
    private val requiredPermissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * List containing permissions needed for camera media capture.
     */
    private val mediaCapturePermissions = listOf(
        Manifest.permission.CAMERA
    )

    /**
     * Returns all permissions to request when launching video calls. Permissions will be
     * different for pre-Android 12 devices, which still have access to Bluetooth, vs later
     * versions that require Bluetooth connect.
     */
    private fun videoPermissions(): List<String> {
        return when {
            // API 31 made BLUETOOTH_CONNECT a runtime permission, so only these devices request
            // it. Older ones get the same list without it.
            SDK_INT >= Build.VERSION_CODES.S -> {
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }
            SDK_INT < Build.VERSION_CODES.S -> {
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.BLUETOOTH
                )
            }
            else -> {
                emptyList()
            }
        }
    }

    /**
     * Request all permissions necessary to post push notifications.
     */
    fun requestNotificationPermissions(
        fragmentActivity: FragmentActivity
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never show
        // a prompt here.
        if (SDK_INT >= TIRAMISU) {
            // Resources are read once from the activity and shared by both dialog lambdas.
            val resources = fragmentActivity.resources
            PermissionX.init(fragmentActivity)
                .permissions(notificationPermissions)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        resources.getString(R.string.error_notifications),
                        resources.getString(R.string.ok),
                        resources.getString(R.string.cancel)
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        resources.getString(R.string.error_notifications_redirect),
                        resources.getString(R.string.go_to_settings),
                        resources.getString(R.string.cancel)
                    )
                }
                .request { isAllPermissionsGranted, _, _ ->
                    if (isAllPermissionsGranted) {
                        // The list holds only POST_NOTIFICATIONS, so the all-granted flag is that
                        // one permission's result.
                        onNotificationPermissionsUpdated.value = GRANTED
                    } else {
                        onNotificationPermissionsUpdated.value = DENIED
                    }
                }
        } else {
            // Notification permissions are auto-granted for pre-Android 13 devices so update
            // notification permissions assuming they will be granted.
            onNotificationPermissionsUpdated.value = GRANTED
        }
    }

    /**
     * Returns whether or not all of the given permissions have been granted.
     */
    private fun arePermissionsGranted(
        context: Context,
        permissions: List<String>
    ): Boolean =
        permissions.all { permission ->
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                context,
                permission
            )
        }

    /**
     * Returns whether or not all notification permissions have been granted. If true, then
     * new push notifications can be posted by this app.
     */
    fun areNotificationPermissionsGranted(
        context: Context
    ): Boolean =
        if (SDK_INT >= TIRAMISU) {
            // This only checks the current state and never prompts the user.
            arePermissionsGranted(
                context,
                notificationPermissions
            )
        } else {
            // Notification permissions are auto-granted for pre-Android 13 devices so assume
            // that they are granted.
            true
        }

    /**
     * Request all permissions tied to camera media capture, where only the camera
     * permissions are required.
     */
    fun requestMediaCapturePermissions(fragment: Fragment) {
        val resources = fragment.resources
        PermissionX.init(fragment)
            .permissions(mediaCapturePermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    resources.getString(R.string.error_permissions_media_capture),
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    resources.getString(R.string.error_permissions_media_capture),
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel)
                )
            }
            .request { isAllPermissionsGranted, _, _ ->
                if (isAllPermissionsGranted) {
                    // The flag reflects CAMERA alone, since that is the only permission requested.
                    onMediaCapturePermissionsUpdated.value = GRANTED
                } else {
                    onMediaCapturePermissionsUpdated.value = DENIED
                }
            }
    }

    /**
     * Updates [onVideoPermissionsUpdated] with whether or not all required permissions to
     * start video calls have been granted.
     */
    fun updateVideoCallingPermissions(
        context: Context
    ) {
        // This checks only CAMERA and RECORD_AUDIO, not the full videoPermissions() list, so
        // missing Bluetooth or network permissions still give GRANTED.
        if (arePermissionsGranted(
                context,
                requiredPermissions
            )
        ) {
            onVideoPermissionsUpdated.value = GRANTED
        } else {
            // DENIED if either CAMERA or RECORD_AUDIO is not granted; no prompt is shown.
            onVideoPermissionsUpdated.value = DENIED
        }
    }

    /**
     * Request all permissions necessary to initialize, start, and establish video calls.
     */
    fun requestVideoCallingPermissions(
        fragment: Fragment
    ) {
        val resources = fragment.resources
        // This requests the full SDK-dependent list, but only CAMERA and RECORD_AUDIO affect the
        // dialogs and the result.
        PermissionX.init(fragment)
            .permissions(videoPermissions())
            .onExplainRequestReason { scope, deniedList ->
                // Only explain why permissions are required for Camera and Audio since calls
                // cannot work without these permissions.
                if (deniedList.contains(Manifest.permission.CAMERA) &&
                    deniedList.contains(Manifest.permission.RECORD_AUDIO)
                ) {
                    // This passes requiredPermissions rather than deniedList, so only CAMERA and
                    // RECORD_AUDIO are asked again. If just one of them is denied, no dialog
                    // appears.
                    scope.showRequestReasonDialog(
                        requiredPermissions,
                        resources.getString(R.string.error_permissions_video_call),
                        resources.getString(R.string.ok),
                        resources.getString(R.string.cancel)
                    )
                }
            }
            .onForwardToSettings { scope, deniedList ->
                // Only explain how to redirect user to settings for Camera and Audio permissions
                // since calls cannot work without both.
                if (deniedList.contains(Manifest.permission.CAMERA) &&
                    deniedList.contains(Manifest.permission.RECORD_AUDIO)
                ) {
                    // Same rule as the explain step: the settings dialog appears only when both
                    // CAMERA and RECORD_AUDIO are denied.
                    scope.showForwardToSettingsDialog(
                        requiredPermissions,
                        resources.getString(R.string.error_permissions_redirect),
                        resources.getString(R.string.go_to_settings),
                        resources.getString(R.string.cancel)
                    )
                }
            }
            .request { _, grantedList, _ ->
                // Only Camera and Audio permissions decide the overall result of the request.
                if (grantedList.contains(Manifest.permission.CAMERA) &&
                    grantedList.contains(Manifest.permission.RECORD_AUDIO)
                ) {
                    // The all-granted flag is ignored. For example, CAMERA and RECORD_AUDIO
                    // granted with BLUETOOTH_CONNECT denied still sets GRANTED.
                    onVideoPermissionsUpdated.value = GRANTED
                } else {
                    // This branch runs when either core permission is missing, even if all the
                    // others were granted.
                    onVideoPermissionsUpdated.value = DENIED
                }
            }
    }
}
