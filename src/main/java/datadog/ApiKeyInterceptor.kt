package datadog

import app.config.EnvironmentConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the environment's Datadog gateway API key to every request, under Datadog's API key header.
 */
class ApiKeyInterceptor(private val environmentConfig: EnvironmentConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("DD-API-KEY", environmentConfig.datadogGatewayApiKey)
                .build()
        )
}
