/*
 * Checks the order in which GpsLocationProvider reports failures. With GPS off and no permission
 * it reports the missing permission first. Once fine location is granted, it reports that GPS is
 * disabled.
 */
package app.location2

import android.Manifest
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import app.location4.LocationResult2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GpsLocationProviderTest {

    @Test
    fun theMissingPermissionIsToldBeforeTheGpsStateAndWithThePermissionAGpsOffIsTold() = runBlocking {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // GPS is switched off before the first request, so both failure causes hold at once.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val provider = GpsLocationProvider(activity, activity)

        assertEquals(LocationResult2.Failure.LocationPermissionNotGranted, provider.requestLocation())

        // The permission is granted between the two calls on the same provider, so the second call
        // must check the permission again.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(LocationResult2.Failure.GpsDisabled, provider.requestLocation())
    }
}
