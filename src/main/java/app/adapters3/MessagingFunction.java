/*
 * Reads one target according to kind and entry point: apply with kind 0 maps through a
 * StreamMapper, apply with any other kind maps through a RemoveClickHandler into a remove-click
 * intent, and c treats the target as FirebaseMessaging and the argument as a v0_2.
 */
package app.adapters3;

import com.google.firebase.messaging.FirebaseMessaging;

import app.gartatec.wiring.StreamMapper;
import cards.RemoveClickHandler;
import ll.v0_2;
import eu.telmetix.shop.presentation.product.card.ProductCardIntent;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

public final class MessagingFunction implements io.reactivex.rxjava3.functions.Function, kh.e_2 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int kind;

    public /* synthetic */ MessagingFunction(int function1, Object obj) {
        this.kind = function1;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (yh1.i_2) ((StreamMapper) this.target).j(obj);
            default:
                RemoveClickHandler handler = (RemoveClickHandler) this.target;
                int i = ProductCardMolecule.CLASS_INIT;
                return (ProductCardIntent.RemoveClick) handler.j(obj);
        }
    }

    @Override
    public final void c(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        v0_2 subscriber = (v0_2) obj;
        // Only when firebaseMessaging.f.a() is true and subscriber.h.a() is non-null does c read
        // subscriber.g under the subscriber's own lock, and it calls f(0L) only if that flag is
        // false; in every other case c does nothing.
        if (firebaseMessaging.f.a() && subscriber.h.a() != null) {
            boolean busy;
            synchronized (subscriber) {
                busy = subscriber.g;
            }
            if (!busy) {
                subscriber.f(0L);
                return;
            }
        }
    }
}
