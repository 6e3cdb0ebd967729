/*
 * Checks the geofence receiver against an application that injects a message-recording logger, a
 * GeofenceStore and a QuincyStorage, all over one preferences file. Each test builds the intent
 * with a transition and parcelled geofences, then reads the saved store id back through a fresh
 * GeofenceStore over the same file. Entering saves a store id, and an exit that leaves out the
 * saved store keeps it. An exit that includes it clears both the id and the check-in key. An error
 * code is logged by name and leaves the store unchanged.
 */
package eu.telmetix.geofencing.data

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import org.robolectric.RuntimeEnvironment
import app.media.QuincyStorage
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import dagger.android.AndroidInjector
import logging.Logger
import nav.AndroidInjectorProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.GeofenceStore

@RunWith(RobolectricTestRunner::class)
@Config(application = GeofenceBroadcastReceiverTest.InjectingApplication::class)
class GeofenceBroadcastReceiverTest {

    /** Fills the receiver's members as the app's GeofenceReceiverInjector does: one preferences file. */
    class InjectingApplication : Application(), AndroidInjectorProvider {
        /**
         * Only error and info messages are appended, in arrival order; the other log levels are
         * dropped.
         */
        val logged = mutableListOf<String>()

        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            val receiver = instance as GeofenceBroadcastReceiver
            // The file name and mode match those used by the test below, so values written by
            // either side are read by the other.
            val preferences = getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)
            receiver.logger = object : Logger {
                override fun error(message: String, customData: Map<String, String>) { logged.add(message) }
                override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
                override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
                override fun debug(message: String, context: Map<String, String>) = Unit
                override fun info(message: String, context: Map<String, String>) { logged.add(message) }
                override fun warning(message: String, customData: Map<String, String>) = Unit
            }
            receiver.geofenceStoreStorage = GeofenceStore(preferences)
            receiver.quincyStore = QuincyStorage(preferences)
        }
    }

    private val application = RuntimeEnvironment.getApplication() as InjectingApplication
    private val preferences = application.getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)

    /** The intent Play services' location service sends when geofences trigger. */
    private fun geofenceIntent(transition: Int, vararg storeIds: String): Intent {
        // Each geofence is written to a parcel and its marshalled bytes are kept, because the
        // geofence list extra carries a list of byte arrays.
        val geofences = ArrayList<ByteArray>()
        for (storeId in storeIds) {
            val geofence = Geofence.Builder()
                .setRequestId(storeId)
                .setCircularRegion(52.37, 4.89, 100f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(transition)
                .build()
            val parcel = Parcel.obtain()
            (geofence as Parcelable).writeToParcel(parcel, 0)
            geofences.add(parcel.marshall())
            // The parcel is recycled only after its bytes have been taken by marshall().
            parcel.recycle()
        }
        return Intent()
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", geofences)
    }

    @Test
    fun enteringAStoreSavesItsIdAndLeavingItClearsTheCheckIn() {
        val receiver = GeofenceBroadcastReceiver()
        // A check-in is written directly under its key so that the final exit can be shown to
        // remove it.
        preferences.edit().putString("CHECK_IN_STORE_KEY", "store-7").commit()

        // Entering with two geofences, store-7 listed first, ends with store-7 saved.
        receiver.onReceive(application, geofenceIntent(Geofence.GEOFENCE_TRANSITION_ENTER, "store-7", "store-8"))
        assertEquals("store-7", GeofenceStore(preferences).getStoreId())

        // An exit that lists only store-8 leaves the saved store-7 in place.
        receiver.onReceive(application, geofenceIntent(Geofence.GEOFENCE_TRANSITION_EXIT, "store-8"))
        assertEquals("store-7", GeofenceStore(preferences).getStoreId())

        // Once an exit lists store-7, its saved id is gone, the check-in key is removed and the
        // removal is logged with the id.
        receiver.onReceive(application, geofenceIntent(Geofence.GEOFENCE_TRANSITION_EXIT, "store-8", "store-7"))
        assertEquals(null, GeofenceStore(preferences).getStoreId())
        assertEquals(false, preferences.contains("CHECK_IN_STORE_KEY"))
        assertEquals("Geofence transition exit removing store id store-7", application.logged.last())
    }

    @Test
    fun anEventWithAnErrorIsLoggedByNameAndKeepsTheSavedStore() {
        // A store is saved first so the test can show that an event with an error leaves it
        // untouched.
        GeofenceStore(preferences).saveStoreId("store-7")

        // The error code is added to an otherwise valid exit for store-7, an exit that without the
        // error would clear it.
        val intent = geofenceIntent(Geofence.GEOFENCE_TRANSITION_EXIT, "store-7")
            .putExtra("gms_error_code", GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE)
        GeofenceBroadcastReceiver().onReceive(application, intent)

        assertEquals("store-7", GeofenceStore(preferences).getStoreId())
        // The log holds exactly one message, which names the status code, and nothing is logged
        // for the exit itself.
        assertEquals(listOf("Geofencing event has error GEOFENCE_NOT_AVAILABLE"), application.logged)
    }
}
