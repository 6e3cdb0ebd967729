/*
 * Builds a configurator URL from the configuration, cart item and both option lists, then fetches
 * it through a proxy adapter and returns that result. Any throwable from either step goes to the
 * error handler, whose return value becomes the result.
 */
package app.cart3

import app.cart.errors.RepositoryErrorHandler
import app.cart.proxy.ProxyAdapter
import app.configurator.ConfiguratorApi
import com.google.android.gms.internal.ads.x8_2
import eu.telmetix.shop.common.Result

internal suspend fun x8_2.addProductFromConfiguratorToCartContinuation(
    configurationId: String,
    cartItemId: String?,
    selectedOptions: List<String>,
    extraOptions: List<String>,
): Result<*> =
    try {
        // Only the selected options' count feeds the fetch, plus one: three selected options pass
        // 4, however many extra options there are.
        val configuratorUrl =
            (b as ConfiguratorApi).configuratorUrl(
                configurationId = configurationId,
                cartItemId = cartItemId,
                extraOptions = extraOptions,
                options = selectedOptions,
            )
        (a as ProxyAdapter).fetch(
            configuratorUrl,
            selectedOptions.size + 1,
        )
    } catch (t: Throwable) {
        (c as RepositoryErrorHandler).handleError(
            label = "AddToCartRepositoryImpl",
            message = "addNewProductFromConfiguratorToCart",
            throwable = t,
        )
    }
