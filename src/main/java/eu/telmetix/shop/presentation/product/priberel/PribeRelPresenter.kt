package eu.telmetix.shop.presentation.product.priberel

import consumers.SearchToolbarConsumer
import eu.telmetix.shop.analytics.event.firebase.EventCategory
import f.c_2
import functions.Mappers
import functions.Reducers
import gallery.FragmentIntentMapper
import gallery.FullImageGalleryView
import gallery.MediaAdapter
import gallery.PresenterErrorConsumer
import java.util.concurrent.Callable
import ky.h_2
import logging.AnalyticsLogger
import navigation.Navigator
import processors.IntentProcessor
import screens.Screen
import tracking.ScreenTracker
import wy.c0_2
import wy.j_2
import wy.r_2

open class PribeRelPresenter(
    private val fragment: FullImageGalleryView,
    private val navigator: Navigator,
    private val store: ScreenTracker,
    private val logger: AnalyticsLogger
) {

    private var category: EventCategory? = null

    init {
        store.trackScreen(Screen.PribeRel)
    }

    fun viewStates(state: PribeRelViewState, category: EventCategory): h_2<PribeRelViewState> {
        // The category is stored on every call, so the latest category wins, including on the
        // restart after an error.
        this.category = category
        // Only works when the view is a PribeRelFragment; any other FullImageGalleryView
        // fails this cast.
        val view = fragment as PribeRelFragment
        val closeIntents = r_2(c_2.e(view.requireBinding().closeButton), Mappers.CLICK_TO_INTENT)
        val mediaIntents = r_2(
            view.adapterIntents.A(MediaAdapter.ViewIntent.MediaSelected::class.java),
            FragmentIntentMapper(view, 0)
        )
        val pageIntents = r_2(view.pageSelections, FragmentIntentMapper(view, 1))
        // Merge all view intents and turn each one into results.
        val results = h_2.w(closeIntents, view.viewIntents, mediaIntents, pageIntents)
            .p(IntentProcessor(this), false, Int.MAX_VALUE)
        val observedResults = results
            .y(j_2.a.n(SearchToolbarConsumer(this, state.productId)))
            .z(my.a_2.a())
        // Fold the results into view states, starting from the given state.
        val viewStates = c0_2(observedResults, qy.a_2.h_2(state), Reducers.VIEW_STATE)
        // Errors are passed to PresenterErrorConsumer before the restart below takes over.
        val loggedViewStates = viewStates.m(qy.a_2.d, PresenterErrorConsumer(this, 0), qy.a_2.c, qy.a_2.c)
        // On error, start over from the initial state.
        return loggedViewStates.B(wy.e_2(Callable { viewStates(state, category) }, 0))
    }
}
