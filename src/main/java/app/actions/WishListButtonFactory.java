/*
 * Turns a Context into a WishListButton bound to a secondary-style add-to-wish-list model in its
 * default state. The model uses the not-added icon and the unselected icon colour, and the button
 * gets a click listener that does nothing.
 */
package app.actions;

import android.content.Context;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;
import kotlin.jvm.functions.Function1;

public final class WishListButtonFactory implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        WishListButton wishListButton = new WishListButton(context);
        wishListButton.bind(
            new ButtonModel(
                new WishListButton.AddToWishListButton(ButtonModel.ButtonStyle.SECONDARY),
                null,
                null,
                Integer.valueOf(eu.telmetix.shop.R.drawable.ic_wish_list_not_added),
                ButtonModel.ButtonState.DEFAULT,
                Integer.valueOf(eu.telmetix.shop.R.attr.colorWishlistButtonIconUnselected)
            )
        );
        // Set after bind, so this empty listener replaces any click listener that bind may have
        // set on the view.
        wishListButton.setOnClickListener(new NoOpClickListener());
        return wishListButton;
    }
}
