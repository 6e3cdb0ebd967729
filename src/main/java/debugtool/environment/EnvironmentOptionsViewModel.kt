/*
 * Applies a chosen environment: it switches the base URL at once, then reloads remote config in
 * viewModelScope and posts NotifyNewOptionSelected to actions.
 */
package debugtool.environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.BaseUrlSwitcher
import kotlinx.coroutines.launch
import remoteconfig.FeatureFlagService

internal class EnvironmentOptionsViewModel

constructor(private val baseUrlSwitcher: BaseUrlSwitcher, private val remoteConfig: FeatureFlagService) : ViewModel() {

  val actions: MutableLiveData<EnvironmentOptionsAction> = MutableLiveData()

  fun handleOptionTapped(event: EnvironmentOptionsEvent.OptionClicked) {
    baseUrlSwitcher.setBuild(buildType = event.environment)
    // The action is posted only after load returns, so the restart waits for the new environment's
    // config; if the view model is cleared first, the coroutine is cancelled and nothing is
    // posted.
    viewModelScope.launch {
      remoteConfig.load()
      actions.value = EnvironmentOptionsAction.NotifyNewOptionSelected(event.environment)
    }
  }
}
