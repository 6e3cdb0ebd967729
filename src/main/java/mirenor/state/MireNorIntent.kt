/*
 * User actions the view model handles: start-up, filter text edits, boolean feature selection and
 * string feature value changes.
 */
package mirenor.state

import mvi.UiAction

sealed interface MireNorIntent : UiAction {
    object Initialize : MireNorIntent
    data class OnFeatureChanged(val featureKey: String, val value: String) : MireNorIntent
    data class OnFeatureFilterUpdated(val filterQuery: String) : MireNorIntent
    data class OnFeatureSelected(val featureKey: String) : MireNorIntent
}
