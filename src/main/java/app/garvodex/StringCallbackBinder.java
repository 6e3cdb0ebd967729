package app.garvodex;

import app.ui.buttonstate.LinkButtonViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An {@link Function1<String, Unit>} implementation that constructs a closure to bind callback and payload together.
 */
public final class StringCallbackBinder implements Function1 {
	public final Function1 callback;
	public final LinkButtonViewState payload;

	public StringCallbackBinder(LinkButtonViewState linkButtonViewState, Function1 function1) {
		this.callback = function1;
		this.payload = linkButtonViewState;
	}

	@Override
	public final Object invoke(Object value) {
		String str = (String) value;
		this.callback.invoke(this.payload);
		return Unit.INSTANCE;
	}
}
