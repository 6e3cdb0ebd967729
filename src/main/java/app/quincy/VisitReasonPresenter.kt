/*
 * Presenter for the visit-reason screen. renderContent draws the UI and sends actions through the
 * executor. handleEffect turns each VisitReasonEffect into navigation or a dialog. The three
 * direction classes carry an effect's VisitDetails to their destinations through the navigator's
 * NavController.
 */
package app.quincy

class VisitReasonPresenter(
    private val navigator: app.quincy.VisitReasonNavigator2,
    private val dialogBuilder: app.dialog2.AlertDialogHelper
) : app.compose.screen.BaseComposeScreen<app.telmelor.VisitReasonBlockState, app.telmelor.VisitReasonAction, app.telmelor.VisitReasonEffect>() {

    private var intentExecutor: ((app.telmelor.VisitReasonAction) -> Unit)? = null

    override suspend fun handleEffect(
        contextViewPair: app.compose.screen.BaseComposeScreen.ContextViewPair,
        effect: app.telmelor.VisitReasonEffect
    ) {
        // Each branch handles one effect; the three effects that carry data wrap
        // effect.visitDetails in the matching direction object.
        when (effect) {
            app.telmelor.VisitReasonEffect.CloseScreen ->
                navigator.getNavController().h()

            app.telmelor.VisitReasonEffect.ToNextStep -> navigator.navigateToNextStep()

            // This branch only shows the shared confirmation dialog and does not navigate by
            // itself.
            app.telmelor.VisitReasonEffect.ToHome ->
                app.dialog.showConfirmationDialog(dialogBuilder, contextViewPair.context, false, onPositiveButtonClick = {
                    // Confirm
                })

            is app.telmelor.VisitReasonEffect.ToVisitName ->
                // Navigate to visit name
                app.navigation.navigateTo(
                    navigator.getNavController(),
                    app.quincy.ActionVisitReasonFragmentToVisitNameFragment(effect.visitDetails)
                )

            is app.telmelor.VisitReasonEffect.ToLorveTec ->
                // Navigate to product world
                app.navigation.navigateTo(
                    navigator.getNavController(),
                    app.quincy.ActionVisitReasonFragmentToLorveTecFragment(effect.visitDetails)
                )

            is app.telmelor.VisitReasonEffect.ToPickUpOrder ->
                // Navigate to pick up order
                app.navigation.navigateTo(
                    navigator.getNavController(),
                    app.quincy.ActionVisitReasonFragmentToPickUpOrderFragment(effect.visitDetails)
                )
        }
    }

    @androidx.compose.runtime.Composable
    override fun renderContent(
        state: app.telmelor.VisitReasonBlockState,
        intentExecutor: (app.telmelor.VisitReasonAction) -> Unit
    ) {
        // Overwritten with the latest executor each time the content is composed.
        this.intentExecutor = intentExecutor
        VisitReasonContent(state, intentExecutor)

        // Read the visitor name stored under VISITOR_NAME_KEY, then clear it
        val visitName = navigator.getNavController().b.f()?.a()?.c<String>("VISITOR_NAME_KEY")?.d()
        navigator.getNavController().b.f()?.a()?.d(null, "VISITOR_NAME_KEY")

        // Dispatched on every call of renderContent, with null when no name was read, so the
        // action has to accept a null value.
        intentExecutor(app.telmelor.VisitReasonAction.CheckChangeVisitReason(visitName))
    }
}
