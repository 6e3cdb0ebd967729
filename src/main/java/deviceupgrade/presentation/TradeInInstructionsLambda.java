/*
 * Screen-state update that puts up the trade-in instructions: it builds an InstructionsContent for
 * the INSTRUCTIONS step from the captured device model and offer, and replaces only the state's
 * content, as mask 5 keeps the other two fields.
 */
package deviceupgrade.presentation;

import app.functional.r_2;
import app.functional.z_2;

import deviceupgrade.screen.DeviceUpgradeScreenContent.StepContent.TradeInStepContent.InstructionsContent;
import deviceupgrade.screen.DeviceUpgradeScreenState;
import deviceupgrade.screen.DeviceUpgradeStep;

import eu.telmetix.shop.common.Resource;
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn;
import eu.telmetix.shop.deviceupgrade.domain.models.ModelTradeIn;
import eu.telmetix.shop.deviceupgrade.domain.models.TradeInValue;

import pricing.PriceType;
import kotlin.jvm.internal.Intrinsics;

public final class TradeInInstructionsLambda implements oj1.l_2 {
    public final Resource.Success offer;
    public final DeviceTradeIn.WithModel tradeIn;
    public final DeviceTradeInViewModel viewModel;

    public TradeInInstructionsLambda(DeviceTradeInViewModel deviceTradeInViewModel, DeviceTradeIn.WithModel withModel, Resource.Success success) {
        this.viewModel = deviceTradeInViewModel;
        this.tradeIn = withModel;
        this.offer = success;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        DeviceUpgradeScreenState it = (DeviceUpgradeScreenState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        DeviceUpgradeStep deviceUpgradeStep = DeviceUpgradeStep.INSTRUCTIONS;
        DeviceTradeIn.WithModel withModel = this.tradeIn;
        ModelTradeIn deviceModel = withModel.model;
        // The brand, model and storage capacity strings go through r_2.j and then z_2.U with a
        // single-space argument to form the device name.
        String deviceName = z_2.U((Iterable) r_2.j(new String[]{deviceModel.getBrandName(), deviceModel.getModelName(), deviceModel.getStorageCapacity()}), " ", null, null, null, 62);
        DeviceTradeInViewModel deviceTradeInViewModel = this.viewModel;
        // The offer's data is cast to TradeInValue here and below, so any other payload throws
        // ClassCastException.
        Object offerData = this.offer.data;
        String strFormat = deviceTradeInViewModel.currencyFormatter.format(((TradeInValue) offerData).getOfferedValue(), PriceType.ACCOUNTING);
        String deviceImageId = deviceModel.getDeviceImageId();
        // A model with no image id gets a null thumbnail URL; productThumbnailUrl is called only
        // when an id exists.
        String thumbnailUrl = deviceImageId != null ? deviceTradeInViewModel.imageUrlBuilder.productThumbnailUrl(deviceImageId) : null;
        return DeviceUpgradeScreenState.copy$default(it, null, new InstructionsContent(deviceUpgradeStep, strFormat, (TradeInValue) offerData, thumbnailUrl, deviceName), 0, 5);
    }
}
