/*
 * Robolectric, set up as the phone the app runs on: the host's parts are in place and the backend runs before
 * Robolectric creates the Application, whose manifest providers start first, as on the phone. The backend and the
 * host's shared parts stay outside the sandbox, so test code and the start example share them (they hand the
 * backend plain Java values only: its Kotlin runtime is not the app's).
 */
package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Host.backend();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .doNotAcquireClass(Host.class.getName())
                .doNotAcquireClass(AndroidKeyStoreProvider.class.getName())
                .build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        // the test's own @Config(shadows = ...) come from super
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] all = java.util.Arrays.copyOf(shadows, shadows.length + 1);
        all[shadows.length] = PhoneStart.class;
        return all;
    }
}
