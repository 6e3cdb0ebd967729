/*
 * Builds shop links on top of BaseUrlBuilder: product share links with campaign tags, configurator
 * basket links that carry accessories and their quantities, and plain builders for a given path.
 * Each link starts from createBuilder, so it gets the locale's host, language segment and
 * marketing parameters before the parameters added here.
 */
package app.di2

import app.config.EnvironmentConfig
import locale.LocalePreferences
import locale.SupportedLocale.*
import okhttp3.HttpUrl
import kotlin.math.min

/** OkHttp's HttpUrl.Builder.addQueryParameter, under the name these builders call it by. */
private fun HttpUrl.Builder.c(name: String, value: String?): HttpUrl.Builder = addQueryParameter(name, value)

class ProductLinkBuilder(
    val localeStore: LocalePreferences,
    private val buildConfigResourcesProvider: EnvironmentConfig,
    private val baseUrlBuilder: BaseUrlBuilder
) {

    // The product id goes in as an already encoded segment. The utm parameters follow any
    // marketing parameters that BaseUrlBuilder added.
    fun shareUrl(productId: String): String {
        return createBuilder("product")
            .addEncodedPathSegment(productId)
            .c("utm_medium", "android-app")
            .c("utm_source", "referral")
            .c("utm_campaign", "product-share")
            .build().toString()
    }

    fun configuratorUrl(
        productId: String,
        useCaseId: String,
        productIds: ArrayList<String>,
        quantities: ArrayList<Int>
    ): String {
        // The basket path differs per language, so basketPath picks it from the current locale.
        return createBuilder(basketPath()).c("presentation_format", "accessories_bundled")
            .c("use_configurator_cms", "1").c("configurator_cms_use_case_id", useCaseId)
            .c("add_configuration", productId)
            .apply {
                // Each accessory id becomes its own repeated add_configuration_accessories[]
                // parameter, in list order.
                productIds.map {
                    c("add_configuration_accessories[]", it)
                }
            }
            .apply {
                // For ids [a, b, c] and quantities [2], quantityCount is 1, giving a=2, b=1 and
                // c=1. Any extra quantities are ignored.
                val quantityCount = min(productIds.size, quantities.size)

                // accessories without a matching quantity default to 1
                productIds.mapIndexed { index, id ->
                    val quantity = if (index < quantityCount) quantities[index] else 1
                    // The id is part of the parameter name, so a duplicated id adds two parameters
                    // with the same name.
                    c("add_configuration_accessory_quantities_$id", quantity.toString())
                }
            }.build().toString()
    }

    // Both NL_NL and NL_BE fall to the Dutch basket path.
    fun basketPath() = when (localeStore.currentLocale) {
        EN_NL, EN_BE, EN_DE -> buildConfigResourcesProvider.basketPaths.english
        FR_BE -> buildConfigResourcesProvider.basketPaths.french
        DE_DE -> buildConfigResourcesProvider.basketPaths.german
        else -> buildConfigResourcesProvider.basketPaths.dutch
    }

    /** The web shop's my information page at [path] (my information's name for createBuilder). */
    fun getMyInformation(path: String?): HttpUrl.Builder = createBuilder(path)

    // The discounts' view model's name for createBuilder.
    fun withPath(path: String?): HttpUrl.Builder = createBuilder(path)

    // The locale is read from baseUrlBuilder's own localeStore, not from this class's field.
    fun createBuilder(path: String?): HttpUrl.Builder {
        return baseUrlBuilder.buildUrl(path, baseUrlBuilder.localeStore.currentLocale)
    }

    // Gives the bare host with no language segment, chosen the same way as in BaseUrlBuilder.
    fun baseHost() = when (localeStore.currentLocale) {
        NL_NL, EN_NL -> buildConfigResourcesProvider.baseUrls.netherlands
        NL_BE, FR_BE, EN_BE -> buildConfigResourcesProvider.baseUrls.belgium
        DE_DE, EN_DE -> buildConfigResourcesProvider.baseUrls.germany
    }
}
