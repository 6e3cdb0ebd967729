/*
 * Models the promotion block's UI state as a closed hierarchy: a loading object, or one of four
 * promotion variants that each carry the main product id and a USP block state. Norton and
 * FreeWith hold the free USP variant (isFree true), while Nespresso and TelnoRa hold the
 * non-interactive one (isFree false) together with an interactive block that is swapped through
 * copy helpers. Each variant overrides toString to print a shorter label than its class name.
 */
package app.promotion.ui

import mvi.UiState

sealed interface PromotionBlockState : UiState {

    data object LoadingState : PromotionBlockState {
        override fun toString(): String = "Loading"
    }

    /**
     * Sealed, so a when over the loaded variants must cover all four of them.
     */
    sealed interface PromotionState : PromotionBlockState {

        data class NortonState(
            val mainProductId: String,
            val productPlusUspBlockState: ProductPlusUspBlockState.DefaultUspState
        ) : PromotionState {
            override fun toString(): String =
                "Norton(mainProductId=$mainProductId, productPlusUspBlockState=$productPlusUspBlockState)"
        }

        data class NespressoState(
            val mainProductId: String,
            val productPlusUspBlockState: ProductPlusUspBlockState.NonInteractiveUspState,
            val promotionTitle: String,
            val promotionProductId: String,
            val pricesInteractiveBlockState: PricesInteractiveBlockState,
        ) : PromotionState {
            /**
             * Returns a new state with only the prices block swapped; copy carries every other
             * field over unchanged.
             */
            fun withPricesBlockState(pricesInteractiveBlockState: PricesInteractiveBlockState): NespressoState {
                return copy(pricesInteractiveBlockState = pricesInteractiveBlockState)
            }

            override fun toString(): String {
                return "Nespresso(mainProductId=$mainProductId, productPlusUspBlockState=$productPlusUspBlockState, " +
                        "promotionTitle=$promotionTitle, promotionProductId=$promotionProductId, " +
                        "pricesInteractiveBlockState=$pricesInteractiveBlockState)"
            }
        }

        /**
         * Unlike Nespresso and TelnoRa, this variant carries no interactive block, so it has no
         * copy helper.
         */
        data class FreeWithState(
            val mainProductId: String,
            val productPlusUspBlockState: ProductPlusUspBlockState.DefaultUspState,
            val promotionProductId: String,
        ) : PromotionState {
            override fun toString(): String {
                return "FreeWith(mainProductId=$mainProductId, productPlusUspBlockState=$productPlusUspBlockState, " +
                        "promotionProductId=$promotionProductId)"
            }
        }

        /**
         * The only variant carrying a promotion type, which selects between free washing and free
         * drying.
         */
        data class TelnoRaState(
            val mainProductId: String,
            val productPlusUspBlockState: ProductPlusUspBlockState.NonInteractiveUspState,
            val promotionProductId: String,
            val telnoRaInteractiveBlockState: TelnoRaInteractiveBlockState,
            val promotionType: TelnoRaPromotionType,
        ) : PromotionState {

            enum class TelnoRaPromotionType { FREE_WASHING, FREE_DRYING }

            /**
             * Like the Nespresso helper, yields a copy with just the interactive block replaced,
             * leaving the ids and promotion type intact.
             */
            fun withTelnoRaBlockState(telnoRaInteractiveBlockState: TelnoRaInteractiveBlockState): TelnoRaState {
                return copy(telnoRaInteractiveBlockState = telnoRaInteractiveBlockState)
            }

            override fun toString(): String {
                return "TelnoRa(mainProductId=$mainProductId, " +
                        "productPlusUspBlockState=$productPlusUspBlockState, " +
                        "promotionProductId=$promotionProductId, " +
                        "telnoRaInteractiveBlockState=$telnoRaInteractiveBlockState, " +
                        "promotionType=$promotionType)"
            }
        }
    }
}
