package network

// The app's HTTP client is OkHttp's; the main screen names it here as HttpClient.
typealias HttpClient = okhttp3.OkHttpClient
