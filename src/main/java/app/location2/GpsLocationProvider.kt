/*
 * Gets one high-accuracy location fix from the fused location client and measures the distance
 * between two points. requestLocation suspends its caller. It answers at once with a failure when
 * fine-location permission is missing or the GPS provider is off. Otherwise it stores a
 * LocationResumeCallback in onLocationChange and starts updates. The first update reaches
 * locationCallback on the main looper and is turned into a LocationResult2. It is then passed to
 * that callback, which removes the updates and resumes the caller.
 */
package app.location2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import app.location4.Location2
import app.location4.LocationResult2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class GpsLocationProvider(
    private val activity: AppCompatActivity,
    private val gpsServiceProvider: Context,
) : LocationProvider {

    internal val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Every call to requestLocation shares this field. It is assigned only on the path that starts
     * updates, so locationCallback must not fire before that assignment. A later call replaces the
     * continuation of an earlier one.
     */
    private lateinit var onLocationChange: (LocationResult2) -> Unit
    internal val locationCallback: com.google.android.gms.location.LocationCallback =
        object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A result without a last location becomes Failure.Unknown instead of being
                // ignored, so the waiting caller is still resumed.
                val locationResult = result.lastLocation
                    ?.let { location ->
                        Location2(
                            latitude = location.latitude,
                            longitude = location.longitude,
                        )
                    }
                    ?.let { LocationResult2.Success(it) }
                    ?: LocationResult2.Failure.Unknown
                onLocationChange(locationResult)
            }
        }

    override suspend fun requestLocation(): LocationResult2 {
        return suspendCoroutine { continuation ->
            val resumeInvoke = LocationResumeCallback(this, continuation)
            val isLocationPermissionGranted =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
            // The system service comes from the provider's own context, not from the activity
            // passed in.
            val locationProviderManager = gpsServiceProvider
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsProviderEnabled = locationProviderManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)

            when {
                // Permission is checked before GPS, so when both are missing the result is
                // LocationPermissionNotGranted.
                !isLocationPermissionGranted -> {
                    resumeInvoke(LocationResult2.Failure.LocationPermissionNotGranted)
                }

                !isGpsProviderEnabled -> {
                    resumeInvoke(LocationResult2.Failure.GpsDisabled)
                }

                else -> {
                    // This must be set before requestLocationUpdates, because the callback reads
                    // it when a result arrives.
                    onLocationChange = resumeInvoke
                    // 10 000 ms, used as interval, minimum interval, maximum delay and maximum update
                    // age.
                    val interval = TimeUnit.SECONDS.toMillis(10)
                    fusedLocationClient.requestLocationUpdates(
                        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval)
                            .setMinUpdateIntervalMillis(interval)
                            .setMaxUpdateDelayMillis(interval)
                            .setMaxUpdateAgeMillis(interval)
                            .build(),
                        locationCallback,
                        Looper.getMainLooper(),
                    )
                }
            }
        }
    }

    override fun distanceBetween(firstLocation: Location2, secondLocation: Location2): Float {
        val startPoint =
            android.location.Location("").apply {
                longitude = firstLocation.longitude
                latitude = firstLocation.latitude
            }
        val endPoint =
            android.location.Location("").apply {
                longitude = secondLocation.longitude
                latitude = secondLocation.latitude
            }
        // Returns the approximate distance in meters. Only latitude and longitude are set, so
        // altitude plays no part.
        return startPoint.distanceTo(endPoint)
    }
}
