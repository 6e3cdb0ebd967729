package wn1

// OkHttp's API (okhttp3, 4.12) under the names that the network code imports from this package.
// Told from the callers: s_2 is what the interceptors implement, b0_2 what they return, x_2 what a
// chain proceeds with, v_2 the client that holds them (its builder is built with the interceptors),
// c0_2 the body that a Retrofit Response<c0_2> carries and that a stream is read from. (Kotlin
// reaches no nested class through an alias, so Interceptor.Chain is named as okhttp3's.)

typealias Response = okhttp3.Response
typealias Request = okhttp3.Request
typealias OkHttpClient = okhttp3.OkHttpClient
typealias Headers = okhttp3.Headers
typealias s_2 = okhttp3.Interceptor
typealias b0_2 = okhttp3.Response
typealias x_2 = okhttp3.Request
typealias v_2 = okhttp3.OkHttpClient
typealias c0_2 = okhttp3.ResponseBody
