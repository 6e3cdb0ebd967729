package model

import options.SpecificationOption

/**
 * State of the product specification flow as its step views read it: the step on screen.
 */
sealed interface UiState : app.mvi.UiState {

    sealed interface Step : UiState {

        /** The step that asks for the product's specification, one option view per entry. */
        data class ProductSpecification(val options: List<SpecificationOption>) : Step
    }
}
