/*
 * Navigation actions for the gate, kept as GateAction subtypes so processIntent's when handles
 * them.
 */
package app.ralnevan

sealed class GateNavigationAction: GateAction() {
    object OnEnergyLinkClicked : GateNavigationAction()
}
