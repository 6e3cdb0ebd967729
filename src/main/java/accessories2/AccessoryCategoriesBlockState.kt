/*
 * Holds the accessory category block's screen state: the product it belongs to, the toolbar state,
 * an optional device name for the title, and one of three content cases.
 */
package accessories2

import android.os.Parcelable

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.search.accessories.AccessoryHeaderOrganism

import accessories.AccessoryVisualEntrance

import kotlinx.parcelize.Parcelize

import mvi.UiState

public data class AccessoryCategoriesBlockState(
    public val productId: String,
    public val productName: String?,
    public val toolbarViewState: ToolbarMolecule.ViewState,
    public val content: BlockContent,
    public val titleDeviceName: String?,
) : UiState {
    /**
     * Parcelable so the content can be written to a Bundle; exactly one case holds at a time, and
     * only Content carries data.
     */
    public sealed class BlockContent : Parcelable {
        @Parcelize
        public object Loading : BlockContent()

        @Parcelize
        public object Error : BlockContent()

        @Parcelize
        public data class Content(
            public val accessoryHeaderViewState: AccessoryHeaderOrganism.ViewState,
            public val accessoryGroups: ArrayList<AccessoryVisualEntrance>,
        ) : BlockContent()
    }
}
