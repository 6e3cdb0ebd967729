/*
 * Sets the store hours of an InStoreState to a preferred-store section, made by mapping the
 * captured PhysicalStore through the view model's opening-hours mapper.
 */
package app.instore;

import app.storehours.StoreHoursState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import store2.PhysicalStore;

public final class PipelineStateReducer implements Function1 {
    public final InStoreViewModel viewModel;
    public final PhysicalStore pipeline;

    public PipelineStateReducer(InStoreViewModel viewModel, PhysicalStore pipeline) {
        this.viewModel = viewModel;
        this.pipeline = pipeline;
    }

    @Override
    public final Object invoke(Object I) {
        InStoreState oldState = (InStoreState) I;
        Intrinsics.checkNotNullParameter(oldState, "it");

        // The mapper runs on each invoke, not at construction; mask 495 replaces only the
        // store-hours position.
        return InStoreState.copy(oldState, null, false, false,
            new StoreHoursState.Content.StoreSelected.PreferredStore(viewModel.physicalStoreToOpeningHoursSectionMapper.map(pipeline)),
            null, null, null, null, 495);
    }
}
