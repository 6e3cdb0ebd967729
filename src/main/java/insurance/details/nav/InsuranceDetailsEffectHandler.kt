/*
 * Connects the insurance details screen to navigation. RenderContent draws InsuranceContent and
 * forwards user events through intentExecutor, while handleEffect carries out the resulting
 * InsuranceNavigation effects using the host's activity and nav controller.
 */
package insurance.details.nav

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.insurance4.InsuranceContentState
import app.insurance4.InsuranceLinkEvent
import app.insurance4.InsuranceNavigation
import app.nav.activity.ActivityScreenHost
import app.navigation.defaultNavOptions
import eu.telmetix.shop.R

class InsuranceDetailsEffectHandler(val host: ActivityScreenHost) :
    BaseComposeScreen<InsuranceContentState, InsuranceLinkEvent, InsuranceNavigation>() {

    override suspend fun handleEffect(
        contextViewPair: ContextViewPair,
        uiEffect: InsuranceNavigation
    ) {
        // NoOp does nothing, the IPID link leaves the app through an ACTION_VIEW intent, the
        // read-more link opens the in-app web view route, and OpenTermsAndConditions only
        // navigates back.
        when (uiEffect) {
            is InsuranceNavigation.NoOp -> {
            }
            is InsuranceNavigation.NavigateToIpidLink -> {
                // Needs an installed app that handles ACTION_VIEW for this URI; otherwise
                // startActivity throws ActivityNotFoundException.
                host.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiEffect.ipidUrl)))
            }
            is InsuranceNavigation.NavigateToReadMoreLink -> {
                // The title is read from string resources each time this effect runs, so it
                // follows the activity's current configuration.
                val title = host.activity.getString(R.string.product_insurance_read_more)
                // The title is put into the route string without encoding; the URL is encoded, so
                // its own & or ? stay part of the url argument.
                val route: String? = "webViewFragment?title=$title&url=${Uri.encode(uiEffect.readMoreUrl)}"
                if (route == null) {
                    throw IllegalStateException("Can't navigate to webview without the needed arguments")
                }
                host.navController.navigate(route, defaultNavOptions())
            }
            is InsuranceNavigation.OpenTermsAndConditions -> host.goBack()
        }
    }

    @Composable
    override fun RenderContent(
        state: InsuranceContentState,
        intentExecutor: (InsuranceLinkEvent) -> Unit
    ) {
        InsuranceContent(state, intentExecutor)
    }
}
