/*
 * Abstract parcelable base that holds the sheet's string resources and the AR input and
 * alternative its actions use. The second subsection is optional.
 */
package eu.telmetix.shop.augmentedreality.session.explanation

import android.os.Parcelable
import androidx.annotation.StringRes
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative

abstract class ExplanationSheetViewState(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val subTitleOneResId: Int,
    @StringRes val subDescriptionOneResId: Int,
    @StringRes val subTitleTwoResId: Int? = null,
    @StringRes val subDescriptionTwoResId: Int? = null,
    open val arInput: ARInput,
    open val selectedAlternative: TelevisionAlternative,
) : Parcelable {

    /**
     * Defaults to null, which hides the see-more link; subclasses override this to show one.
     */
    open val linkTextResId: Int?
        get() = null
}
