package analytics

/**
 * The object that web pages reach as `window.AnalyticsWebInterface`: the app's JavaScript bridge
 * for analytics, which the built web view screens name `WebAnalyticsBridge`.
 */
typealias AnalyticsWebInterface = app.webview.analytics.WebAnalyticsBridge
