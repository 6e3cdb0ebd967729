// Tests' stand-in for the Google Play services through which a map view creates its map: none is created.
package eu.telmetix.shop.presentation

import android.os.Bundle
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Stands in for the Google Play services that a device has and a JVM host doesn't: the map view
 * creates its map through them on its first lifecycle call, so here its lifecycle calls create
 * none and the view stays blank, and getMapAsync waits for a map that never comes.
 */
@Implements(value = MapView::class, isInAndroidSdk = false)
class ShadowMapView : ShadowViewGroup() {
    @Implementation
    fun onCreate(savedInstanceState: Bundle?) = Unit

    @Implementation
    fun onStart() = Unit

    @Implementation
    fun onResume() = Unit

    @Implementation
    fun onPause() = Unit

    @Implementation
    fun onStop() = Unit

    @Implementation
    fun onDestroy() = Unit

    @Implementation
    fun onSaveInstanceState(outState: Bundle) = Unit

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = Unit
}
