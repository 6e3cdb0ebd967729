/*
 * Checks how AppFirebaseMessagingService is created under two application classes. With the plain
 * Application, creating the service must fail with an exact message naming the missing
 * AndroidInjectorProvider. With InjectingApplication, which exposes a DispatchingAndroidInjector
 * keyed by the service class, the service is built. A received push message's alert text is then
 * read back through UAirship.
 */
package eu.telmetix.shop.presentation.firebasemessaging

import android.app.Application
import android.os.Bundle
import app.injection.CookieStore
import com.google.common.collect.ImmutableMap
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import nav.AndroidInjectorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServiceTest {

    /** Hands the service the injector of the app's injector map (CookieStore's). */
    class InjectingApplication : Application(), AndroidInjectorProvider {
        /**
         * The class-keyed map holds a single entry, for AppFirebaseMessagingService, backed by an
         * unchecked cast of CookieStore. The second map is empty.
         */
        private val injector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
            ImmutableMap.of<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                AppFirebaseMessagingService::class.java, CookieStore() as Provider<AndroidInjector.Factory<*>>
            ),
            ImmutableMap.of()
        )

        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    @Test
    @Config(application = Application::class)
    fun serviceRefusesToStartInAnApplicationWithoutInjector() {
        val failure = assertThrows(RuntimeException::class.java) {
            Robolectric.buildService(AppFirebaseMessagingService::class.java).create()
        }

        // The message is compared word for word, so rewording the service's error, or renaming the
        // application or interface class, breaks this test.
        assertEquals("android.app.Application does not implement nav.AndroidInjectorProvider", failure.message)
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun receivedMessageReachesAirshipsPushManager() {
        UAirship.h(RuntimeEnvironment.getApplication(), AirshipConfigOptions.a_2().b(), null)
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

        // The bundle carries only the alert key. The assertion below reads that same key back, so
        // both places must name the same extra.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("com.urbanairship.push.ALERT", "Your order is ready") }))

        assertEquals("Your order is ready", UAirship.g().h.lastReceivedMessage.getExtra("com.urbanairship.push.ALERT"))
    }
}
