package geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import eu.telmetix.geofencing.data.GeofenceBroadcastReceiver
import kotlinx.coroutines.tasks.await
import logging.Logger
import com.google.android.gms.location.Geofence as LocationGeofence

/**
 * Registers the stores' geofences with the location services; their transitions reach
 * GeofenceBroadcastReceiver, which keeps the id of the store the user is in.
 */
class GeofenceManager(
    private val context: Context,
    val logger: Logger,
) {

    /**
     * Each region is added under its store id, so registering a store again replaces its geofence.
     * A failure (no location permission, no Play services) is logged.
     */
    @SuppressLint("MissingPermission")
    suspend fun registerGeofences(geofenceRegions: List<GeofenceRegion>) {
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(
                geofenceRegions.map { region ->
                    LocationGeofence.Builder()
                        .setRequestId(region.storeId)
                        .setCircularRegion(region.latitude, region.longitude, RADIUS_IN_METERS)
                        .setExpirationDuration(LocationGeofence.NEVER_EXPIRE)
                        .setTransitionTypes(
                            LocationGeofence.GEOFENCE_TRANSITION_ENTER or
                                LocationGeofence.GEOFENCE_TRANSITION_EXIT,
                        )
                        .build()
                },
            )
            .build()
        try {
            LocationServices.getGeofencingClient(context).addGeofences(request, pendingIntent()).await()
            logger.info("Geofences added successfully")
        } catch (exception: Exception) {
            logger.exception("Geofences could not be added", exception, emptyMap())
        }
    }

    private fun pendingIntent(): PendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, GeofenceBroadcastReceiver::class.java),
        // Location services fill in the geofencing event, so the intent must stay mutable.
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )

    private companion object {
        /** Nothing in the tree fixes the radius: a plain choice around a store. */
        const val RADIUS_IN_METERS = 100f
    }
}
