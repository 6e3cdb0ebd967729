/*
 * Maps a variant flag to the title, description and first sub-section strings of the explanation
 * sheet, and passes the optional link text through unchanged. Each subclass picks the variant and
 * the link text and supplies the AR input and the selected alternative.
 */
package app.explanation

import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheetViewState

sealed class ExplanationViewState(
    showLinkText: Int?,
    arInput: ARInput,
    selectedAlternative: TelevisionAlternative,
    private val variant: Int
) : ExplanationSheetViewState(
    titleResId = if (variant == VARIANT_FRAME) R.string.ar_explanation_frame_title else R.string.ar_explanation_ambient_title,
    descriptionResId = if (variant == VARIANT_FRAME) R.string.ar_explanation_frame_description else R.string.ar_explanation_ambient_description,
    subTitleOneResId = if (variant == VARIANT_FRAME) R.string.ar_explanation_frame_sub_title_1 else R.string.ar_explanation_ambient_sub_title_1,
    subDescriptionOneResId = if (variant == VARIANT_FRAME) R.string.ar_explanation_frame_sub_description_1 else R.string.ar_explanation_ambient_sub_description_1,
    arInput = arInput,
    selectedAlternative = selectedAlternative
) {
    /**
     * This is null for the product states, which have no link.
     */
    override val linkTextResId = showLinkText
}

// Which explanation texts the sheet shows
internal const val VARIANT_AMBIENT = 0
internal const val VARIANT_FRAME = 1
