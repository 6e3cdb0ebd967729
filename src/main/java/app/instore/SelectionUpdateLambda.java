/*
 * Applies a selection to state, by type. Type 0 marks the captured PhysicalStore as the nearest
 * store in an InStoreState's store hours. Any other value marks one SpecItem as selected inside
 * the captured sections data and stores the result as the DeviceUpgradeState's step. Unlike the
 * other lambdas here, the constructor takes type last.
 */
package app.instore;

import java.util.ArrayList;
import java.util.Collection;

import app.storehours.StoreHoursState;
import collections.ImmutableLists;
import deviceupgrade.screen.DeviceUpgradeState;
import deviceupgrade.screen.StepState;
import deviceupgrade.specs.SpecItem;
import deviceupgrade.specs.SpecSection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import store2.PhysicalStore;

public final class SelectionUpdateLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int type;
    public final Object target;
    public final Object argument;

    public SelectionUpdateLambda(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object I) {
        switch (type) {
            case 0: {
                InStoreViewModel store = (InStoreViewModel) this.target;
                PhysicalStore pipeline = (PhysicalStore) this.argument;
                InStoreState oldState = (InStoreState) I;
                Intrinsics.checkNotNullParameter(oldState, "it");

                // Same shape as PipelineStateReducer, but wrapped as NearestStore instead of
                // PreferredStore; mask 495 replaces only store hours.
                return InStoreState.copy(oldState, null, false, false,
                        new StoreHoursState.Content.StoreSelected.NearestStore(
                                store.physicalStoreToOpeningHoursSectionMapper.map(pipeline)),
                                null, null, null, null, 495);
            }
            default: {
                StepState.Sections.SectionsData data = (StepState.Sections.SectionsData) this.target;
                SpecItem selectedItem = (SpecItem) this.argument;
                DeviceUpgradeState oldState = (DeviceUpgradeState) I;
                Intrinsics.checkNotNullParameter(oldState, "state");

                Iterable sections = data.sections;
                // collectionSizeOrDefault presizes to the real size when sections is a Collection
                // and to 10 otherwise; the output keeps section order.
                Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));

                for (Object item : sections) {
                    SpecSection oldSection = (SpecSection) item;

                    // Only sections holding an item equal to the selection are rebuilt; other
                    // sections, and their selected flags, pass through untouched.
                    if (oldSection.items().contains(selectedItem)) {

                        Iterable sectionItems = oldSection.items();
                        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sectionItems, 10));

                        for (Object sectionItem : sectionItems) {
                            SpecItem oldSpecItem = (SpecItem) sectionItem;

                            // Within the rebuilt section, each item's flag becomes whether it
                            // equals the selection; for items a, b, c with b selected, the result
                            // is a false, b true, c false.
                            boolean isSelected = Intrinsics.areEqual(oldSpecItem, selectedItem);

                            Object newSpecItem = oldSpecItem.copy(oldSpecItem.id(),
                                            oldSpecItem.label(), oldSpecItem.value(), isSelected);

                            items.add(newSpecItem);
                        }
                        oldSection = oldSection.withItems(ImmutableLists.toImmutableList((Iterable) items));
                    }
                    list.add(oldSection);
                }

                StepState.Sections.SectionsData updatedData = StepState.Sections.SectionsData.copy(data,
                        ImmutableLists.toPersistentList((Iterable) list), false, 11);

                // Mask 5 replaces only the step state with the updated sections data; the 0 step
                // index is a placeholder.
                return DeviceUpgradeState.copy(oldState, null, updatedData, 0, 5);
            }
        }
    }
}
