/*
 * Receives geofence events and keeps a single saved store id in step with them. Injection fills
 * the lateinit fields first. An event carrying an error code is logged and dropped. An enter or
 * dwell transition saves the first triggering geofence's request id. An exit transition clears
 * both stores only when the saved id matches one of the triggering geofences.
 */
package eu.telmetix.geofencing.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import dagger.android.AndroidInjection
import logging.Logger
import app.media.QuincyStorage
import storage.GeofenceStore

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    lateinit var logger : Logger
    lateinit var geofenceStoreStorage: GeofenceStore
    lateinit var quincyStore: QuincyStorage


    override fun onReceive(context: Context?, intent: Intent?) {

        // This has to run before any field is used, because the logger and both stores are
        // lateinit and are set only by injection.
        AndroidInjection.inject(this, context)

        intent?.let {
            val geofencingEvent = GeofencingEvent.fromIntent(it)
            geofencingEvent?.let {
                val errorCode = geofencingEvent.errorCode
                val transition = geofencingEvent.geofenceTransition

                // -1 means the event carries no error
                if (errorCode != -1) {
                    // The four geofencing codes listed get their constant name, and any other code
                    // falls back to the common status code string.
                    val errorMessage = when (errorCode) {

                        GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "GEOFENCE_NOT_AVAILABLE"

                        GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "GEOFENCE_TOO_MANY_GEOFENCES"

                        GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"

                        GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"

                        else -> CommonStatusCodes.getStatusCodeString(errorCode)
                    }
                    logger.error("Geofencing event has error $errorMessage")
                    // Returning here skips transition handling, so an event with an error never
                    // saves or clears a store id.
                    return
                }

                logger.info("Geofence transition detected $transition")

                if (transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                    // Only the first triggering geofence is kept, so when several are entered at
                    // once the others are not saved.
                    val geofencingReq = geofencingEvent.triggeringGeofences?.firstOrNull()
                    geofencingReq?.let {
                        logger.info("Geofence detected saving store id ${it.requestId}")
                        geofenceStoreStorage.saveStoreId(it.requestId)
                    }
                }

                if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    val storeId = geofenceStoreStorage.getStoreId()
                    storeId?.let {
                        // For example, with saved id 42, an exit for geofences 7 and 42 clears
                        // storage, while an exit for 7 alone leaves 42 saved.
                        geofencingEvent.triggeringGeofences?.let { geofences ->
                            geofences.forEach { geofence ->
                                if (storeId == geofence.requestId) {
                                    geofenceStoreStorage.clear()
                                    quincyStore.removeCheckInStoreId()
                                    logger.info("Geofence transition exit removing store id $storeId")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
