/*
 * Selects the media at index and clears every other one, and also sets currentPosition to index;
 * for example, index 2 over four medias gives false, false, true, false.
 */
package app.priberel

import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState

class SelectMediaStateCopy(val index: Int): (PribeRelBlockState) -> PribeRelBlockState{
    override fun invoke(images: PribeRelBlockState): PribeRelBlockState {
        val newState = images.medias.withIndex().mapTo(ArrayList(images.medias.size)) { (index, mediaViewState) ->
            MediaViewState.withSelected(mediaViewState, index == this.index)
        }
        return images.copy(currentPosition = this.index, medias = newState)
    }

}
