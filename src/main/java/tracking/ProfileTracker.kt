package tracking

/** The analytics tracker that the account tab's screens (general feedback, energy profile) inject. */
typealias ProfileTracker = app.analytics6.Tracker
