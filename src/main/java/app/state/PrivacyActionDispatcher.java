/*
 * Zero-argument callback switched on kind: kind 0 offers a Reset result on the held
 * ScrollViewModel's channel, kind 1 sends the stories-dismissed action to the held function, and
 * other kinds wrap the held PrivacySettingsFragment's nav controller in a new ResponseHolder.
 */
package app.state;

import app.feedback.FeedbackAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.waiters.ChannelOps;

import chat.api.ResponseHolder;

import eu.telmetix.shop.presentation.gartatec.privacy.ui.PrivacySettingsFragment;

import nav.NavControllerLookup;

import kotlin.Unit;

public final class PrivacyActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public PrivacyActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChannelOps channel = ((ScrollViewModel) this.target).channel;
                // With no channel nothing is sent, and Unit is still returned.
                if (channel != null) {
                    channel.offerValue(ResultKt.Reset.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(FeedbackAction.OnStoriesDismissed.instance);
                return Unit.INSTANCE;
            default:
                PrivacySettingsFragment fragment = (PrivacySettingsFragment) this.target;
                // A new holder is built on each call; nothing is cached between calls.
                return new ResponseHolder(NavControllerLookup.findNavController(fragment));
        }
    }
}
