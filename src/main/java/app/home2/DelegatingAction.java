/*
 * Runs one of two actions chosen by kind and returns Unit. Kind 0 sends the Black Friday modal
 * close intent to the delegate through j. Any other kind calls the delegate's f.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;

public final class DelegatingAction implements oj1.a_2 {

	public final int kind;

	public final kotlin.Function delegate;

	public DelegatingAction(kotlin.Function delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override public final Object f() {
		switch (this.kind) {
			case 0: {
				// For kind 0 the delegate must be an oj1.l_2, and for any other kind an oj1.a_2; a
				// mismatch fails the cast.
				oj1.l_2 it = (oj1.l_2) this.delegate;
				HomeIntent intent = HomeIntent.BlackFridayModalCloseButtonClicked.INSTANCE;

				it.j(intent);

				return Unit.INSTANCE;
			}
		}
		((oj1.a_2) this.delegate).f();

		return Unit.INSTANCE;
	}
}
