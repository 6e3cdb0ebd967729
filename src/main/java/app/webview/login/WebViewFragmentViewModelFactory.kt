/*
 * ViewModel factory that ignores the requested class and always builds the fragment's web view
 * ViewModel from its url and deep link destination arguments.
 */
package app.webview.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.webview.presentation.ui.WebViewFragment

class WebViewFragmentViewModelFactory(private val fragment: WebViewFragment): ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, so a request for another class is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.webViewViewModelFactory.create(fragment.args.url, fragment.args.deeplinkDestination) as T
    }
}
