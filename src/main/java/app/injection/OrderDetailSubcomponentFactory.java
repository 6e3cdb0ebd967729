/*
 * Creates an OrderDetailMembersInjectorStub for an OrderDetailFragment. It passes both components,
 * a new tq0_2 and the fragment itself, which the stub keeps as its navigator host. getClass()
 * throws NullPointerException on null first.
 */
package app.injection;

import com.google.android.gms.internal.ads.tq0_2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

public final class OrderDetailSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public OrderDetailSubcomponentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        OrderDetailFragment fragment = (OrderDetailFragment) o;
        fragment.getClass();
        return new OrderDetailMembersInjectorStub(this.appComponent, this.activityComponent, new tq0_2(), fragment);
    }
}
