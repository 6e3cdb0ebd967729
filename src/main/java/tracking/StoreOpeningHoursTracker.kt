package tracking

/** The store opening hours' tracker, under the in-store view model's name. */
typealias StoreOpeningHoursTracker = app.di.factory2.StoreEvents
