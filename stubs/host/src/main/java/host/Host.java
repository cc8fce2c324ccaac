/*
 * The host's side of a run: what the phone provides and Robolectric lacks (the keystore provider, bound services
 * that run) and the backend
 * stand-in on 127.0.0.1 that the app is pointed at through its BuildConfig settings (Java system properties).
 */
package host;

import backend.Backend;

public final class Host {
    private static Backend backend;

    private Host() {}

    /** Installs the host's parts and starts the one backend of this JVM (once). */
    public static synchronized Backend backend() {
        if (backend == null) {
            AndroidKeyStoreProvider.install();
            // a bound service of the app's manifest really runs, as on the phone
            System.setProperty("robolectric.bindRealServices", "true");
            backend = new Backend(new backend.Seed()).start(0);
            System.setProperty("drasatra.ApiUrl", backend.getLegacyUrl());
            System.setProperty("drasatra.UnifiedApiUrl", backend.getUnifiedUrl().replaceAll("/$", ""));
            // the Firebase Realtime Database server the SDK stand-in syncs with is played by the backend too
            System.setProperty("firebase.databaseUrl", "http://127.0.0.1:" + backend.getPort() + "/rtdb");
        }
        return backend;
    }
}
