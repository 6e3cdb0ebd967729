package eu.telmetix.shop.presentation

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner, but the manifest's content providers are installed before the application
 * is created, as Android does (Robolectric leaves that off by default): FirebaseInitProvider then
 * initialises FirebaseApp from the google-services values before App.onCreate uses Firebase. Before each test,
 * Compose's frame and dispatcher callbacks that an earlier test left due are posted again (ComposeFrames).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.robolectricClassLoader.loadClass(ComposeFrames::class.java.name).getMethod("resume").invoke(null)
    }
}
