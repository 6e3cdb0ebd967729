/*
 * Screen-state update that moves to the product specification step, labelled with the captured
 * brand's name and holding one spec group that the view model's mapper builds from the captured
 * option section.
 */
package deviceupgrade.presentation;

import app.tradein.TradeInOptionSection;

import brand.Brand;

import deviceupgrade.screen.DeviceUpgradeScreenContent.StepContent.ProductSpecificationContent;
import deviceupgrade.screen.DeviceUpgradeScreenState;
import deviceupgrade.screen.DeviceUpgradeStep;

import specs.SpecGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSpecLambda implements oj1.l_2 {
    public final Brand request;
    public final DeviceTradeInViewModel viewModel;
    public final TradeInOptionSection query;

    public ProductSpecLambda(Brand brand, DeviceTradeInViewModel deviceTradeInViewModel, TradeInOptionSection tradeInOptionSection) {
        this.request = brand;
        this.viewModel = deviceTradeInViewModel;
        this.query = tradeInOptionSection;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        DeviceUpgradeScreenState it = (DeviceUpgradeScreenState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String brandName = this.request.getBrandName();
        // Only one group is produced, wrapped in a one-element array and passed to om1.a_2.a.
        om1.d_2 specGroups = om1.a_2.a(new SpecGroup[]{this.viewModel.productSpecificationMapper.mapSection(this.query)});
        DeviceUpgradeStep deviceUpgradeStep = DeviceUpgradeStep.PRODUCT_SPECIFICATION;
        // The content's last flag starts false, and mask 5 replaces only the state's content.
        return DeviceUpgradeScreenState.copy$default(it, null, new ProductSpecificationContent(deviceUpgradeStep, brandName, specGroups, false), 0, 5);
    }
}
