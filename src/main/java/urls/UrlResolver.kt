package urls

import app.di2.BaseUrlBuilder

/**
 * Resolves a site path to the full web address of the current locale's shop.
 */
class UrlResolver(private val baseUrlBuilder: BaseUrlBuilder) {

    fun resolve(path: String): Request = Request(path)

    inner class Request(private val path: String) {
        fun build(): ResolvedUrl = ResolvedUrl(
            baseUrlBuilder.buildUrl(path, baseUrlBuilder.localeStore.currentLocale()).build().toString()
        )
    }
}

data class ResolvedUrl(val url: String)
