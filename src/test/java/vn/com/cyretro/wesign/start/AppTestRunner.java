package vn.com.cyretro.wesign.start;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner for the tests that drive the app through AppHost: the app's process ends with each test
 * (AppHost.end), before Robolectric tears the test's application down and sets up the next test's, so that no
 * test meets what an earlier test's app asked for or posted.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // the test ran in Robolectric's sandbox, whose class loader holds the AppHost that it used
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(AppHost.class.getName()).getMethod("end").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
