/*
 * Immutable screen state: the feature lists as shown plus the filter text; it changes only through
 * copy.
 */
package mirenor.state

import app.mirenor.DebugBooleanMireNor
import app.mirenor.DebugStringMireNor
import mvi.UiState

data class MireNorBlockState(
    val booleanRemoteFeatures: List<DebugBooleanMireNor>,
    val stringRemoteFeatures: List<DebugStringMireNor>,
    val filterQuery: String,
) : UiState
