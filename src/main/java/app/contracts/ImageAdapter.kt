/*
 * Connects the contracts state to its screen and turns navigation effects into NavController
 * calls. render hands the state and the event callback to ContractsScreen. handleEffect either
 * pops the back stack or opens the energy web view graph with a title and a URL in the arguments.
 */
package app.contracts

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.compose.screen.BaseComposeScreen.ContextViewPair
import com.google.android.gms.internal.ads.i13
import contracts.energy.MyContractsEvent
import contracts.energy.MyContractsNavigation
import contracts.energy.MyContractsState
import eu.telmetix.shop.R

internal class ImageAdapter(
    private val navigator: ArPhotoNavigationCommand
) : BaseComposeScreen<MyContractsState, MyContractsEvent, MyContractsNavigation>() {

    @Composable
    override fun render(
        state: MyContractsState,
        intentExecutor: (MyContractsEvent) -> Unit,
    ) {
        i13.a {
            ContractsScreen(
                state, intentExecutor
            )
        }
    }

    override suspend fun handleEffect(
        context: ContextViewPair,
        effect: MyContractsNavigation
    ) {
        when (effect) {
            is MyContractsNavigation.NavigateUp -> navigator.navController.navigateUp()

            is MyContractsNavigation.NavigateToEnergyStoreFront -> {
                // The title is read from a string resource through the supplied context, while the
                // URL is taken from the effect unchanged.
                val title: String = context.context.getString(R.string.telmetix_energy)
                val url: String = effect.url

                // The argument keys are plain strings, so renaming them here changes what the
                // destination receives under those names.
                val args = Bundle().apply {
                    putString("title", title)
                    putString("url", url)
                }

                // No NavOptions are passed, so the action's own settings from the navigation graph
                // apply.
                navigator.navController.navigate(
                    R.id.action_profileFragment_to_energy_webview_nav_graph,
                    args,
                    null
                )
            }
        }
    }
}
