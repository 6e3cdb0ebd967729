/*
 * Hosts the Altavan sheet as a compose screen and turns its navigation effects into platform
 * actions, starting them from the activity of the NavHostActivity passed in.
 */
package app.altavan

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.dialer.NavigationEvent
import app.dialer.AltavanAction
import app.dialer.AltavanScreenState
import app.navigation6.NavHostActivity

public class PhoneCallIntentHandler(private val intentHandler: NavHostActivity) :
    BaseComposeScreen<AltavanScreenState, AltavanAction, NavigationEvent>() {

    override suspend fun handleEffect(
        scope: BaseComposeScreen.ContextViewPair,
        effect: NavigationEvent
    ) {
        // The when is an expression, so each NavigationEvent subtype must be listed; only
        // NavigateToDial does work, and the other two throw NullPointerException.
        return when (effect) {
            is NavigationEvent.NavigateToDial -> {
                val number = effect.phoneNumber
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call, so it needs no call permission.
                intent.data = Uri.parse("tel:$number")
                intentHandler.activity.startActivity(intent)
            }

            is NavigationEvent.NavigationEventNoop -> throw NullPointerException()
            is NavigationEvent.NavigationEventMarker -> throw NullPointerException()
        }
    }

    /**
     * Delegates rendering to altavanSheet, passing the screen's action dispatcher straight
     * through as onAction.
     */
    @Composable
    override fun AltavanContent(
        state: AltavanScreenState,
        intentExecutor: (AltavanAction) -> Unit
    ) {
        altavanSheet(
            state = state,
            onAction = intentExecutor
        )
    }
}
