/*
 * Holds overlay state and Navigation events, starting from an empty URL and EmptyContent.
 */
package eu.telmetix.shop.imageoverlay

import mvvm.BaseViewModel

class SingleImageOverlayViewModel : BaseViewModel<SingleImageOverlayViewState, Navigation>(
    SingleImageOverlayViewState(
        imageUrl = "",
        content = SingleImageOverlayViewState.OverlayContent.EmptyContent,
    ),
)
