/*
 * Maps one callback argument to an event or action, and kind decides which. Kind 0 wraps a
 * MarketingBanner in BannerEvent.OnBannerDisplay for a captured event callback. Kind 1 passes a
 * c_2 value's a field through k0_2.a into InputAction.ValueChanged for a captured action callback.
 * Any other kind wraps an AccessoryCompatibilityView.Model in AccessoryCompatibilityClicked and
 * hands it to the captured ProductSummarySectionItem's actions. So target's runtime type depends
 * on kind, and a mismatch fails at the cast.
 */
package app.brinotra;

import app.banners.BannerEvent;
import app.banners.model.MarketingBanner;
import app.input.InputAction;
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityView;
import f2.c_2;
import io.k0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import productsummary.ProductSummarySectionItem;

/**
 * Shared one-argument callback that maps its argument to an event or action.
 */
public final class BannerEventMapper implements Function1 {
    public final int kind;
    /**
     * Holds a Function1 for kinds 0 and 1 and a ProductSummarySectionItem otherwise; the
     * constructor does not check that it matches kind.
     */
    public final Object target;

    public BannerEventMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Function1 onEvent = (Function1) this.target;
                    MarketingBanner banner = (MarketingBanner) arg;
                    Intrinsics.checkNotNullParameter(banner, "banner");
                    onEvent.invoke(new BannerEvent.OnBannerDisplay(banner));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 onAction = (Function1) this.target;
                    // Unlike kind 0 there is no null check, so a null argument fails with
                    // NullPointerException when value.a is read.
                    c_2 value = (c_2) arg;
                    onAction.invoke(new InputAction.ValueChanged(k0_2.a(value.a)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductSummarySectionItem item = (ProductSummarySectionItem) this.target;
                    AccessoryCompatibilityView.Model model = (AccessoryCompatibilityView.Model) arg;
                    // The action goes to the item's own actions handler, not to a callback handed
                    // to this mapper.
                    item.actions.d(new ProductSummarySectionItem.Action.AccessoryCompatibilityClicked(model));
                    return Unit.INSTANCE;
                }
        }
    }
}
