/*
 * Holds the MireNor screen state and keeps it in step with a RemoteFeatureManager. The initial
 * state is built from the manager's current features. Each intent that changes a feature first
 * writes to the manager and then rebuilds only the affected list from it. Filter text is stored as
 * given, and Initialize only emits the Load effect without touching state.
 */
package mirenor.state

import app.compose.screen.BaseViewModel
import app.mirenor.DebugBooleanMireNor
import app.mirenor.DebugStringMireNor
import collections.copyElements
import featuremanager.RemoteFeatureManager

class MireNorViewModel(private val mireNorManager: RemoteFeatureManager) :
    BaseViewModel<MireNorBlockState, MireNorIntent, MireNorEffect>(
        initialState = MireNorBlockState(
            filterQuery = "",
            booleanRemoteFeatures = MireNorStateFactory.buildBooleanFeatures(mireNorManager),
            stringRemoteFeatures = MireNorStateFactory.buildStringFeatures(mireNorManager)
        )
    ) {
    object MireNorStateFactory {
        /**
         * Boolean features are sorted by key, so keys b and a come out as a then b; string
         * features below keep the map's iteration order.
         */
        fun buildBooleanFeatures(manager: RemoteFeatureManager): List<DebugBooleanMireNor> = manager.booleanFeatures().mapValues {
            DebugBooleanMireNor(it.key, it.value)
        }.values.copyElements().sortedWith(FeatureNameComparator())

        fun buildStringFeatures(manager: RemoteFeatureManager): List<DebugStringMireNor> = manager.stringFeatures().mapValues {
            DebugStringMireNor(it.key, it.value)
        }.values.toList()

    }

    override suspend fun processIntent(action: MireNorIntent) {
        when (action) {
            is MireNorIntent.Initialize -> {
                sendSideEffect(MireNorEffect.Load)
            }

            is MireNorIntent.OnFeatureFilterUpdated -> {
                reduceState { currentState -> currentState.copy(filterQuery = action.filterQuery) }
            }

            is MireNorIntent.OnFeatureSelected -> {
                // The manager is updated before the rebuild so the new list reflects the
                // selection; the string list is left as it was.
                mireNorManager.selectFeature(action.featureKey)
                reduceState { currentState ->
                    currentState.copy(booleanRemoteFeatures = MireNorStateFactory.buildBooleanFeatures(mireNorManager))
                }
            }

            is MireNorIntent.OnFeatureChanged -> {
                mireNorManager.setFeature(action.featureKey, action.value)
                reduceState { currentState ->
                    currentState.copy(stringRemoteFeatures = MireNorStateFactory.buildStringFeatures(mireNorManager))
                }
            }
        }
    }
}
