/*
 * Immutable state saying whether a bottom sheet accepts drag gestures.
 */
package app.bottomsheet

data class BottomSheetViewState(
    val isDraggable: Boolean
)
