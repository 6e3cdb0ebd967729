/*
 * Builds the app's network clients: a WAF token provider, an OkHttp client with a fixed chain of
 * interceptors, a Retrofit-based API client factory and an Apollo GraphQL client. The Retrofit and
 * Apollo builders take the OkHttp client through a ValueSupplier. Retrofit hands that supplier to
 * SupplierCallFactory, and Apollo reads it once with get() while it is being built.
 * InterceptorState controls whether an authorization interceptor joins the OkHttp chain.
 */
package network.client

import android.content.Context

import accessory.query.AcceptLanguageInterceptor
import accessory.query.AuthorizationInterceptor
import accessory.query.CorrelationIdInterceptor
import accessory.query.LoggingLevelInterceptor
import accessory.query.NetworkErrorInterceptor
import accessory.query.SourceIdentifierHeaderInterceptor
import accessory.query.TopLevelCategoryHeaderInterceptor
import accessory.query.UserAgentInterceptor

import apollohttp.ClientNameHttpInterceptor

import app.config.EnvironmentConfig
import app.graphql.DateScalarType
import app.graphql.DateTimeScalarType
import app.graphql.TimeScalarType
import app.graphql.UriType
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.media.ApiClientFactory
import usecase.GetActiveToken
import app.supplier.ValueSupplier
import app.waf.WafTokenInterceptor

import calladapter.ApiCallAdapterFactory

import com.amazonaws.waf.mobilesdk.token.WAFConfiguration
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.squareup.moshi.Moshi

import dateadapter.LocalDateTimeAdapter

import graphqladapter.DateAdapter
import graphqladapter.DateTimeAdapter
import graphqladapter.TimeAdapter
import graphqladapter.UriAdapter

import jsonadapter.JsonDateAdapter

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import java.net.URL
import java.time.LocalDateTime
import java.util.Date
import java.util.concurrent.TimeUnit

object ClientFactory {
    fun createWafTokenProvider(
        context: Context,
        wafTokenUrl: String,
        wafDomainName: String
    ): WAFTokenProvider {
        // URL(wafTokenUrl) throws MalformedURLException if the string is not a valid URL, so a bad
        // config fails here, before any provider exists. The config turns on background refresh,
        // allows at most 3 retries and sets the token as a cookie.
        val config = WAFConfiguration.builder()
            .applicationIntegrationURL(URL(wafTokenUrl))
            .domainName(wafDomainName)
            .backgroundRefreshEnabled(true)
            .maxRetryCount(3)
            .setTokenCookie(true)
            .build()

        return WAFTokenProvider(context, config)
    }

    fun createApiService(
        config: EnvironmentConfig,
        okHttpClient: ValueSupplier<OkHttpClient>
    ): ApiClientFactory {
        // Registers adapters for Date and LocalDateTime so the Moshi converter below can read and
        // write those field types in JSON bodies.
        val moshi = Moshi.Builder().apply {
                add(Date::class.java, JsonDateAdapter())
                add(LocalDateTime::class.java, LocalDateTimeAdapter())
            }.build()

        // Calls go through SupplierCallFactory wrapping the supplier rather than a fixed client.
        // The built Retrofit instance is wrapped in ApiClientFactory, which is what callers
        // receive.
        return Retrofit.Builder()
            .baseUrl(config.mobileApiBaseUrl)
            .callFactory(SupplierCallFactory(okHttpClient))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .build().let {
                ApiClientFactory(it)
            }
    }

