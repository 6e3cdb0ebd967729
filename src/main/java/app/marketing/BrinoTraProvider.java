/*
 * Hands out the view-model factory held by an InstanceFactory whenever this provider is asked for
 * a dependency.
 */
package app.marketing;

import kotlin.jvm.internal.Intrinsics;
import app.placement.BrinoTraBlock;
import provider.InstanceFactory;
import provider.InstanceProvider;

public final class BrinoTraProvider implements InstanceProvider {
    public final InstanceFactory factoryHolder;

    public BrinoTraProvider(Content content, InstanceFactory instanceFactory) {
        this.factoryHolder = instanceFactory;
    }

    @Override
    public final Object get() {
        BrinoTraBlock.ViewModelFactory viewModelFactory;
        // The factory's instance field is read on each call, so the same object comes back each
        // time unless that field changes.
        viewModelFactory = (BrinoTraBlock.ViewModelFactory) this.factoryHolder.instance;
        // Throws if the held instance is null, so get() never returns null.
        Intrinsics.checkNotNullParameter(viewModelFactory, "brinoTraBlockViewModelFactory");
        return viewModelFactory;
    }
}
