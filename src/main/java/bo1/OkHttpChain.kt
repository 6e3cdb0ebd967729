package bo1

// OkHttp's own interceptor chain (okhttp3.internal.http.RealInterceptorChain, 4.12), which the
// interceptors cast their chain to.
typealias g_2 = okhttp3.internal.http.RealInterceptorChain
