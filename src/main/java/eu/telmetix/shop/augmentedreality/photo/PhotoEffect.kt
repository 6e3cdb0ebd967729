/*
 * Effects sent by ArPhotoViewModel; Close is sent for ArPhotoViewAction.Close.
 */
package eu.telmetix.shop.augmentedreality.photo

sealed class PhotoEffect {
    object Close : PhotoEffect()
}
