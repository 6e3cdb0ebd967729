/*
 * Builds the screen-size sheet's view state around the alternative the user tapped. The size list
 * holds every alternative that shares the tapped one's television type, and marks as selected
 * those with its diagonal. For generic input only, the type list holds every alternative that
 * shares its diagonal. Each of those is mapped to an image, title and description resource and
 * marked selected when its type matches. Other inputs get a null type list.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet.ViewState

import eu.telmetix.shop.R

import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet.TelevisionType
import television.TelevisionType as TelevisionKind

class ScreenSizeSheetViewStateMapper {

    fun map(arInput: ARInput, tappedAlternative: TelevisionAlternative): ViewState {
        // The tapped alternative must be in the list, because indexOf returns -1 otherwise and the
        // lookup throws. The lookup yields the instance stored in arInput that equals it.
        val selectedAlternative =
            arInput.alternatives[arInput.alternatives.indexOf(tappedAlternative)]
        val alternatives = arInput.alternatives
        val alternativesForSelectedType =
            alternatives.filter { it.televisionType == selectedAlternative.televisionType }
        val alternativesForSelectedScreenSize =
            alternatives.filter { it.screenDiagonalSize == selectedAlternative.screenDiagonalSize }
        return ViewState(
            arInput = arInput,
            sizeViewStates = alternativesForSelectedType
                .map { telTypeAlt ->
                    ViewState.ScreenSizeWithAlternative(
                        telTypeAlt.screenDiagonalSize,
                        telTypeAlt,
                        selected = telTypeAlt.screenDiagonalSize == selectedAlternative.screenDiagonalSize
                    )
                },
            alternativesForTypes = if (arInput is ARInput.GenericInput) {
                alternativesForSelectedScreenSize.map { screenSizeAlt ->
                    ViewState.TypeWithAlternative(
                        when (screenSizeAlt.televisionType) {
                            TelevisionKind.REGULAR -> TelevisionType(
                                image = R.drawable.all_television_types,
                                title = R.string.ar_television_type_sheet_all_television_types_title,
                                descriptionRes = R.string.ar_television_type_sheet_all_television_types_description
                            )
                            TelevisionKind.AMBIENT_MODE -> TelevisionType(
                                image = R.drawable.ambient_mode,
                                title = R.string.ar_television_type_sheet_ambient_mode_title,
                                descriptionRes = R.string.ar_television_type_sheet_ambient_mode_description
                            )
                            TelevisionKind.THE_FRAME -> TelevisionType(
                                image = R.drawable.frame,
                                title = R.string.ar_television_type_sheet_the_frame_title,
                                descriptionRes = R.string.ar_television_type_sheet_the_frame_description
                            )
                        },
                        screenSizeAlt,
                        selected = screenSizeAlt.televisionType == selectedAlternative.televisionType
                    )
                }
            } else {
                null
            }
        )
    }
}
