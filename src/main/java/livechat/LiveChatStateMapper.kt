package livechat

/** The HTTP client that the web view clients fetch their pages with (app.cart2's dependencies name it so too). */
typealias LiveChatStateMapper = okhttp3.OkHttpClient
