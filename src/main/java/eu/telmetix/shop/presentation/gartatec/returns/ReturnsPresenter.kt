/*
 * Builds the stream of view states for the returns screen, starting from the state it is given.
 * The model's state picks how loading begins: Initial with a logged-in user goes through
 * ReturnsLoader, while Initial without login and Reload both fetch returns from the repository
 * through ReturnsMapper with codes 1 and 2; any other state starts from j_2.a. Toolbar navigation
 * taps, item taps, product-return errors and multiple-store events from the fragment are mapped
 * through ReturnsMapper code 0 and combined with that start. The result is fed with the model into
 * ReturnsReducer, with ReturnsSideEffects and ReturnsResultHandler attached.
 */
package eu.telmetix.shop.presentation.gartatec.returns

import analytics.Analytics

import eu.telmetix.shop.R

import functions.ReturnItemIntentMapper
import functions.ReturnsReducer
import functions.ReturnsResultHandler
import functions.ReturnsToolbarIntentMapper

import ky.h_2

import locale.LocaleSource

import login.LoginState

import navigation.Navigator

import repositories.ReturnsRepository

import returnitems.ReturnItem

import returns.ReturnsLoader
import returns.ReturnsMapper
import returns.ReturnsSideEffects
import returns.ReturnsState
import returns.ReturnsView
import returns.ReturnsViewState

import settings.Settings

import stores.StoreSource

import strings.StringProvider

import titles.TitleFactory

import ui.ToolbarIntent

import wy.c0_2
import wy.j_2
import wy.q_2
import wy.r_2

internal class ReturnsPresenter(
  private val navigator: Navigator,
  private val analytics: Analytics,
  private val fragment: ReturnsView,
  private val returnsSource: ReturnsRepository,
  private val useCase: Settings,
  stringProvider: StringProvider,
  localeSource: LocaleSource,
  private val storeSource: StoreSource,
  private val loginState: LoginState
) {

  /**
   * Resolved once, when the presenter is built, so this value keeps the text from the locale it
   * had then.
   */
  val title: String = TitleFactory.create(localeSource, R.string.returns, stringProvider).text

  fun process(model: ReturnsViewState): h_2<ReturnsViewState> {
    val startOperation = when (model.state) {
      is ReturnsState.Initial ->
        if (loginState.isLoggedIn()) {
          // Only a logged-in user goes through ReturnsLoader, which receives this presenter.
          q_2(ReturnsLoader(this))
        } else {
          vy.a_2(returnsSource.getReturns(), ReturnsMapper(this, 1))
        }
      is ReturnsState.Reload ->
        vy.a_2(returnsSource.getReturns(), ReturnsMapper(this, 2))
      else -> j_2.a
    }
    // The cast assumes the ReturnsView passed in is a ReturnsFragment; any other implementation
    // throws ClassCastException here.
    val toolbarIntents = r_2(
      (fragment as ReturnsFragment).binding.toolbar.intents.A(ToolbarIntent.NavigationTapped::class.java),
      ReturnsToolbarIntentMapper
    )
    val itemIntents = r_2(
      fragment.itemIntents.A(ReturnItem.ItemIntent.Tapped::class.java),
      ReturnItemIntentMapper
    )
    val results = h_2.u(
      startOperation,
      h_2.x(toolbarIntents, fragment.onProductReturnError, fragment.onMultipleStoresFound, itemIntents)
        .p(ReturnsMapper(this, 0), false, Int.MAX_VALUE)
    )
      .y(j_2.a.n(ReturnsSideEffects(this, 1)))
      .z(my.a_2.a())
    return c0_2(results, qy.a_2.h_2(model), ReturnsReducer)
      .m(qy.a_2.d, ReturnsSideEffects(this, 0), qy.a_2.c, qy.a_2.c)
      .B(wy.e_2(ReturnsResultHandler(this, model), 0))
  }
}
