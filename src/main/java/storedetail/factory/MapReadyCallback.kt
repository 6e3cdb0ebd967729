package storedetail.factory

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Sets up the store map once it is ready, as the lowered StoreMapReadyCallback does: the camera
 * on the store's location and its marker there.
 */
class MapReadyCallback(private val fragment: Fragment, private val location: LatLng) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        if (fragment.activity == null) return
        map.moveCamera(CameraUpdateFactory.newLatLng(location))
        map.addMarker(MarkerOptions().position(location))
    }
}
