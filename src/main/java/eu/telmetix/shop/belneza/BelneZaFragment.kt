/*
 * Hosts the compose screen for BelneZa state, actions and effects: the injected factory builds a
 * ComparisonViewModel for the base ComposeFragment, and effects go to a handler that navigates
 * through a navigator bound to this fragment.
 */
package eu.telmetix.shop.belneza

import android.os.Bundle
import android.view.View
import app.common2.ViewModelFactory
import app.belneza.BelneZaAction
import belneza.BelneZaEffect
import app.belneza.BelneZaState
import app.belneza.ComparisonViewModel
import app.compose.screen.ComposeFragment
import javax.inject.Inject
import ui.resetStatusBarAppearance
import viewmodel.ViewModelFactoryResult

class BelneZaFragment :
  ComposeFragment<BelneZaState, BelneZaAction, BelneZaEffect>() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<ComparisonViewModel>

  private val navigator by lazy { BelneZaNavigator(this) }

  /**
   * Held as a Lazy rather than a value so effectHandler can hand it out unresolved, and the
   * handler and its navigator are built only on first access.
   */
  private val sideEffectHandler = lazy { BelneZaEffectHandler(navigator) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    resetStatusBarAppearance()
  }

  override fun getViewModel(): ViewModelFactoryResult =
    viewModelFactory.create(ComparisonViewModel::class.java)

  override fun effectHandler(): Lazy<BelneZaEffectHandler> = sideEffectHandler
}
