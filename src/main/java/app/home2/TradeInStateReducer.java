/*
 * Writes a trade-in selection into the home state. j builds a recognised-device summary from the
 * selection's model: a name from the brand and model names, the maximum trade-in value formatted
 * as a commercial price, and an image URL when the model has an image id. It then copies that
 * summary and the selection into the stored content. A maximum value of exactly 0.0 yields no
 * recognised device.
 */
package app.home2;

import app.tradein2.DeviceRecognitionState;
import app.tradein2.DeviceUpgradeBannerDependencies;
import app.price.PriceType;
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn;
import eu.telmetix.shop.deviceupgrade.domain.models.ModelTradeIn;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeViewModel;

public final class TradeInStateReducer implements oj1.l_2 {
    /**
     * Content captured at construction; j copies from this rather than from the incoming state's
     * content, so any content changes made in between are replaced by this snapshot.
     */
    public final HomeBlockState.ContentState.Content state;
    public final HomeViewModel viewModel;
    public final DeviceTradeIn.Selection tradeIn;

    public TradeInStateReducer(HomeBlockState.ContentState.Content content, HomeViewModel homeViewModel, DeviceTradeIn.Selection selection) {
        this.state = content;
        this.viewModel = homeViewModel;
        this.tradeIn = selection;
    }

    @Override
    public final Object j(Object object) {
        HomeBlockState homeBlockState = (HomeBlockState)object;
        DeviceUpgradeBannerDependencies bannerRepository = this.viewModel.bannerRepository;
        DeviceTradeIn.Selection tradeIn = this.tradeIn;
        ModelTradeIn model = tradeIn.model;
        DeviceRecognitionState.RecognisedDevice recognisedDevice;
        // Exact double comparison: 0.0 and -0.0 both give null, while a small value such as 0.01
        // still builds a device.
        if (model.getMaximumTradeInValue() == 0.0) {
            recognisedDevice = null;
        } else {
            String name = android.support.v4.media.session.a_2.b(model.getBrandName(), " ", model.getModelName());
            String price = bannerRepository.deviceRepository.formatPrice(model.getMaximumTradeInValue(), PriceType.COMMERCIAL);
            String deviceImageId = model.getDeviceImageId();
            // A null image id leaves imageUrl null without calling resolveImageUrl.
            String imageUrl = deviceImageId != null ? bannerRepository.analytics.resolveImageUrl(deviceImageId) : null;
            recognisedDevice = new DeviceRecognitionState.RecognisedDevice(name, imageUrl, price);
        }
        // Both the recognised device, possibly null, and the selection are written together, so
        // they stay consistent.
        return HomeBlockState.copy(homeBlockState, HomeBlockState.ContentState.Content.copy(this.state, null, null, null, null, null, null, recognisedDevice, tradeIn, null, false, false, 511999), null, null, 6);
    }
}
