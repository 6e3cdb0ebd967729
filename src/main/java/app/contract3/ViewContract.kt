package app.contract3

import app.inthebox.InTheBoxState
import app.inthebox2.InTheBoxAction
import app.inthebox2.InTheBoxEvent
import app.mvi.ScreenContract

/**
 * Contract typed by [InTheBoxState], [InTheBoxEvent] and [InTheBoxAction].
 * @see InTheBoxState
 * @see InTheBoxEvent
 * @see InTheBoxAction
 */
internal interface ViewContract : ScreenContract<InTheBoxState, InTheBoxEvent, InTheBoxAction>
