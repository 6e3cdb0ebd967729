/*
 * Moves any chat state into an ErrorState whose send button is disabled, and on granted analytics
 * consent enables and starts AnalyticsTracker. reduce keeps the current message field apart from
 * the button status and comparison flag, and drops the rest of the previous state.
 */
package app.chat.viewmodel;

import app.analytics.core.FeatureGate;
import app.analytics.tracking.AnalyticsTracker;
import app.crash.CrashShield;
import app.mvi.Reducer;
import app.mvi.UiState;
import kotlin.jvm.internal.Intrinsics;
import messagefield.MessageTextFieldViewState;
import messagefield.SendButtonStatus;
import support.chat.ChatState;

public final class DisableStateReducer implements Reducer, FeatureGate.ConsentListener {

    @Override
    public UiState reduce(UiState state) {
        ChatState chatState = (ChatState) state;

        Intrinsics.checkNotNullParameter(chatState, "currentState");

        MessageTextFieldViewState messageTextFieldViewState = chatState.getMessageTextFieldViewState();

        SendButtonStatus sendButtonStatus = SendButtonStatus.DISABLED;

        // The comparison flag is reset to false together with the DISABLED status.
        MessageTextFieldViewState messageTextFieldViewStateCopy = MessageTextFieldViewState.copy(messageTextFieldViewState, null, sendButtonStatus, false, 1);

        MessageTextFieldViewState newTextFieldState = messageTextFieldViewStateCopy;

        // Any previous state, loaded or loading, becomes an ErrorState; the conversation items of
        // a loaded state are not carried over.
        return new ChatState.ErrorState(newTextFieldState);
    }

    @Override
    public void onConsentChanged(boolean hasConsent) {

        if (hasConsent) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            if (!CrashShield.isShielded(AnalyticsTracker.class)) {
                try {
                    // enabled is set before start() runs; a Throwable from either step goes to
                    // CrashShield for AnalyticsTracker instead of propagating.
                    AnalyticsTracker.enabled = true;
                    AnalyticsTracker.INSTANCE.start();
                } catch (Throwable t) {
                    CrashShield.shieldCrash(AnalyticsTracker.class, t);
                }
            }
        }
    }
}
