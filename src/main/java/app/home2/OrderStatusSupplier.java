/*
 * Supplier that asks the view model's tradeInPresenter for its ORDER_STATUS section result on
 * every call, without caching it.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeViewModel;
import kotlin.jvm.functions.Function0;
import homesections.HomeSection;

public final class OrderStatusSupplier implements Function0 {
    public final HomeViewModel viewModel;

    public OrderStatusSupplier(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return viewModel.tradeInPresenter.forSection(HomeSection.ORDER_STATUS);
    }
}
