/*
 * Binds the MVI contract to the promotion block's state, view-event and effect types.
 */
package ui.mvi

import app.promotion.ui.PromotionBlockState
import app.promotion.ui.PromotionEffect
import app.promotion.ui.PromotionViewEvent
import mvi.MviContract

interface MviStore: MviContract<PromotionBlockState, PromotionViewEvent, PromotionEffect>
