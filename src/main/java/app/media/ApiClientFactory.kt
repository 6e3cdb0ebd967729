/*
 * Wraps one Retrofit instance as a data class value.
 */
package app.media

import retrofit2.Retrofit

data class ApiClientFactory(
    val retrofit: Retrofit
)
