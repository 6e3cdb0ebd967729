package app.deeplinkresolver

import deeplink.DeeplinkResolver
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination

/** Where a link leads in the app, as the [resolver] maps it; throws for a link it can't map. */
class GetDeeplinkDestinationUseCase(private val resolver: DeeplinkResolver) {
    suspend operator fun invoke(url: String): DeeplinkDestination = resolver.resolve(url)
}
