/*
 * Shows the direct purchase flow in a bottom sheet. The injected generic factory supplies the view
 * model, and the sheet content is created lazily on first use.
 */
package eu.telmetix.shop.directpurchase.ui

import app.compose.screen.BaseViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.compose.screen.ScreenContent
import app.common2.ViewModelFactory
import directpurchase.presentation.DirectPurchaseViewModel
import feature.handler.NoOpEffect
import feature.handler.ScreenEffect
import feature.handler.ScreenEvent
import javax.inject.Inject

class DirectPurchaseFragment : ComposeBottomSheetDialogFragment<NoOpEffect, ScreenEvent, ScreenEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DirectPurchaseViewModel>

    override val screenContent: Lazy<ScreenContent> = lazy { DirectPurchaseScreenContent() }

    /**
     * The factory is given only the view model class. No arguments or saved state are passed in
     * here.
     */
    override fun createViewModel(): BaseViewModel<*, *, *> =
        viewModelFactory.create(DirectPurchaseViewModel::class.java)
}
