/*
 * One-shot effects of the MireNor screen; Load is sent on initialisation.
 */
package mirenor.state

import mvi.UiEffect

sealed interface MireNorEffect : UiEffect {
    object Load : MireNorEffect
}
