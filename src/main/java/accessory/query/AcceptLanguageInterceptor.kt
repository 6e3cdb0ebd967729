/*
 * Sets the Accept-Language header on each outgoing OkHttp request to the language tag of the
 * stored locale, then hands the rebuilt request on down the chain. A feature flag decides whether
 * a header the caller already set is kept or overwritten.
 */
package accessory.query

import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import locale.LocaleMapper
import locale.LocalePreferences
import okhttp3.Interceptor
import okhttp3.Response

private const val DEFAULT_ACCEPT_LANGUAGE_HEADER = "Accept-Language"

class AcceptLanguageInterceptor(
    private val localeStore: LocalePreferences,
    private val localeMapper: LocaleMapper,
    private val mireNorManager: FeatureFlagProvider
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val interceptedRequest = chain.request()

        val interceptedRequestBuilder = interceptedRequest.newBuilder()

        // The tag is computed on every call, even when an existing header is kept and the tag goes
        // unused.
        val interceptorLocale = localeMapper.toLocale(localeStore.currentLocale()).toLanguageTag()
        // When the flag is not disabled, the caller's header wins.
        if (!mireNorManager.isDisabled(FeatureFlag.CROSS_LOCALE_DEEPLINKS_TEMP)) {
            // Header names are compared case-insensitively; an existing header is kept
            if (!interceptedRequest.headers.names().contains(DEFAULT_ACCEPT_LANGUAGE_HEADER)) {
                interceptedRequestBuilder.header(DEFAULT_ACCEPT_LANGUAGE_HEADER, interceptorLocale)
            }
        } else {
            // header() replaces all existing values, so with the flag disabled the stored locale
            // always overrides a header set by the caller.
            interceptedRequestBuilder.header(DEFAULT_ACCEPT_LANGUAGE_HEADER, interceptorLocale)
        }

        // The original request is never changed; only the rebuilt copy is sent on.
        return chain.proceed(interceptedRequestBuilder.build())
    }
}
