package eu.telmetix.shop.presentation.firebasemessaging

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppFirebaseMessagingServiceTest {

    @Test
    fun serviceRefusesToStartInAnApplicationWithoutInjector() {
        val failure = assertThrows(RuntimeException::class.java) {
            Robolectric.buildService(AppFirebaseMessagingService::class.java).create()
        }

        assertEquals("android.app.Application does not implement nav.AndroidInjectorProvider", failure.message)
    }
}
