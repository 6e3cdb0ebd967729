/*
 * Builds the stream of store-detail view states from the model it is given. Only the Initial
 * status starts a load: the store fetched by storeId and the current location are combined by
 * StoreDetailFunctions with resources. The result then goes through StoreDetailResultMapper, with
 * StoreDetailErrorMapper and StoreDetailLoading applied to it. Any other status starts from
 * wy.j_2.a. Toolbar navigation, navigate-button, call and customer-service clicks from the
 * fragment are mapped and joined to that start. The combined stream is fed with the model into
 * StoreDetailReducer, with StoreDetailSideEffects and StoreDetailResultHandler attached.
 */
package eu.telmetix.shop.presentation.gartatec.stores.detail

import analytics.Analytics

import f.c_2

import functions.StoreDetailErrorMapper
import functions.StoreDetailFunctions
import functions.StoreDetailReducer
import functions.StoreDetailResultHandler
import functions.StoreDetailResultMapper
import functions.StoreDetailToolbarIntentMapper
import functions.StoreMapper

import ky.h_2
import ky.q_2

import location.LocationSource

import navigation.Navigator

import resources.ResourceProvider

import settings.Settings

import storedetail.StoreDetailClickMappers
import storedetail.StoreDetailLoading
import storedetail.StoreDetailSideEffects
import storedetail.StoreDetailStatus
import storedetail.StoreDetailView
import storedetail.StoreDetailViewState

import stores.StoreDetailSource

import ui.ToolbarIntent

import wy.c0_2
import wy.r_2
import wy.u_2

import xy.d_2
import xy.e_2

internal class StoreDetailPresenter(
  private val dispatcher: Navigator,
  private val analytics: Analytics,
  private val view: StoreDetailView,
  private val storeSource: StoreDetailSource,
  private val resources: ResourceProvider,
  private val settings: Settings,
  private val locationSource: LocationSource
) {

  fun process(model: StoreDetailViewState): h_2<StoreDetailViewState> {
    val startOperation =
      when (model.status) {
        StoreDetailStatus.Initial -> {
          val storeResult = d_2(
            e_2(storeSource.getStore(model.storeId).j(hz.a_2.b), my.a_2.a()),
            StoreMapper
          )
          val locationResult = locationSource.getLocation()
          // Both sources take part in one combined result, so it depends on the store lookup and
          // on the location.
          val zipped = xy.j_2(
            arrayOf<q_2<*>>(storeResult, locationResult),
            qy.a_2.a_3(StoreDetailFunctions(resources))
          )
          val results = d_2(zipped, StoreDetailResultMapper)
            .k()
            .m(qy.a_2.d, StoreDetailSideEffects(this, 2), qy.a_2.c, qy.a_2.c)
          u_2(results, StoreDetailErrorMapper).G(StoreDetailLoading)
        }
        else -> wy.j_2.a
      }
    // The cast assumes the StoreDetailView passed in is a StoreDetailFragment, and any other
    // implementation throws ClassCastException.
    val fragment = view as StoreDetailFragment
    val toolbarIntents = r_2(
      fragment.binding.toolbar.intents.A(ToolbarIntent.NavigationTapped::class.java),
      StoreDetailToolbarIntentMapper
    )
    val navigateIntents = r_2(
      c_2.e(fragment.binding.navigateButton),
      StoreDetailClickMappers(fragment, 0)
    )
    // Taps on the call text and on the call icon both go through StoreDetailClickMappers code 1,
    // so either one gives the same kind of intent.
    val callIntents = r_2(
      c_2.e(fragment.binding.callText).y(c_2.e(fragment.binding.callIcon)),
      StoreDetailClickMappers(fragment, 1)
    )
    val customerServiceClicks = c_2.e(fragment.binding.customerServiceText)
    // Each click source gets its own StoreDetailClickMappers code, 0 to 2, before all of them pass
    // through StoreDetailFunctions(this).
    val results = startOperation.y(
      h_2.w(
        toolbarIntents,
        navigateIntents,
        callIntents,
        r_2(customerServiceClicks, StoreDetailClickMappers(fragment, 2))
      ).p(StoreDetailFunctions(this), false, Int.MAX_VALUE)
    )
      .y(wy.j_2.a.n(StoreDetailSideEffects(this, 1)))
      .z(my.a_2.a())
    return c0_2(results, qy.a_2.h_2(model), StoreDetailReducer)
      .m(qy.a_2.d, StoreDetailSideEffects(this, 0), qy.a_2.c, qy.a_2.c)
      .B(wy.e_2(StoreDetailResultHandler(this, model), 0))
  }
}
