package tracking

/** The in-store screen's search and wish list tracker, under its view model's name. */
typealias InStoreAnalyticsTracker = app.di.factory2.SearchWishlistEvents
