/*
 * Holds two unrelated single-argument callbacks chosen by kind. Kind 0 registers a new
 * LifecycleStateObserver on the owner's lifecycle and returns a LifecycleObserverRegistration with
 * the owner, the observer and their shared reference; any other kind returns a device upgrade
 * state whose layout content is updated with the view model's mapping of a trade-in option.
 */
package app.lifecycle.content;

import androidx.lifecycle.LifecycleOwner;
import app.tradein.TradeInOptionSection;
import deviceupgrade.presentation.DeviceTradeInViewModel;
import deviceupgrade.screen.DeviceUpgradeScreen;
import deviceupgrade.screen.DeviceUpgradeState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import app.functions2.s0_2;

public final class ScreenEventHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenEventHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    LifecycleOwner owner = (LifecycleOwner) first;
                    DeeplinkViewModel viewModel = (DeeplinkViewModel) second;
                    Function1 handler = (Function1) third;
                    s0_2 locals = (s0_2) arg;
                    // A new reference on each call gives every registration its own slot, shared
                    // only by its observer and the returned registration.
                    Ref.ObjectRef holder = new Ref.ObjectRef<>();
                    LifecycleStateObserver observer = new LifecycleStateObserver(viewModel, holder, handler);
                    owner.getLifecycle().a(observer);
                    return new LifecycleObserverRegistration(owner, observer, holder);
                }
            default:
                {
                    DeviceUpgradeScreen.Layout.LayoutState layout = (DeviceUpgradeScreen.Layout.LayoutState) first;
                    DeviceTradeInViewModel viewModel = (DeviceTradeInViewModel) second;
                    TradeInOptionSection option = (TradeInOptionSection) third;
                    DeviceUpgradeState state = (DeviceUpgradeState) arg;
                    // The incoming state is the base of the copy; only the layout is built from
                    // the captured values, with its content updated from the mapped option.
                    return DeviceUpgradeState.copy(state, null, DeviceUpgradeScreen.Layout.LayoutState.copy(layout, layout.content.update(viewModel.mapper.map(option)), false, 3), 0, 5);
                }
        }
    }
}
