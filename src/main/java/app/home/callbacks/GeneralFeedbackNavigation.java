/*
 * Function0 whose kind picks the action. Kind 0 sends OrderStatusAction.Close to a captured
 * EventForwarder. Any other kind looks up the nav controller for a captured
 * GeneralFeedbackFragment and wraps it in a new GeneralFeedbackNavigator.
 */
package app.home.callbacks;

import app.home2.EventForwarder;
import eu.telmetix.shop.feedback.ui.screen.general.GeneralFeedbackFragment;
import feedbacknav.GeneralFeedbackNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralFeedbackNavigation implements Function0 {
	public final int kind;
	public final Object target;

	public GeneralFeedbackNavigation(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {

		int index = kind;

		final Object target = this.target;
		switch (index) {
			case 0:
				((EventForwarder) target).invoke(OrderStatusAction.Close.INSTANCE);
				return Unit.INSTANCE;
			default:
				// The lookup runs on every call, so each navigator wraps the controller found at
				// that moment.
				p6.a0_2 navController = nav.NavControllerLookup.findNavController((GeneralFeedbackFragment) target);
				Intrinsics.checkNotNullParameter(navController, "navController");
				return new GeneralFeedbackNavigator(navController);
		}
	}
}
