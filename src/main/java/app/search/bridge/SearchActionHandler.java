/*
 * Holds three one-argument functions, picked by the kind fixed at construction. One turns toolbar
 * text changes into search events. One rebuilds a device upgrade state from the captured selected
 * step, with its last flag set to true. One relays a manual click from a manual item to its parent
 * support hub item.
 */
package app.search.bridge;

import kotlin.jvm.functions.Function1;
import deviceupgrade.screen.DeviceUpgradeContent;
import deviceupgrade.screen.DeviceUpgradeStep;
import deviceupgrade.screen.DeviceUpgradeViewState;
import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchFragment;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;
import kotlin.Unit;
import support.hub.product.ManualItem;
import support.hub.product.SupportHubProductItem;

public final class SearchActionHandler implements Function1 {
    public final int $kind;
    public final Object target;

    public SearchActionHandler(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch ($kind) {
            case 0: {
                SearchFragment fragment = (SearchFragment) target;
                SearchToolbarIntent.TextChange change = (SearchToolbarIntent.TextChange) arg0;
                fragment.getSearchViewModel().onEvent(new SearchEvent.TextChanged(change.text));
                return Unit.INSTANCE;
            }
            case 1: {
                DeviceUpgradeContent content = (DeviceUpgradeContent) target;
                DeviceUpgradeViewState state = (DeviceUpgradeViewState) arg0;
                // The target must be a DeviceSelected step; any other content fails these casts
                // with ClassCastException.
                DeviceUpgradeContent.Step.DeviceSelected selected = (DeviceUpgradeContent.Step.DeviceSelected) content;
                DeviceUpgradeStep step = selected.step;
                String deviceBrand = selected.deviceBrand;
                String deviceModel = selected.deviceModel;
                String deviceStorageCapacity = selected.deviceStorageCapacity;
                String deviceOption = selected.deviceOption;
                // A new state is returned and the incoming one is not changed. The new step copies
                // every captured field and sets the last argument to true.
                return DeviceUpgradeViewState.copy$default(state, null,
                        new DeviceUpgradeContent.Step.DeviceSelected(step, deviceBrand, deviceModel, deviceStorageCapacity, deviceOption, true),
                        0, 5);
            }
            default: {
                String url = ((ManualItem.Intent.ManualItemClicked) arg0).manualUrl;
                // Only the manual URL carries over from the clicked item into the parent's
                // ManualClicked intent.
                SupportHubProductItem.Intent intent = new SupportHubProductItem.Intent.ManualClicked(url);
                ((SupportHubProductItem) target).intents.onNext(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
