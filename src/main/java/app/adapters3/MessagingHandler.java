/*
 * Exposes one captured target through three callbacks: apply maps an item through an
 * EnergyLabelMapper into a product card intent, c treats the target as FirebaseMessaging and
 * handles incoming uf.a_2 values, and run navigates to the order overview from the fragment held
 * by a checkout presenter's eventTracker.
 */
package app.adapters3;

import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.confetti.FragmentNavigationKt;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.product.card.ProductCardIntent;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import app.presentation.mapping.EnergyLabelMapper;

public final class MessagingHandler implements di1.a_2, io.reactivex.rxjava3.functions.Function, kh.e_2 {
    public final /* synthetic */ Object target;

    public /* synthetic */ MessagingHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        EnergyLabelMapper energyLabelMapper = (EnergyLabelMapper) this.target;
        int i = ProductCardMolecule.CLASS_INIT;
        return (ProductCardIntent) energyLabelMapper.j(obj);
    }

    @Override
    public final void c(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        uf.a_2 info = (uf.a_2) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.l;
        // A null info is ignored; otherwise its a field goes to ll.b0_2.b before
        // firebaseMessaging.e() runs, in that order.
        if (info != null) {
            ll.b0_2.b(info.a);
            firebaseMessaging.e();
        }
    }

    @Override
    public final void run() {
        FragmentNavigationKt.navigateToOrderOverview((CheckoutFragment) ((CheckoutPresenter) this.target).eventTracker.a);
    }
}
