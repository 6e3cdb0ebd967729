/*
 * Receives push messages and token refreshes, lets the base service handle each first, then hands
 * it with the application context to PushMessageDispatcher. Its dependencies come from the
 * application's injector, so the application must implement AndroidInjectorProvider.
 */
package eu.telmetix.shop.presentation.firebasemessaging

import dagger.internal.Preconditions
import app.messaging.IncomingPushMessage
import app.push.PushMessageDispatcher
import com.google.firebase.messaging.FirebaseMessagingService
import nav.AndroidInjectorProvider

class AppFirebaseMessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        val application = application
        if (application !is AndroidInjectorProvider) {
            throw RuntimeException("${application.javaClass.canonicalName} does not implement ${AndroidInjectorProvider::class.java.canonicalName}")
        }

        val injector = application.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)

        // Injection runs before super.onCreate so members are set before the base service starts;
        // a non-provider application or a null injector aborts creation with an exception.
        injector.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: IncomingPushMessage) {
        super.onMessageReceived(remoteMessage)
        PushMessageDispatcher.deliverPushMessage(applicationContext, remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        PushMessageDispatcher.runWhenAirshipReady(applicationContext, newToken)
    }
}
