/*
 * Holds dependencies, repository and event tracker, plus a listState that must be assigned before
 * its first read, otherwise lateinit throws.
 */
package app.features

import app.analytics6.EventTracker
import layout.LayoutState
import repository.AppFeaturesRepository

internal class AppFeaturesStateHolder(
    private val dependencies: AppFeaturesDependencies,

    private val repository: AppFeaturesRepository,

    private val eventTracker: EventTracker,
) {
    internal lateinit var listState: LayoutState
}
