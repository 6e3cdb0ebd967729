/*
 * Lists installation services vertically and ties an InstallationServicesViewModel's viewState to
 * window attachment. On attach it registers a fresh observer, pushes a starting state (the one
 * saved under "KEY_STATE" if present, else currentViewState) and subscribes a
 * SearchToolbarConsumer to intents. On detach it clears compositeDisposable and removes the
 * observer. viewModel must be set before attaching.
 */
package eu.telmetix.shop.presentation.product.installationservices

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.kotlin.addTo
import consumers.SearchToolbarConsumer
import installation.InstallationServiceItem
import installation.InstallationServiceOption
import installation.InstallationServicesViewModel
import installation.InstallationServicesViewState
import logging.AnalyticsLogger
import observers.InstallationServicesObserver

class InstallationServicesView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs, 0) {

    sealed class ViewIntent {
        data class InstallationServiceExplanationTapped(
            val productId: String,
            val option: InstallationServiceOption
        ) : ViewIntent()
        data class InstallationServiceTapped(
            val isChecked: Boolean,
            val option: InstallationServiceOption,
            val index: Int,
            val size: Int
        ) : ViewIntent()
    }

    interface Listener {
        fun onSelected(selectedId: String, productId: String, deeplink: String)
    }

    /**
     * Read on every attach, so it must be assigned first or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentViewState: InstallationServicesViewState
    lateinit var observer: Observer<InstallationServicesViewState>

    private val adapter = gh.d_2<gh.g_2>()
    var intents: iz.a_2<InstallationServiceItem.ItemIntent> = iz.a_2()
    private val compositeDisposable = ny.a_2(0)

    /**
     * If still null at attach, only an error is logged; no observer, starting state or intent
     * subscription is set up.
     */
    var viewModel: InstallationServicesViewModel? = null
    var logger: AnalyticsLogger? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setAdapter(adapter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new observer is created on every attach; the old one was removed from the view model
        // on detach.
        observer = InstallationServicesObserver(this)
        val model = viewModel
        if (model == null) {
            logger?.error("View model is not set in the InstallationServicesView")
        } else {
            model.viewState.f(observer)
            // Nullable so the saved state, which may be absent, can replace it; a null result
            // pushes nothing.
            var initialState: InstallationServicesViewState? = currentViewState
            // A state saved by the view model takes precedence over the current one.
            if (model.savedStateHandle.b("KEY_STATE")) {
                initialState = model.savedStateHandle.c("KEY_STATE")
            }
            if (initialState != null) {
                model.viewState.j(initialState)
            }
            // The consumer is built from the model and this view.
            intents.J(SearchToolbarConsumer(model, this), qy.a_2.e, qy.a_2.c, qy.a_2.d)
                .addTo(compositeDisposable)
        }
    }

    override fun onDetachedFromWindow() {
        compositeDisposable.c()
        // The safe calls mean nothing is removed when viewModel is null.
        viewModel?.viewState?.i(observer)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
