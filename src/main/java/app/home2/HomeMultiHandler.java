/*
 * Single-argument callback whose input and target roles depend on variant. Variant 0 filters a
 * HomeBlockState's content items through the view model and returns the resulting state. Variant 1
 * passes each element of a list held in target, together with the scope it receives, to a_2.w. Any
 * other variant resolves an Integer resource through a CustomView's context.
 */
package app.home2;

import android.view.View;

import kotlin.Unit;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeViewModel;
import functional.CollectionsKt;
import kotlin.jvm.functions.Function1;
import resources.ResourceResolver;
import views.CustomView;

import java.util.ArrayList;
import java.util.Collection;

public final class HomeMultiHandler implements Function1 {
    public final int variant;
    public final Object target;

    public HomeMultiHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                {
                    HomeViewModel homeViewModel = (HomeViewModel) obj2;
                    HomeBlockState state = (HomeBlockState) obj;
                    HomeBlockState.ContentState contentState = state.contentState;
                    // Only Content states are filtered; any other ContentState is returned as it
                    // came in.
                    if (contentState instanceof HomeBlockState.ContentState.Content) {
                        HomeBlockState.ContentState.Content content = (HomeBlockState.ContentState.Content) contentState;
                        // removeIf mutates its list, so it runs on the list returned by
                        // toMutableList rather than on content.items.
                        ArrayList newPageItems = CollectionsKt.toMutableList((Collection) content.items);
                        // Bound reference to homeViewModel.isPromotionalQuareZoBlock. Every item
                        // for which it returns true is dropped; for example, items [A, P, B] with
                        // P promotional leave [A, B].
                        newPageItems.removeIf((new FunctionReference(1, 0, HomeViewModel.class, homeViewModel,
                                "isPromotionalQuareZoBlock",
                                "isPromotionalQuareZoBlock(Leu/telmetix/shop/domain/home/HomeScreenItem;)Z"))::invoke);
                        Unit unit = Unit.INSTANCE;
                        // The filtered list goes into a copied Content, which is wrapped in a
                        // copied HomeBlockState that becomes the result.
                        state = HomeBlockState.copy$default(state, HomeBlockState.ContentState.Content.copy$default(content, null, null, null, null, null, newPageItems, null, null, null, false, false, 522239), null, null, 6);
                    }
                    return state;
                }
            case 1:
                {
                    ArrayList list = (ArrayList) obj2;
                    androidx.compose.ui.layout.w_2.a_2 scope = (androidx.compose.ui.layout.w_2.a_2) obj;
                    int size = list.size();
                    // Elements are handled in list order, each with the two int arguments 0; an
                    // empty list does nothing and still returns Unit.
                    for (int i2 = 0; i2 < size; i2++) {
                        androidx.compose.ui.layout.w_2.a_2.w(scope, (androidx.compose.ui.layout.w_2) list.get(i2), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    View view = (CustomView) obj2;
                    Integer integer = (Integer) obj;
                    // Target must be a CustomView. The Integer is passed on unchecked, so a null
                    // value reaches ResourceResolver as null.
                    return ResourceResolver.resolve(view.getContext(), integer);
                }
        }
    }
}
