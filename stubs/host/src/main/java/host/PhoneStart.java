/*
 * The parts of the phone's app start that Robolectric leaves out, done before Application.onCreate: a connected
 * Wi-Fi network with validated internet (as Android reports it), the permissions the (merged) manifest asks for that
 * the system grants at install (normal ones, such as INTERNET; dangerous ones are still asked of the user), and the
 * manifest's content providers, started highest initOrder first (Firebase and androidx.startup start that way), and
 * the platform's permission groups.
 */
package host;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(Instrumentation.class)
public class PhoneStart extends ShadowInstrumentation {
    @RealObject private Instrumentation realInstrumentation;

    @Implementation
    protected void callApplicationOnCreate(Application application) throws Exception {
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        if (network != null) {
            // The active network is reported as validated Wi-Fi whatever the host's own connection
            // is.
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        }
        PackageManager packageManager = application.getPackageManager();
        // the platform's permission groups (prompts name the group of the permission they ask for)
        for (int i = 0; i < PERMISSION_GROUPS.length; i += 2) {
            PermissionGroupInfo info = new PermissionGroupInfo();
            info.name = "android.permission-group." + PERMISSION_GROUPS[i];
            info.packageName = "android";
            info.labelRes = android.content.res.Resources.getSystem()
                    .getIdentifier("permgrouplab_" + PERMISSION_GROUPS[i + 1], "string", "android");
            shadowOf(packageManager).addPermissionGroupInfo(info);
        }
        String[] requested = packageManager.getPackageInfo(application.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        for (String permission : requested == null ? new String[0] : requested) {
            if (isInstallTime(packageManager, permission)) {
                shadowOf(application).grantPermissions(permission);
            }
        }
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            ProviderInfo[] ordered = providers.clone();
            Arrays.sort(ordered, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo info : ordered) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name, true, application.getClassLoader())
                        .getDeclaredConstructor().newInstance();
                ContentProviderController.of(provider).create(info);
            }
        }
        reflector(InstrumentationReflector.class, realInstrumentation).callApplicationOnCreate(application);
    }

    /** The platform's permission groups and their labels (permgrouplab_*), in pairs. */
    private static final String[] PERMISSION_GROUPS = {"CALENDAR", "calendar", "CALL_LOG", "calllog", "CAMERA", "camera",
            "CONTACTS", "contacts", "LOCATION", "location", "MICROPHONE", "microphone", "NEARBY_DEVICES", "nearby_devices",
            "NOTIFICATIONS", "notifications", "PHONE", "phone", "READ_MEDIA_AURAL", "readMediaAural",
            "READ_MEDIA_VISUAL", "readMediaVisual", "SENSORS", "sensors", "SMS", "sms", "STORAGE", "storage"};

    /** The platform's runtime (dangerous) permissions: granted only when the user agrees. */
    private static final Set<String> RUNTIME = new HashSet<>(Arrays.asList(
            "READ_CALENDAR", "WRITE_CALENDAR", "CAMERA", "READ_CONTACTS", "WRITE_CONTACTS", "GET_ACCOUNTS",
            "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "ACCESS_BACKGROUND_LOCATION", "RECORD_AUDIO",
            "READ_PHONE_STATE", "READ_PHONE_NUMBERS", "CALL_PHONE", "ANSWER_PHONE_CALLS", "ADD_VOICEMAIL", "USE_SIP",
            "READ_CALL_LOG", "WRITE_CALL_LOG", "PROCESS_OUTGOING_CALLS", "BODY_SENSORS", "BODY_SENSORS_BACKGROUND",
            "ACTIVITY_RECOGNITION", "SEND_SMS", "RECEIVE_SMS", "READ_SMS", "RECEIVE_WAP_PUSH", "RECEIVE_MMS",
            "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "ACCESS_MEDIA_LOCATION", "BLUETOOTH_SCAN",
            "BLUETOOTH_CONNECT", "BLUETOOTH_ADVERTISE", "UWB_RANGING", "NEARBY_WIFI_DEVICES", "POST_NOTIFICATIONS",
            "READ_MEDIA_IMAGES", "READ_MEDIA_VIDEO", "READ_MEDIA_AUDIO", "READ_MEDIA_VISUAL_USER_SELECTED"));

    private static boolean isInstallTime(PackageManager packageManager, String permission) {
        try {
            // Only normal protection counts; a signature permission the package manager knows
            // stays ungranted, whereas Android grants it at install to an app signed with the same
            // certificate.
            return packageManager.getPermissionInfo(permission, 0).getProtection() == PermissionInfo.PROTECTION_NORMAL;
        } catch (PackageManager.NameNotFoundException platformPermission) {
            // A permission the package manager does not know is granted unless it is an
            // android.permission name listed in RUNTIME, whereas Android grants no permission that
            // nothing defines.
            return !(permission.startsWith("android.permission.")
                    && RUNTIME.contains(permission.substring("android.permission.".length())));
        }
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application application);
    }
}
