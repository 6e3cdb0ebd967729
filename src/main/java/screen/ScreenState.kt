package screen

/** The state a screen renders; implementations are Parcelable so the screen survives process death. */
interface ScreenState

/** The state of a screen shown in a sheet, which also says whether the sheet may be dragged. */
interface DraggableScreenState : ScreenState {
    val isDraggable: Boolean
}
