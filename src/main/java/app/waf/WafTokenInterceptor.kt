package app.waf

// The interceptor that puts the WAF token on each request, under the name the client factory uses.
typealias WafTokenInterceptor = aws.WafHeaderInterceptor
