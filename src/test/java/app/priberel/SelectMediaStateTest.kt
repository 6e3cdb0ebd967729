/*
 * Checks SelectMediaState, a reducer over PribeRelBlockState that moves both the selected flag and
 * the current position to a given index.
 */
package app.priberel

import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import org.junit.Assert.assertEquals
import org.junit.Test
import product.image.ProductImageViewState

class SelectMediaStateTest {

    /**
     * Builds a media item that varies only in its id and selected flag.
     */
    private fun media(id: String, selected: Boolean) =
        MediaViewState(id, ProductImageViewState(id, null, null), "", false, selected)

    @Test
    fun selectingAThumbnailMovesTheSelectionAndThePosition() {
        val state = PribeRelBlockState(1, "p-1", "TV", listOf(media("a", false), media("b", true), media("c", false)))

        // Starting with b selected at index 1, selecting index 2 must leave only c selected.
        val next = SelectMediaState(2).invoke(state)

        assertEquals(2, next.currentPosition)
        assertEquals(listOf(false, false, true), next.medias.map { it.isSelected })
    }
}
