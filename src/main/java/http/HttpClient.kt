package http

// The app's HTTP client is OkHttp's; the code names it here as HttpClient.
typealias HttpClient = okhttp3.OkHttpClient
