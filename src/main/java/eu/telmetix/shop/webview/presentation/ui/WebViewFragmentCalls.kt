package eu.telmetix.shop.webview.presentation.ui

import androidx.navigation.NavController
import app.orders.cancel.CancelOrderView
import app.webview.login.NavControllerHolder
import app.webview.viewmodel.WebViewViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Provider
import notification.InAppNotification

// The members the in-app web view calls by its version's names.

/** The page at [url], with no cookie of its own to set. */
internal fun WebViewViewModel.Factory.create(url: String): WebViewViewModel = create(url, "")

/** The main activity's navigation controller (the screen is shown in it). */
internal val NavControllerHolder.navController: Provider<NavController>
    get() = Provider { checkNotNull(navControllerProvider.get()) }

/**
 * The web view shows no notice of its own (its view model sends none), so no answer of the
 * activity's notification dialogs is its: nothing reaches [intents].
 */
@Suppress("UNUSED_PARAMETER")
internal fun CancelOrderView.attach(intents: PublishSubject<InAppNotification.Event>) = Unit
