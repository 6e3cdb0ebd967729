package app.actions;

import android.content.Context;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;
import kotlin.jvm.functions.Function1;

/**
 * Creates a wish-list button that always starts in the not-added state.
 */
public final class WishListButtonFactory implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        WishListButton wishListButton = new WishListButton(context, null, 6);
        wishListButton.bind(
            new ButtonModel(
                new WishListButton.AddToWishListButton(0),
                null,
                null,
                Integer.valueOf(eu.telmetix.shop.R.drawable.ic_wish_list_not_added),
                ButtonModel.Style.DEFAULT,
                Integer.valueOf(eu.telmetix.shop.R.attr.colorWishlistButtonIconUnselected),
                6
            )
        );
        // Clicks are ignored, so the button shows state without acting on taps.
        wishListButton.setOnClickListener(new NoOpClickListener());
        return wishListButton;
    }
}
