package overlaynavigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The single image overlay's arguments (the main graph's `imageOverlay`): the URL of the image it
 * shows, under the key that its directions (`ActionSelreTecFragmentToImageOverlay`) write.
 */
data class SingleImageOverlayArgs(val imageUrl: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("imageUrl", imageUrl) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleImageOverlayArgs =
            SingleImageOverlayArgs(requireNotNull(bundle.getString("imageUrl")) { "Required argument \"imageUrl\" is missing" })
    }
}
