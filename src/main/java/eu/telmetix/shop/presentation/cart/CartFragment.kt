/*
 * Shows the shop cart page in a WebView and drives it from a state stream. CartWebViewClient and
 * the page push intents into the public relays; the presenter merges them in processState, and
 * each state it emits reaches render, which picks the visible view and loads the URL with headers.
 * The stream is connected in onStart and dropped in onStop, while onViewCreated sets up the
 * WebView and its client.
 */
package eu.telmetix.shop.presentation.cart

import C.b0_2
import Ki.m_2
import Us.v_2
import analytics.AnalyticsWebInterface
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import cartdomain.CartView
import cartdomain.CartWebInterface
import com.jakewharton.rxrelay2.PublishRelay
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.databinding.FragmentCartBinding
import headers.DefaultHeaderCreator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import logging.Logger
import navigation.WebViewNavigationEventFactory
import platform.UserAgentCreator
import by.kirich1409.viewbindingdelegate.viewBinding
import webshop.WebShopUrlProvider

class CartFragment : Fragment(R.layout.fragment_cart), CartView {

	/**
	 * These lateinit fields must be assigned before they are read in onCreate, onViewCreated or
	 * onStart, or Kotlin throws UninitializedPropertyAccessException.
	 */
	lateinit var presenter: CartPresenter
	lateinit var userAgentCreator: UserAgentCreator
	lateinit var defaultHeaderCreator: DefaultHeaderCreator
	lateinit var webShopUrlProvider: WebShopUrlProvider
	lateinit var httpClient: v_2
	lateinit var cartWebInterface: CartWebInterface
	lateinit var analyticsWebInterface: AnalyticsWebInterface
	lateinit var logger: Logger
	lateinit var webViewNavigationEventFactory: WebViewNavigationEventFactory

	/**
	 * Last state seen by render, which uses it to skip duplicates; also written to and read from
	 * the saved instance Bundle.
	 */
	private lateinit var currentViewState: CartViewState
	private val binding: FragmentCartBinding by viewBinding(FragmentCartBinding::bind)
	/**
	 * Holds the connection of the published state stream.
	 */
	private val disposables = CompositeDisposable()

	/**
	 * PublishRelay keeps no past values, so an intent accepted while the stream is not connected
	 * is lost.
	 */
	val cartLoadRelay = PublishRelay.create<CartIntent.CartLoaded>()
	val viewLoadedRelay = PublishRelay.create<CartIntent.ViewLoaded>()
	val backNavigationRelay = PublishRelay.create<CartIntent.BackNavigation>()
	val errorRelay = PublishRelay.create<CartIntent.Error>()
	val wishlistRelay = PublishRelay.create<CartIntent.Wishlist>()
	val intentRelay = PublishRelay.create<CartIntent>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		b0_2.t(this)

		when {
			savedInstanceState != null -> {
				m_2.d(this)
				// If the Bundle lacks the key, the state stays unset and the default below is
				// built.
				savedInstanceState.getParcelable<CartViewState>(KEY_STATE)?.let { currentViewState = it }
			}
		}

		// Reached on a fresh start, or when no state could be restored.
		if (!::currentViewState.isInitialized) {
			currentViewState = CartViewState(webShopUrlProvider.baseUrl.a(
				resources.getString(R.string.cart_endpoint)
			).d().i)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		m_2.d(this)
		outState.putParcelable(KEY_STATE, currentViewState)
		super.onSaveInstanceState(outState)
	}

	override fun onStart() {
		super.onStart()
		// Every start replaces the state with one built from the cart endpoint, which then seeds
		// the presenter's scan.
		currentViewState = CartViewState(webShopUrlProvider.baseUrl.a(resources.getString(R.string.cart_endpoint)).d().i)

		// Rendering subscribes first; the upstream only starts once connected.
		val cartStates = presenter.processState(currentViewState).publish()
		cartStates.subscribe(::render)
		cartStates.connect().addTo(disposables)

		// Accepted only after connect, since the relay would drop it earlier.
		viewLoadedRelay.accept(CartIntent.ViewLoaded)
	}

	override fun onStop() {
		// clear() keeps the CompositeDisposable usable, so the connection added in the next
		// onStart stays live.
		disposables.clear()
		super.onStop()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			m_2.b(this@CartFragment, webView)

			with(webView) {
				settings.apply {
					userAgentString = userAgentCreator.create()
					javaScriptEnabled = true
				}
				// The page's scripts reach these objects under the given names.
				addJavascriptInterface(cartWebInterface, "CartWebInterface")
				addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
				webViewClient =
					CartWebViewClient(
						cartLoadedRelay = cartLoadRelay,
						backNavigationRelay = backNavigationRelay,
						errorRelay = errorRelay,
						wishListRelay = wishlistRelay,
						intentRelay = intentRelay,
						webViewNavigationEventFactory = webViewNavigationEventFactory,
						logger = logger,
						httpClient = httpClient
					)
			}

			// Sets this name=value cookie for the shop cookie URL before any page loads.
			CookieManager.getInstance().setCookie(webShopUrlProvider.cookieUrl(), "implementing-return-url-generator=1")
		}
	}

	private fun render(newViewState: CartViewState) {
		// Equal states, by CartViewState equality, are skipped, so the scan's seed, which equals
		// the current state, causes no reload.
		if (newViewState != currentViewState) {
			this.currentViewState = newViewState
			with(binding) {
				with(currentViewState) {
					// Loaded shows only the WebView, Error only the error view, Loading only the
					// spinner.
					webView.visibility = if (status is CartViewState.Status.Loaded) View.VISIBLE else View.GONE
					val isError = status is CartViewState.Status.Error
					error.visibility = if (isError) View.VISIBLE else View.GONE
					loadingView.isVisible = status is CartViewState.Status.Loading

					if (isError) {
						error.setContent((status as CartViewState.Status.Error).message)
					} else {
						// A load request is sent only when one is present and the page is not
						// already loaded; default headers go in first, so a WithHeader header with
						// the same name replaces the default value.
						value?.takeIf { status != CartViewState.Status.Loaded }?.let {
							webView.loadUrl(
								url,
								LinkedHashMap<String, String>().apply {
									putAll(defaultHeaderCreator.create())
									if (it is CartViewState.LoadRequest.WithHeader) {
										put(it.header.name, it.header.value)
									}
								}
							)
						}
					}
				}
			}
		}
	}

	private companion object {
		const val KEY_STATE = "KEY_STATE"
	}
}
