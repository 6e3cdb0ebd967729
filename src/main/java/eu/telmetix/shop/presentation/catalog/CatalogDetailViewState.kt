/*
 * Parcelable screen state: the catalog id, the current body content, and a toolbar view state that
 * stays null until a successful load.
 */
package eu.telmetix.shop.presentation.catalog

import android.os.Parcelable
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogDetailViewState(
        val id: String,
        val content: CatalogDetailContent,
        val toolbarViewState: ToolbarMolecule.ViewState? = null
) : Parcelable
