package app.adapters2

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.event.firebase.AREvent

/**
 * Navigation action from the AR session to the photo screen: the text shared with the photo, the
 * analytics context of the television shown and the picture's absolute path, under the keys that
 * arphoto.ArPhotoArgs reads.
 */
data class ShareImageDirection(
    val title: String,
    val context: AREvent.Context?,
    val absolutePath: String,
) : NavDirections {
    override val actionId: Int = R.id.action_arSessionFragment_to_arPhotoFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("message", title)
            putParcelable("photoUrl", context)
            putString("shopArAppointmentId", absolutePath)
        }
}
