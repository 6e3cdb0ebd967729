/*
 * Closed set of screen events: login, logout, resume, a wish-list icon click, and an item click
 * that carries the TelmetixItem with its index and a total count. A when over MyAccountEvent can
 * therefore be exhaustive.
 */
package eu.telmetix.shop.presentation.gartatec

sealed class MyAccountEvent {
    object LogoutEvent : MyAccountEvent() {
        /**
         * Equality is by type and hashCode is a constant, so every instance of LogoutEvent
         * compares equal and hashes alike; the other objects follow the same pattern.
         */
        override fun equals(other: Any?): Boolean = other is LogoutEvent

        override fun hashCode(): Int = 403348951

        override fun toString() = "Logout"
    }

    object LoginEvent : MyAccountEvent() {
        override fun equals(other: Any?): Boolean = other is LoginEvent

        override fun hashCode(): Int = 290105724

        override fun toString() = "Login"
    }

    data class ItemClickedEvent(
        val item: TelmetixItem,
        val index: Int,
        val totalIndices: Int
    ) : MyAccountEvent() {
        override fun toString(): String {
            return "OnItemClicked(id=$item, index=$index, totalIndices=$totalIndices)"
        }
    }

    object ResumeEvent : MyAccountEvent() {
        override fun equals(other: Any?): Boolean = other is ResumeEvent

        override fun hashCode(): Int = 506742777

        override fun toString() = "OnResume"
    }

    object WishListIconClickedEvent : MyAccountEvent() {
        override fun equals(other: Any?): Boolean = other is WishListIconClickedEvent

        override fun hashCode(): Int = 51470449

        override fun toString() = "OnWistListIconClicked"
    }
}
