/*
 * The two one-off effects the set-up emits: nothing changed, or an update carrying a
 * SyviTro.Available value.
 */
package misato

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import mvi.UiEffect

sealed interface SetupSyviTroEffect : UiEffect {
    object NotifyNothingChanged : SetupSyviTroEffect

    data class NotifySyviTroUpdated(val syviTro: SyviTro.Available) : SetupSyviTroEffect
}
