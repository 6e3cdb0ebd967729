package arphoto

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import eu.telmetix.shop.analytics.client.event.firebase.AREvent

/**
 * Navigation arguments of the AR photo screen (app.adapters2.ShareImageDirection builds them):
 * the text shared with the photo, the analytics context of the television shown, and the
 * picture's absolute path.
 */
data class ArPhotoArgs(
    val message: String,
    val photoUrl: AREvent.Context?,
    val shopArAppointmentId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArPhotoArgs {
            bundle.setClassLoader(ArPhotoArgs::class.java.classLoader)
            return ArPhotoArgs(
                requireNotNull(bundle.getString("message")) { "Required argument \"message\" is missing" },
                BundleCompat.getParcelable(bundle, "photoUrl", AREvent.Context::class.java),
                requireNotNull(bundle.getString("shopArAppointmentId")) { "Required argument \"shopArAppointmentId\" is missing" },
            )
        }
    }
}
