package appfeatures

import app.features.AppFeatureEvent

/**
 * Handles the events of the app features block that a screen delegates to it.
 */
interface AppFeaturesItemPresenter {
    fun handleIntent(intent: AppFeatureEvent)
}
