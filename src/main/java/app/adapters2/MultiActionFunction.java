/*
 * Bundles five unrelated functions behind j, chosen by the branch fixed at construction, with
 * target cast to the type that branch needs. They read the AR fragment's current view state, run a
 * registry check, mark device-upgrade form details, and pass intents to the RenbeBex and
 * notification-onboarding view models. ArSessionMapperConsumer.accept calls j on instances of this
 * class.
 */
package app.adapters2;

import app.deviceupgrade.DeviceUpgradeContent;
import app.deviceupgrade.DeviceUpgradeState;
import app.toolbar.ToolbarEvents;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingFragment;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingIntent;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingViewModel;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import eu.telmetix.shop.producthub.presentation.RenbeBexIntent;
import eu.telmetix.shop.producthub.presentation.RenbeBexViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionFunction implements oj1.l_2 {
    public final int branch;
    public final Object target;

    @Override
    public final Object j(Object obj) {
        switch (this.branch) {
            case 0: {
                ARSessionFragment this_invoke = (ARSessionFragment) this.target;
                // The Unit argument carries no data and is only checked to be non-null; the output
                // depends solely on the fragment.
                Unit it = (Unit) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = ARSessionFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                ARSessionViewState aRSessionViewState = this_invoke.currentViewState;
                // Before the fragment sets currentViewState, this branch throws an
                // uninitialized-property exception instead of returning null. The throw null after
                // that call is never reached, because the call always throws.
                if (aRSessionViewState != null) {
                    return aRSessionViewState;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                throw null;
            }
            case 1: {
                w1.m_2 registry = (w1.m_2) this.target;
                // A null registry counts as a match, so this returns true for every value;
                // otherwise the result of registry.a decides.
                if (registry == null || registry.a(obj)) {
                    return true;
                }
                return false;
            }
            case 2: {
                DeviceUpgradeContent.Form.Details details = (DeviceUpgradeContent.Form.Details) this.target;
                DeviceUpgradeState it2 = (DeviceUpgradeState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The stored details are copied with true passed as the new flag, and that copy
                // becomes the content of the returned state.
                return DeviceUpgradeState.copy(it2, null, DeviceUpgradeContent.Form.Details.copy(details, null, true, 7), 0, 5);
            }
            case 3: {
                RenbeBexFragment this_apply = (RenbeBexFragment) this.target;
                RenbeBexIntent it3 = (RenbeBexIntent) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = RenbeBexFragment.properties;
                RenbeBexViewModel viewModel = this_apply.getViewModel();
                // checkNotNull throws for a null intent before the view model sees it.
                Intrinsics.checkNotNull(it3);
                viewModel.handleIntent(it3);
                return Unit.INSTANCE;
            }
            default: {
                NotificationOnboardingFragment this_apply2 = (NotificationOnboardingFragment) this.target;
                ToolbarEvents.Input.ToolbarInputEvent it4 = (ToolbarEvents.Input.ToolbarInputEvent) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr3 = NotificationOnboardingFragment.DELEGATED_PROPERTIES;
                ((NotificationOnboardingViewModel) this_apply2.viewModelDelegate.getValue()).handleIntent(NotificationOnboardingIntent.OnRetry.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public MultiActionFunction(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }
}
