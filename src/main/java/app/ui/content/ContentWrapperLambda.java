/*
 * Re-runs one of two composable bodies, and the constructor used fixes the id. The order-status
 * constructor sets id 0, which redraws the progress steps for that status. The chat-session
 * constructor sets id 1, which goes to the default branch. That branch asks the composer whether
 * to emit content and either builds rating content for the session list or skips the group.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.productcard.RatingLambda;
import chat.ChatSessionList;
import com.google.android.gms.internal.ads.s03;
import composelambda.ComposableLambdas;
import kotlin.Unit;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import orderstatus.OrderStatus;
import textutil.ComposeUtils;

public final class ContentWrapperLambda
implements Function2 {
    public final int id;
    public final Object captured;

    public ContentWrapperLambda(OrderStatus orderStatus, int n) {
        this.id = 0;
        this.captured = orderStatus;
    }

    public ContentWrapperLambda(ChatSessionList chatSessionList) {
        this.id = 1;
        this.captured = chatSessionList;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            default: {
                ChatSessionList chatSessionList = (ChatSessionList)captured;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                int stable = ProductCardMolecule.stable;
                // The first argument is true unless the low two bits of n equal 2: n = 2 gives
                // false, while n = 3 or n = 0 give true. Bit 0 of n is passed as well, and when
                // shouldExecute returns false the composer skips to the end of the group.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Wraps the session list in a RatingLambda, registered through
                    // ComposableLambdas.remember under a fixed integer key. The result is passed
                    // to s03.a together with the composer and the flag value 6.
                    s03.a(ComposableLambdas.remember(182806833, new RatingLambda(chatSessionList), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        OrderStatus orderStatus = (OrderStatus)captured;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // This branch stores no change bits, so it passes updateChangedFlags(1) and sets only bit
        // 0.
        OrderStatusComposeKt.showProgressSteps(orderStatus, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
