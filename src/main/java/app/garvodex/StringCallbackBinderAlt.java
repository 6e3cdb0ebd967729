/*
 * Adapts a one-argument callback: when called with a String, it ignores the String, passes the
 * captured LinkButtonViewState to the callback and returns Unit.
 */
package app.garvodex;

import app.ui.buttonstate.LinkButtonViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackBinderAlt implements Function1 {
	public final Function1 callback;
	public final LinkButtonViewState payload;

	/**
	 * The parameters come in payload-then-callback order, the reverse of the field declarations.
	 */
	public StringCallbackBinderAlt(LinkButtonViewState linkButtonViewState, Function1 function1) {
		this.callback = function1;
		this.payload = linkButtonViewState;
	}

	@Override
	public final Object invoke(Object value) {
		// The cast throws ClassCastException for a non-String argument, even though the String is
		// not used afterwards.
		String str = (String) value;
		this.callback.invoke(this.payload);
		return Unit.INSTANCE;
	}
}
