/*
 * Defines the user and lifecycle events that the store overview sends to its view model, with
 * resume and location-search events grouped under sealed subtypes so each group can be matched
 * exhaustively.
 */
package eu.telmetix.shop.presentation.gartatec.stores

interface StoreOverviewEvent {
    data object AllowPermission : StoreOverviewEvent

    data object DeniedPermission : StoreOverviewEvent

    sealed class ResumeEvent : StoreOverviewEvent {

        data object OnResume : ResumeEvent()
    }

    data object NavigateBack : StoreOverviewEvent

    sealed class LocationIconEvent : StoreOverviewEvent {

        data class OnLocationIconClicked(val shouldShowRequestPermissionRationale: Boolean) : LocationIconEvent()

        data class OnTextFieldValueChanged(val textInput: String) : LocationIconEvent()
    }

    data class StoreClicked(val id: String, val sitemapNodePath: String?) : StoreOverviewEvent
}
