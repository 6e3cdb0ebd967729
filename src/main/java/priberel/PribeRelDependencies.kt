package priberel

import app.analytics6.Tracker
import javax.inject.Provider

/** What PribeRelFactory builds the full-screen gallery's view model with: the app's tracker. */
class PribeRelDependencies(@JvmField val trackerProvider: Provider<Tracker>)
