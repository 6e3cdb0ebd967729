/*
 * Forwards one callback argument as an event chosen by kind. Kind 0 wraps a MarketingBanner in
 * BannerEvent.OnBannerLoadingFinish for a captured event callback. Any other kind takes a
 * clickable energy label model and sends its details to the captured ProductSummarySectionItem's
 * actions as EnergyLabelClicked.
 */
package app.brinotra;

import app.banners.BannerEvent;
import app.banners.model.MarketingBanner;
import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import productsummary.ProductSummarySectionItem;

/**
 * Shared one-argument callback for banner loading and energy label clicks.
 */
public final class EnergyLabelEventMapper implements Function1 {
    public final int kind;
    /**
     * This is a Function1 when kind is 0 and a ProductSummarySectionItem otherwise.
     */
    public final Object target;

    public EnergyLabelEventMapper(int kind, Object target) {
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
                    onEvent.invoke(new BannerEvent.OnBannerLoadingFinish(banner));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductSummarySectionItem item = (ProductSummarySectionItem) this.target;
                    // Only the clickable label model is accepted: any other label model type fails
                    // at this cast, and a null label fails when details is read.
                    EnergyLabelView.Model.Clickable label = (EnergyLabelView.Model.Clickable) arg;
                    item.actions.d(new ProductSummarySectionItem.Action.EnergyLabelClicked(label.details));
                    return Unit.INSTANCE;
                }
        }
    }
}
