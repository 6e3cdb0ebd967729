/*
 * Screen-state update that shows the trade-in result. It gathers display labels from the captured
 * label and the labels of the captured options, formats the offered value, and looks up the spec
 * value selected on the product specification step in the view model's stored answers. These go
 * into a ResultContent that replaces only the state's content, mask 5 keeping the other two
 * fields.
 */
package deviceupgrade.presentation;

import app.functional.b0_2;
import app.functional.r_2;
import app.functional.s_2;
import app.functional.z_2;

import deviceupgrade.screen.DeviceUpgradeScreenContent.StepContent;
import deviceupgrade.screen.DeviceUpgradeScreenContent.StepContent.ProductSpecificationContent;
import deviceupgrade.screen.DeviceUpgradeScreenContent.StepContent.TradeInStepContent.ResultContent;
import deviceupgrade.screen.DeviceUpgradeScreenState;
import deviceupgrade.screen.DeviceUpgradeStep;

import eu.telmetix.shop.common.Resource;
import eu.telmetix.shop.deviceupgrade.domain.models.TradeInValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pricing.PriceType;

import specs.SpecGroup;
import specs.SpecItem;
import kotlin.jvm.internal.Intrinsics;

public final class TradeInResultLambda implements oj1.l_2 {
    public final Resource.Success offer;
    public final List options;
    public final String label;
    public final DeviceTradeInViewModel viewModel;

    public TradeInResultLambda(String str, List list, DeviceTradeInViewModel deviceTradeInViewModel, Resource.Success success) {
        this.label = str;
        this.options = list;
        this.viewModel = deviceTradeInViewModel;
        this.offer = success;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        Object offerData = this.offer.data;
        DeviceUpgradeScreenState it = (DeviceUpgradeScreenState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        DeviceUpgradeStep deviceUpgradeStep = DeviceUpgradeStep.INSTRUCTIONS;
        Collection labels = (Collection) r_2.k(this.label);
        List options = this.options;
        Object optionLabels;
        // A null options list gives no labels of its own; b0_2.a is then passed in its place to
        // z_2.f0 together with the labels built from the captured label.
        if (options != null) {
            Iterable iterable = (Iterable) options;
            ArrayList arrayList = new ArrayList(s_2.r(iterable, 10));
            optionLabels = arrayList;
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                // Labels are collected in the options' order.
                arrayList.add(((SpecItem) it2.next()).getLabel());
            }
        } else {
            optionLabels = null;
        }
        List listPlus = z_2.f0(labels, (Iterable) (optionLabels == null ? b0_2.a : optionLabels));
        DeviceTradeInViewModel deviceTradeInViewModel = this.viewModel;
        String strFormat = deviceTradeInViewModel.currencyFormatter.format(((TradeInValue) offerData).getOfferedValue(), PriceType.ACCOUNTING);
        // The answer is found by the position of PRODUCT_SPECIFICATION in the current state's
        // steps list; indexOf gives -1 when that step is absent.
        StepContent stepContent = deviceTradeInViewModel.answersByStep.get(((DeviceUpgradeScreenState) deviceTradeInViewModel.state.getValue()).steps.indexOf(DeviceUpgradeStep.PRODUCT_SPECIFICATION));
        String specificationValue = null;
        if (stepContent != null) {
            // Any other content type, or no stored answer, leaves the spec value null.
            ProductSpecificationContent productSpecificationContent = stepContent instanceof ProductSpecificationContent ? (ProductSpecificationContent) stepContent : null;
            if (productSpecificationContent != null) {
                Iterable specs = productSpecificationContent.specs;
                if (specs != null) {
                    SpecItem specItem;
                    Iterator it3 = specs.iterator();
                    // Groups are scanned in order and the search stops at the first group holding
                    // a match, so later groups are ignored once one is found.
                    while (true) {
                        if (!it3.hasNext()) {
                            specItem = null;
                            break;
                        }
                        SpecItem selectedInGroup = null;
                        Iterator it4 = ((SpecGroup) it3.next()).getSpecs().iterator();
                        while (it4.hasNext()) {
                            SpecItem candidate = (SpecItem) it4.next();
                            // A match must be both selected and a SelectedSpecItem; within a group
                            // the first such item wins. For example, if group one has none and
                            // group two has items y and z both selected, y's value is used.
                            if (candidate.isSelected() && (candidate instanceof SpecItem.SelectedSpecItem)) {
                                selectedInGroup = candidate;
                                break;
                            }
                        }
                        specItem = selectedInGroup;
                        if (specItem != null) {
                            break;
                        }
                    }
                    SpecItem.SelectedSpecItem selectedSpecItem = specItem instanceof SpecItem.SelectedSpecItem ? (SpecItem.SelectedSpecItem) specItem : null;
                    if (selectedSpecItem != null) {
                        specificationValue = selectedSpecItem.value;
                    }
                }
            }
        }
        // The content is tagged with the INSTRUCTIONS step, the same step
        // TradeInInstructionsLambda uses, and carries the spec value, which may be null.
        return DeviceUpgradeScreenState.copy$default(it, null, new ResultContent(deviceUpgradeStep, strFormat, (TradeInValue) offerData, specificationValue, listPlus), 0, 5);
    }
}
