/*
 * Runs a two-argument action on a captured item together with the current Boolean held in a
 * MutableState, then flips that Boolean and returns Unit.
 */
package app.garvodex;

import androidx.compose.runtime.MutableState;
import garvodex.GarvoDexItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function0 {
	public final Function2 action;
	public final GarvoDexItemData source;
	public final MutableState toggleState;

	public ToggleAction(Function2 action, GarvoDexItemData source, MutableState toggleState) {
		this.action = action;
		this.source = source;
		this.toggleState = toggleState;
	}

	@Override
	public final Object invoke() {
		Function2 action = this.action;
		GarvoDexItemData source = this.source;
		MutableState state = this.toggleState;
		// The action sees the value before the flip: when true is stored, it receives true and the
		// state then becomes false.
		action.invoke(source, ((Boolean) state.getValue()).booleanValue());
		// The state is read again here, so if the action changed it, the flip starts from the
		// changed value.
		state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
		return Unit.INSTANCE;
	}
}
