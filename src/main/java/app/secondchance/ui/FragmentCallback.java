/*
 * Turns one-argument click callbacks into fragment intents, choosing the fragment type and intent
 * by kind. Kind 0 wraps a URL string in an energy-label link action for a SecondChanceFragment.
 * Kind 1 wraps a product id in a SelectProduct action for a specifications bottom sheet. Every
 * other kind converts a clicked accessory category into an AccessoryGroupClicked intent that
 * carries its position and counts. The argument's runtime type must match the kind, or the cast
 * throws ClassCastException.
 */
package app.secondchance.ui;

import androidx.fragment.app.Fragment;

import app.compose.screen.BaseBottomSheetDialogFragment;
import app.compose.screen.BaseFragment;
import kotlin.jvm.functions.Function1;
import accessories.AccessoryVisualEntrance;
import accessories2.AccessoryAction;
import accessorycategories.AccessoryCategoryItem;
import adapters.CategoryAdapter;
import selsario.EnergyUtils;
import eu.telmetix.shop.presentation.product.accessories.categories.ui.AccessoryCategoriesFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexAction;
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsFragment;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class FragmentCallback implements Function1 {
    public final int kind;
    /**
     * Held as a plain Fragment and cast down in each branch to the type that the kind requires.
     */
    public final Fragment fragment;

    public FragmentCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Fragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
                // The argument must be a String; it is passed on unchanged as the link target.
                String url = (String) obj;
                ((BaseFragment) (SecondChanceFragment) fragment).dispatchIntent(new SecondChanceAction.EnergyLabelClickAction.EnergyLabelSpecificationLinkClicked(url));
                return Unit.INSTANCE;
            }
            case 1: {
                KProperty<Object>[] properties = TelveVexSpecificationsFragment.propertyDelegates;
                String productId = (String) obj;
                ((BaseBottomSheetDialogFragment) (TelveVexSpecificationsFragment) fragment).sendIntent(new TelveVexAction.SelectProduct(productId));
                return Unit.INSTANCE;
            }
            default: {
                KProperty<Object>[] properties = AccessoryCategoriesFragment.propertyReferences;
                AccessoryCategoryItem clickedItem = (AccessoryCategoryItem) obj;
                AccessoryCategoriesFragment accessoryCategoriesFragment = (AccessoryCategoriesFragment) fragment;
                AccessoryVisualEntrance entrance = clickedItem.entrance;
                String title = entrance.title;
                String id = entrance.id;
                CategoryAdapter adapter = accessoryCategoriesFragment.adapter;
                // Turns the adapter's zero-based index into a one-based position, so the first
                // category is reported as 1.
                int position = adapter.indexOf(clickedItem) + 1;
                // The total is taken from the adapter's current items, so position and count
                // describe the same list at the moment of the click.
                int itemCount = EnergyUtils.countItems(adapter.items);
                int size = clickedItem.entrance.size;
                // The positional order of the constructor arguments (position, count, size, title,
                // id) must be kept when this call changes.
                accessoryCategoriesFragment.dispatchIntent(new AccessoryAction.AccessoryGroupClicked(position, itemCount, size, title, id));
                return Unit.INSTANCE;
            }
        }
    }
}
