/*
 * Carries out the explanation sheet's navigation for the fragment it is given. Search starts the
 * main activity with a deep-link URI built from the base path and the title. The sizes-sheet route
 * dismisses the sheet, then navigates through the generated action, which bundles the view state
 * under "viewState".
 */
package app.explanation

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.config.EnvironmentConfig
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet
import eu.telmetix.shop.presentation.MainActivity

class ExplanationSheetNavigatorImpl(
    private val buildConfigResourcesProvider: EnvironmentConfig,
    private val fragment: ExplanationSheet
) : ExplanationSheetNavigator {

    override fun navigateToSearch(basePath: String, title: String) {
        // The application context only names the target component; startActivity runs on the
        // fragment.
        val context = fragment.requireActivity().applicationContext

        Intent(context, MainActivity::class.java).apply {
            // basePath is put into the URI as given; title is encoded as a query value.
            data = Uri.parse("exampleshop://search/$basePath?title=${Uri.encode(title)}")
        }.also(fragment::startActivity)
    }

    override fun navigateToSizesSheet(screenSizeSheetViewState: ScreenSizesSheet.ViewState) {
        // The explanation closes before the sizes sheet opens.
        fragment.dismiss()
        fragment.findNavController().navigate(
            ActionExplanationSheetFragmentToSizesSheetFragment(
                screenSizeSheetViewState
            )
        )
    }

}
