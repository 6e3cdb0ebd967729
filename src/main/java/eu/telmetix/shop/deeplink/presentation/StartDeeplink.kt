/*
 * Starts a deeplink held in a loading state: it logs the parsed query parameters, vets checkout
 * links when required, and then routes the link. Unvetted links open in the browser only when they
 * are https URLs on an allowed host; otherwise they go to orders. Vetted links go to
 * handleDeeplink or dispatchDestination, depending on the loading variant.
 */
package eu.telmetix.shop.deeplink.presentation

import android.net.Uri
import app.navigation2.DeepLinkParamsMapper
import app.featureflag.FeatureFlag

internal suspend fun DeeplinkViewModel.startDeeplink() {
    val state = this.state.value
    // Any other state, such as an error, returns here without sending an event.
    if (state !is State.Loading) return

    val deeplinkUrl = state.deeplinkUrl
    val urlParams = DeepLinkParamsMapper.UrlParams(deeplinkUrl, isCheckoutDeeplink)
    deeplinkParams = getDeeplinkTagsByUrlUseCase.toQueryMap(urlParams)
    // The value is copied to a local so the mutable nullable property can be smart-cast.
    val job = deeplinkParams
    if (job != null) {
        logger.info("Deeplink received", job)
    } else {
        logger.info("Deeplink received with malformed URL", mapOf("deeplinkUrl" to deeplinkUrl))
    }

    // Only checkout deeplinks are vetted, and only while the firewall flag is on.
    val isSanitised = if (mireNorManager.isEnabled(FeatureFlag.DEEPLINK_FIREWALL) && isCheckoutDeeplink) {
        isDeeplinkSanitisedUseCase(deeplinkUrl)
    } else {
        true
    }

    if (!isSanitised) {
        Uri.parse(state.deeplinkUrl).let {
            if (it.scheme == "https" && !isNotAllowedHostUseCase.isNotAllowed(it.host)) {
                sendEvent(DeepLinkDestination.BrowserDestination(deeplinkUrl))
            } else {
                sendEvent(DeepLinkDestination.OrdersDestination)
            }
        }
        return
    }

    when (state) {
        is State.LoadingUrl -> {
            handleDeeplink(
                state.deeplinkUrl,
                state.deeplinkHost,
                state.deeplinkEncodedQuery,
            )
        }
        is State.LoadingDestination -> {
            dispatchDestination(
                state.deeplinkDestination,
                state.deeplinkUrl,
                state.deeplinkHost,
                state.deeplinkEncodedQuery,
            )
        }
    }
}
