/*
 * Screen state that holds the photo component's view state, which is built from the image URL and
 * share link.
 */
package eu.telmetix.shop.augmentedreality.photo

internal data class ArPhotoViewState(val arPhotoViewComponentViewState: ArPhotoViewComponent.ViewState)
