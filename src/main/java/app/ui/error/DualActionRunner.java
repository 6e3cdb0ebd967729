/*
 * Runs the wrapped action once and returns Unit. Kind 0 and every other kind take the same path,
 * so kind does not change the result.
 */
package app.ui.error;
import kotlin.Unit;

public final class DualActionRunner implements oj1.a_2 {

	public final int kind;

	public final oj1.a_2 action;

	public DualActionRunner(int kind, oj1.a_2 action) {
		this.kind = kind;
		this.action = action;
	}

	@Override public final Object f() {
		switch (this.kind) {
			case 0:
				this.action.f();
				return Unit.INSTANCE;

			default:
				this.action.f();
				return Unit.INSTANCE;
		}
	}
}
