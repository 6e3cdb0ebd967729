package app.priberel

import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState

class SelectMediaState(private val index: Int): (PribeRelBlockState) -> PribeRelBlockState{
override fun invoke(images: PribeRelBlockState): PribeRelBlockState {
    // Exactly the item at this.index becomes selected, all others are cleared; an index outside
    // the list leaves none selected.
    val newState = images.medias.withIndex().mapTo(ArrayList(images.medias.size)) { (index, mediaViewState) ->
        MediaViewState.withSelected(mediaViewState, index == this.index)
    }
    // currentPosition carries the same index so the gallery can scroll to it.
    return images.copy(currentPosition = this.index, medias = newState)
}

}