    @Suppress("LongParameterList")
    fun createOkHttpClient(
        acceptLanguageInterceptor: AcceptLanguageInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        sourceIdentifierHeaderInterceptor: SourceIdentifierHeaderInterceptor,
        correlationIdInterceptor: CorrelationIdInterceptor,
        tokenStore: GetActiveToken<String>,
        wafTokenInterceptor: WafTokenInterceptor,
        withAuthInterceptor: InterceptorState,
        networkErrorInterceptorFactory: NetworkErrorInterceptor.Factory,
        topLevelCategoryHeaderInterceptor: TopLevelCategoryHeaderInterceptor? = null
    ): OkHttpClient = OkHttpClient.Builder().apply {
        val loggingLevelInterceptor = LoggingLevelInterceptor()

        // Write, read and connect timeouts are all two minutes.
        writeTimeout(2, TimeUnit.MINUTES)
        readTimeout(2, TimeUnit.MINUTES)
        connectTimeout(2, TimeUnit.MINUTES)

        // OkHttp runs application interceptors in the order they are added. Each interceptor here
        // is wrapped by networkErrorInterceptorFactory. The order is: accept-language, then
        // authorization if present, then top-level category if given, then source identifier,
        // correlation id, user agent and WAF token.
        addInterceptor(networkErrorInterceptorFactory.create(acceptLanguageInterceptor))

        // The when is exhaustive over the sealed class. Only HasInterceptor adds an
        // AuthorizationInterceptor, built from tokenStore and its withBearer flag.
        // WithoutInterceptor adds nothing.
        when (withAuthInterceptor) {
            is InterceptorState.HasInterceptor ->
                addInterceptor(
                    networkErrorInterceptorFactory.create(
                        AuthorizationInterceptor(tokenStore, withAuthInterceptor.withBearer)
                    )
                )

            is InterceptorState.WithoutInterceptor -> Unit
        }

        // The parameter defaults to null, and in that case no category interceptor is added.
        topLevelCategoryHeaderInterceptor?.let { interceptor ->
            addInterceptor(networkErrorInterceptorFactory.create(interceptor))
        }
        addInterceptor(networkErrorInterceptorFactory.create(sourceIdentifierHeaderInterceptor))
        addInterceptor(networkErrorInterceptorFactory.create(correlationIdInterceptor))
        addInterceptor(networkErrorInterceptorFactory.create(userAgentInterceptor))
        addInterceptor(networkErrorInterceptorFactory.create(wafTokenInterceptor))
        retryOnConnectionFailure(true)

        // As a network interceptor, logging runs after all the application interceptors above. It
        // therefore sees the headers they added.
        addNetworkInterceptor(loggingLevelInterceptor)
    }.build()

    @Suppress("LongParameterList")
    fun createApolloClient(
        config: EnvironmentConfig,
        okHttpClient: ValueSupplier<OkHttpClient>,
        normalizedCacheFactory: NormalizedCacheFactory,
        featureFlagProvider: FeatureFlagProvider
    ): ApolloClient = ApolloClient.Builder().apply {
        webSocketServerUrl(config.graphqlApiSubscriptionUrl)
        // The feature flag is read once, when the client is built. A later change to the flag does
        // not move an already-built client to the other server.
        serverUrl(
            if (featureFlagProvider.isEnabled(FeatureFlag.`EXTERNAL_SUPERGRAPH_ENABLED`)) {
                config.externalGraphqlApiBaseUrl
            } else {
                config.graphqlApiBaseUrl
            }
        )
        addHttpInterceptor(ClientNameHttpInterceptor("eu.example.shop-apollo-android"))

        // Registers adapters that convert the URI, date-time, date and time GraphQL scalars.
        addCustomScalarAdapter(UriType.type, UriAdapter())
        addCustomScalarAdapter(DateTimeScalarType.type, DateTimeAdapter())
        addCustomScalarAdapter(DateScalarType.type, DateAdapter())
        addCustomScalarAdapter(TimeScalarType.type, TimeAdapter())

        // get() is called here, during building, so this Apollo client keeps whatever OkHttpClient
        // the supplier returns at that moment.
        this.okHttpClient(okHttpClient.get())
        normalizedCache(normalizedCacheFactory)
        // A normalized cache is attached, but NetworkOnly makes each request go to the network by
        // default unless a call sets its own fetch policy.
        fetchPolicy(FetchPolicy.NetworkOnly)
    }.build()

    /**
     * Whether an authorization interceptor is added to the client.
     */
    sealed class InterceptorState {
        // withBearer is passed unchanged to AuthorizationInterceptor.
        data class HasInterceptor(val withBearer: Boolean) : InterceptorState()
        data object WithoutInterceptor : InterceptorState()
    }
}
