/*
 * Function2 called with an n1.j_2 and an int. It emits an ACTION Button labelled from the
 * more_button_login string resource. The button's click runs GeneralFeedbackNavigation kind 0,
 * which sends OrderStatusAction.Close to the captured EventForwarder.
 */
package app.home.callbacks;

import app.button.Button;
import app.button.ButtonVariant;
import app.home2.EventForwarder;
import com.google.android.gms.internal.ads.ac_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginButtonComposable implements Function2 {
	public final EventForwarder navigator;

	public LoginButtonComposable(EventForwarder navigator) {
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object composer, Object param2) {

		n1.j_2 currentComposer = (n1.j_2) composer;
		int changed = ((Integer) param2).intValue();
		// The low two bits of changed go to q. When q returns false, H is called and no button is
		// emitted.
		if (currentComposer.q(changed & 1, (changed & 3) != 2)) {
			String string = ac_2.c(currentComposer, eu.telmetix.shop.R.string.more_button_login);
			ButtonVariant action = ButtonVariant.ACTION;
			EventForwarder navigator = this.navigator;
			boolean composerChanged1 = currentComposer.N(navigator);
			Object composerRememberedValue = currentComposer.A();
			// A new GeneralFeedbackNavigation is created and passed to s only when N reports the
			// navigator changed or A returns n1.j_2.a_2.a. Otherwise the value from A is reused.
			if (composerChanged1 || composerRememberedValue == n1.j_2.a_2.a) {
				composerRememberedValue = new GeneralFeedbackNavigation(0, navigator);
				currentComposer.s(composerRememberedValue);
			}
			Button.ButtonWithLabel(string, action, (Function0) composerRememberedValue,
					androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0F), null, null, currentComposer, 3120, 48);
		} else {
			currentComposer.H();
		}
		return Unit.INSTANCE;
	}
}
