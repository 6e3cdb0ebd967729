/*
 * Groups four one-argument callbacks picked by an int code. They load more search results, forward
 * a tapped link from the inspirational sheet, store text in a Compose state, and wrap a toggle
 * value in a feedback intent for a handler.
 */
package search.base;

import app.compose.screen.BaseBottomSheetDialogFragment;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalBottomSheet;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalSheetAction;

import feedback.FeedbackIntent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class InspirationalBottomSheetCallback
implements Function1 {
    public final Object target;
    public final int kind;

    /**
     * NavigationMenuItemListener's consumer path casts its target to this class and forwards each
     * item here.
     */
    public InspirationalBottomSheetCallback(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                BaseSearchFragment baseSearchFragment = (BaseSearchFragment)this.target;
                // The page value is ignored, and every call asks for the next batch of results.
                Integer n = (Integer)object;
                KProperty[] kPropertyArray = BaseSearchFragment.delegatedProperties;
                baseSearchFragment.getViewModel().handleAction(SearchEvent.LoadMoreResults.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseBottomSheetDialogFragment inspirationalBottomSheet = (InspirationalBottomSheet)this.target;
                String string = (String)object;
                KProperty[] kPropertyArray = InspirationalBottomSheet.bindingProperties;
                // A null link fails here, before any intent is sent.
                Intrinsics.checkNotNullParameter(string, "it");
                inspirationalBottomSheet.sendIntent(new InspirationalSheetAction.OnLinkClicked(string));
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableState = (MutableState)this.target;
                String string = (String)object;
                Intrinsics.checkNotNullParameter(string, "it");
                // Writing the state lets Compose readers of it see the new text.
                mutableState.setValue(string);
                return Unit.INSTANCE;
            }
        }
        Function1 function1 = (Function1)this.target;
        // Because of unboxing, a null argument throws a NullPointerException instead of sending an
        // intent.
        boolean bl = (Boolean)object;
        function1.invoke(new FeedbackIntent.Toggled(bl));
        return Unit.INSTANCE;
    }
}
