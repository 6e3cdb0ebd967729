/*
 * Deferred supplier with three bodies chosen by switchId. Id 0 builds the second-chance condition
 * content from three string-array resources, and id 1 returns the home fragment's postal code
 * entry view model factory. Any other id sends InStoreEvent.Dismissed to the target Function1. The
 * target must have the type its id expects, or invoke's cast throws.
 */
package app.home.ui;

import app.common2.ViewModelFactory;
import app.functional.CollectionSizes;
import app.functional.Lists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.instore.InStoreEvent;

import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel;
import eu.telmetix.shop.secondchance.explanation.ui.screen.ConditionExplanationBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class SwitchSupplier implements Function0 {
    public final Object target;
    // Selects which of the bundled lambda bodies this instance runs.
    public final int switchId;

    public SwitchSupplier(int i, Object obj) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.switchId) {
            case 0:
                ConditionExplanationBottomSheet conditionExplanationBottomSheet = (ConditionExplanationBottomSheet) obj;
                // Each of the three resource arrays becomes one Pair of its first and second
                // entries, so each must hold at least two strings; later entries are dropped.
                Iterable iterable = (Iterable) Lists.listOf(new String[][]{conditionExplanationBottomSheet.getResources().getStringArray(R.array.second_chance_new_condition_content), conditionExplanationBottomSheet.getResources().getStringArray(R.array.second_chance_signs_of_wear_content), conditionExplanationBottomSheet.getResources().getStringArray(R.array.second_chance_visibly_damaged_content)});
                // This only presizes the ArrayList; the loop still adds one Pair per array, three
                // in all.
                int size = CollectionSizes.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(size);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String[] strArr = (String[]) it.next();
                    arrayList.add(new kotlin.Pair(strArr[0], strArr[1]));
                }
                return new SecondChanceConditionsContent(arrayList);
            case 1:
                ViewModelFactory<PostalCodeCheckGeneralEntryViewModel> viewModelFactory = ((HomeFragment) obj).postalCodeEntriesFactory;
                // An unset factory is an error rather than a null result. Intrinsics throws
                // UninitializedPropertyAccessException naming the property, so the throw null
                // after it is never reached.
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("postalCodeCheckGeneralEntryVMFactory");
                throw null;
            default:
                ((Function1) obj).invoke(InStoreEvent.Dismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
