/*
 * Adapts one-argument callbacks for several screens behind a single Function1: id picks the branch
 * and target holds the captured object that branch works on. Ids 0 to 4 cover AR readiness, key
 * matching, catalog selection, insurance customer-service clicks and device-upgrade condition
 * filters. Every other id forwards a product event to the product fragment.
 */
package app.adapters2;

import app.catalog.CatalogSelection;
import kotlin.Unit;
import app.deviceupgrade.DeviceUpgradeState;
import app.deviceupgrade.FilterSection;
import app.deviceupgrade.FilterType;
import kotlin.jvm.functions.Function1;
import app.immutable.ImmutableCollections;
import app.insurance.ui.InsuranceEvent;
import kotlin.jvm.internal.Intrinsics;
import app.product.ProductView;
import app.ui.TypeHolder;
import app.ui.TypeKey;
import eu.telmetix.shop.analytics.client.event.firebase.AREvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ArTransformationSystem;
import eu.telmetix.shop.common.Resource;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchFragment;

public final class ARActionMapper implements Function1 {
    public final int id;
    public final Object target;

    public ARActionMapper(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // The id is fixed at construction, so an instance always runs the same branch, and a
        // target of the wrong type fails with ClassCastException on invoke.
        switch (this.id) {
            case 0: {
                AREvent.Context context = (AREvent.Context) this.target;
                ArTransformationSystem.SystemEvent.Ready ready = (ArTransformationSystem.SystemEvent.Ready) p;
                // The Ready payload is only null-checked; the resulting action carries the
                // captured AR context, not data from the event.
                Intrinsics.checkNotNullParameter(ready, "it");
                return new ARSessionAction.SystemReady(context);
            }
            case 1: {
                TypeKey key = (TypeKey) this.target;
                // Returns a Boolean, so the instance acts as a predicate that keeps holders whose
                // key equals the captured key.
                return Intrinsics.areEqual(((TypeHolder) p).key, key);
            }
            case 2: {
                SearchFragment fragment = (SearchFragment) this.target;
                CatalogSelection.Selected.Catalog selected = (CatalogSelection.Selected.Catalog) p;
                fragment.getViewModel().onEvent(new SearchEvent.CatalogSelected(selected.catalog));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 handler = (Function1) this.target;
                String s = (String) p;
                Intrinsics.checkNotNullParameter(s, "customerServicePath");
                handler.invoke(new InsuranceEvent.CustomerServiceClicked(s));
                return Unit.INSTANCE;
            }
            case 4: {
                Resource.Success success = (Resource.Success) this.target;
                DeviceUpgradeState state = (DeviceUpgradeState) p;
                Intrinsics.checkNotNullParameter(state, "it");
                // Mask 5 sets bits 0 and 2, so the null and 0 passed in those slots are ignored
                // and those fields keep their values; only the filter section changes, to
                // condition chips built from the resource data.
                return DeviceUpgradeState.copy$default(state, null,
                        new FilterSection.Chips.Loaded(FilterType.CONDITION, ImmutableCollections.toImmutableList((Iterable) success.data), false), 0, 5);
            }
            default: {
                // Reached for any id outside 0 to 4, so the target must then be a ProductFragment.
                ProductView view = (ProductFragment) this.target;
                ProductEvent event = (ProductEvent) p;
                view.handleEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
