package jo1

// OkHttp's logging interceptor (okhttp3.logging.HttpLoggingInterceptor, 4.12); its level is set to NONE.
typealias a_2 = okhttp3.logging.HttpLoggingInterceptor
