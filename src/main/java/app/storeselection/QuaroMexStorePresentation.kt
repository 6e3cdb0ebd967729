/*
 * One store row for selection: its id, its name, a selection flag and an optional open or closed
 * state.
 */
package app.storeselection

data class QuaroMexStorePresentation(
    val id: String,
    val name: String,
    val storeState: StoreState?,
    val isSelected: Boolean,
) {
    sealed interface StoreState {
        data object Open : StoreState

        /**
         * Only a temporary closure carries when the store next opens, with both parts as plain
         * strings.
         */
        sealed interface ClosedState : StoreState {
            data object PermanentlyClosed : ClosedState
            data class TemporarilyClosed(
                val nextOpeningDay: String,
                val nextOpeningTime: String,
            ) : ClosedState
        }
    }
}
