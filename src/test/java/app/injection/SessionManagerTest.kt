package app.injection

import android.content.Context
import dagger.android.AndroidInjector
import eu.telmetix.geofencing.data.GeofenceBroadcastReceiver
import logging.Logger
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)
    private val component = Proxy.newProxyInstance(AppComponent::class.java.classLoader, arrayOf(AppComponent::class.java)) { _, method, _ ->
        when (method.name) {
            "logger" -> logger
            "sharedPreferences" -> preferences
            else -> throw UnsupportedOperationException(method.name)
        }
    } as AppComponent

    @Test
    fun `the geofence receiver's entry injects the graph's logger and its preference stores`() {
        val receiver = GeofenceBroadcastReceiver()
        @Suppress("UNCHECKED_CAST")
        val factory = SessionManager(component).get() as AndroidInjector.Factory<Any>

        factory.create(receiver).inject(receiver)

        assertSame(logger, receiver.logger)
        receiver.geofenceStoreStorage
        receiver.quincyStore
    }
}
