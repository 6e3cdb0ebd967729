/*
 * Replaces a map marker's icon with the logo drawable, rendered to a bitmap at its intrinsic size.
 */
package app.ui.confetti

import android.graphics.Bitmap
import android.graphics.Canvas
import app.navigation.ArPhotoNavigationCommand
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import eu.telmetix.shop.R

internal fun addLogoMarker(marker: Marker, binding: ArPhotoNavigationCommand) {
    val drawable =
        binding.getDrawable(R.drawable.ic_maps_marker_logo)

    // If no drawable is returned, the marker keeps its current icon.
    drawable?.let {
        val bitmap = Bitmap.createBitmap(
            it.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds match the bitmap, so the drawable fills it exactly.
        it.setBounds(0, 0, canvas.width, canvas.height)
        it.draw(canvas)
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }
}
