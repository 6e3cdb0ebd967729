/*
 * Wraps each incoming value in an event and forwards it, chosen by kind. Kind 0 wraps a
 * WelcomeItem in HomeIntent.DelegatedIntent.WelcomeItemIntent and passes it to target.j. Any other
 * kind copies the linkUrl of a NoticeWithLink LinkClicked into a PostalCodeValidatorView
 * NoticeLinkClicked event and passes that to the target's c method.
 */
package app.home2;

import app.app.callbacks.WelcomeItem;
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink;
import eu.telmetix.shop.presentation.home.HomeIntent;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeValidatorView;
import kotlin.Unit;

public final class EventForwarder implements oj1.l_2 {
    public final int kind;
    public final Object target;

    public EventForwarder(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object j(Object object) {
        switch (this.kind) {
            default: {
                // The argument must be a LinkClicked and target a wm1.r_2, or the casts throw
                // ClassCastException.
                wm1.u_2 channel = (wm1.r_2)this.target;
                NoticeWithLink.NoticeWithLinkIntent.LinkClicked linkClicked = (NoticeWithLink.NoticeWithLinkIntent.LinkClicked)object;
                channel.c(new PostalCodeValidatorView.Event.NoticeLinkClicked(linkClicked.linkUrl));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        oj1.l_2 function1 = (oj1.l_2)this.target;
        WelcomeItem welcomeItem = (WelcomeItem)object;
        function1.j(new HomeIntent.DelegatedIntent.WelcomeItemIntent(welcomeItem));
        return Unit.INSTANCE;
    }
}
