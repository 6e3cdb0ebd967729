package tracking

/** The promotional banners' tracker, under the in-store view model's name. */
typealias PromoBannersTracker = app.di.factory2.PromotionEvents
