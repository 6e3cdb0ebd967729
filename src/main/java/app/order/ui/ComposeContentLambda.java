/*
 * Composable content in two variants chosen by kind. Kind 0 renders the GarvoDexList held by an
 * ArPhotoNavigationCommand payload, padded from the current ComponentDimens and wired to its
 * result handler and action forwarder. Any other kind draws a cross icon button in the theme's
 * icon color, whose click runs the Function0 payload. Both variants read the Composer and an int
 * of flags from their two arguments and return Unit.
 */
package app.order.ui;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.Modifier;

import app.ui.buttonstate.IconButtonViewState;

import app.collapsible.text.GarvoDexList;

import app.garvodex.GarvoDexKt;

import eu.telmetix.shop.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.orderdetail.ActionForwarder;

import app.orderdetail.ResultHandler;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocal;

import app.bootstrap.ComposeScreens;

import app.theme12.ComponentDimens;

import app.theme12.ComponentDimensDefaults;

import app.theme12.ThemeColorsProvider;

import kotlin.Unit;

import app.wishlist.WishListFactoryFunction;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (kind) {
            case 0: {
                ArPhotoNavigationCommand b1 = (ArPhotoNavigationCommand) payload;
                Composer c = (Composer) object1;
                int intValue = (Integer) object2;
                // Rendering runs only when q returns true, given the lowest flag bit and whether
                // the low two bits differ from 2 (flags 2 gives false, flags 3 gives true);
                // otherwise H runs and nothing is drawn.
                if (c.q((intValue & 1), ((intValue & 3) != 2))) {
                    GarvoDexList list = b1.list;
                    CompositionLocal localDimens = ComponentDimensDefaults.LocalComponentDimens;
                    float top = ((ComponentDimens) c.r(localDimens)).getTopPadding();
                    // Start and end both come from getHorizontalPadding on the same local, so the
                    // list gets the same inset on each side, while top comes from its own value.
                    float start = ((ComponentDimens) c.r(localDimens)).getHorizontalPadding();
                    float end = ((ComponentDimens) c.r(localDimens)).getHorizontalPadding();
                    Modifier padded = PaddingKt.j(Modifier.Companion.b, start, top, end, 0.0F, 8);
                    ResultHandler resultHandler = b1.resultHandler;
                    ActionForwarder actionForwarder = b1.actionForwarder;
                    Object o2 = app.stubs.A();
                    // The WishListFactoryFunction(1) is created and passed to s only when A yields
                    // the empty marker. There is no C change check here, so any other value A
                    // returns is used as it is.
                    if (o2 == Composer.Companion.getEmpty()) {
                        o2 = new WishListFactoryFunction(1);
                        c.s(o2);
                    }
                    GarvoDexKt.GarvoDexList(list, padded, null, actionForwarder, resultHandler, null, (Function1) o2, c, 1572872, 36);
                } else {
                    app.stubs.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onClose = (Function0) payload;
                Composer c = (Composer) object1;
                int intValue = (Integer) object2;
                if (c.q((intValue & 1), ((intValue & 3) != 2))) {
                    // The payload is cast to Function0 and passed unchanged as the click handler;
                    // a payload of another type throws ClassCastException.
                    ComposeScreens.IconButton(new IconButtonViewState(R.drawable.ic_navigation_cross),
                            onClose,
                            ThemeColorsProvider.currentColors(c).getIconColor(),
                            null,
                            c,
                            0,
                            8);
                } else {
                    app.stubs.H();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
