/*
 * Maps its input through four unrelated branches chosen by kind, each working on the receiver
 * given at construction. Kind 0 turns a review-summary click into a NavigateToAllReviews intent on
 * a SecondChanceFragment. Kind 1 converts a meter-readings query result into MeterReadings: it
 * first maps every data point to a CommodityEntry, then maps the totals, and the smart-device
 * total is summed from those entries, so the two loops must keep that order. Kind 2 hands the
 * receiver to a call on the argument, and the default kind sends ToolbarClicked to an
 * AccessoryCategoriesFragment. Only kind 1 returns something other than Unit.
 */
package app.secondchance.ui;

import app.callbacks3.DateTimeFormatterWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.compose.screen.BaseFragment;
import kotlin.Unit;
import app.electricity.DynamicElectricityPrice;
import app.electricity.ElectricityConsumption;
import app.electricity.ElectricityProduction;
import app.electricity.ElectricityUsageCost;
import app.electricity.GasUsageCost;
import app.electricity.Total;
import app.energy.mapping.CommodityMapper;
import app.energy.mapping.CommodityTotalsMapper;
import app.energy.mapping.CommodityValuesMapper;
import app.energy.mapping.ConsumerPriceAccessor;
import app.energy.mapping.ElectricityConsumptionValuesMapper;
import app.energy.mapping.ElectricityProductionValuesMapper;
import app.energy.mapping.ElectricityUsageCostMapper;
import app.energy.mapping.EnergyAccessor;
import app.energy.mapping.GasUsageCostMapper;
import app.energy.mapping.MeterReadingResultAccessor;
import app.energy.mapping.PriceDateTimeAccessor;
import app.energy.mapping.StartDateAccessor;
import app.energy.mapping.TotalCommodityMapper;
import app.energy.readings.MeterReadingsMapper;
import app.elvolor.models.FreeDrying;
import app.elvolor.models.FreeWashing;
import kotlin.jvm.functions.Function1;
import app.functional.CollectionConversions;
import app.functional.CollectionSizes;
import kotlin.reflect.KProperty;
import accessories2.AccessoryAction;
import eu.telmetix.shop.presentation.product.accessories.categories.ui.AccessoryCategoriesFragment;
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryAdapterDelegate;
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryViewState;
import eu.telmetix.shop.presentation.product.secondchance.ReviewNavigationSource;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceProductBlockState;
import zendedex.CommodityEntry;
import zendedex.EnergyValue;
import zendedex.MeterReadings;
import meterreadings.MeterReadingsQuery;
import textutil.StateInitializer;

import kotlin.NoWhenBranchMatchedException;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewStateMapperLambda implements Function1 {
    /**
     * kind is fixed at construction and read only by the switch in invoke. Values 0, 1 and 2 have
     * their own branches, and every other value, negative ones included, takes the accessory
     * toolbar branch.
     */
    public final int kind;
    /**
     * receiver is untyped and each branch casts it: to a SecondChanceFragment for 0, a
     * MeterReadingsMapper for 1, the w_2 type for 2 and an AccessoryCategoriesFragment otherwise.
     * A mismatch fails with ClassCastException when invoked.
     */
    public final Object receiver;

    public ViewStateMapperLambda(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReviewNavigationSource.Source source;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                ReviewSummaryAdapterDelegate.ReviewSummaryEvent reviewSummaryEvent = (ReviewSummaryAdapterDelegate.ReviewSummaryEvent) obj;
                SecondChanceFragment secondChanceFragment = (SecondChanceFragment) obj2;
                // currentViewState is read when the event arrives, not when this lambda is built.
                // If it has not been set yet, the lateinit check throws before the event is
                // examined.
                SecondChanceProductBlockState secondChanceProductBlockState = secondChanceFragment.currentViewState;
                if (secondChanceProductBlockState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                    throw null;
                }
                SecondChanceProductBlockState.ContentState contentState = secondChanceProductBlockState.content;
                // Only the Content subtype carries mainProductId and reviewSummaryViewState. For
                // any other ContentState, or a null one, content stays null and the click is
                // dropped without dispatching anything.
                SecondChanceProductBlockState.ContentState.Content content = contentState instanceof SecondChanceProductBlockState.ContentState.Content ? (SecondChanceProductBlockState.ContentState.Content) contentState : null;
                if (content != null) {
                    String str2 = content.mainProductId;
                    // Each subtype matches exactly one branch, so the order of the checks does not
                    // matter. Anything else, including a null event, reaches
                    // NoWhenBranchMatchedException, so a new event subtype without its own branch
                    // fails at runtime.
                    if (reviewSummaryEvent instanceof ReviewSummaryAdapterDelegate.ReviewSummaryEvent.ReviewLinkClicked) {
                        source = ReviewNavigationSource.Source.SOURCE_REVIEW_LINK;
                    } else if (reviewSummaryEvent instanceof ReviewSummaryAdapterDelegate.ReviewSummaryEvent.ReviewComponentBottomClicked) {
                        source = ReviewNavigationSource.Source.SOURCE_REVIEW_COMPONENT_BOTTOM;
                    } else {
                        if (!(reviewSummaryEvent instanceof ReviewSummaryAdapterDelegate.ReviewSummaryEvent.WriteReviewClicked)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        source = ReviewNavigationSource.Source.SOURCE_WRITE_REVIEW_BUTTON;
                    }
                    ReviewSummaryViewState reviewSummaryViewState = content.reviewSummaryViewState;
                    // reviewInfo is optional: when the content has no review summary, the action
                    // carries null instead of skipping navigation, and mainProductId is passed
                    // exactly as read from the content.
                    secondChanceFragment.dispatchIntent(new SecondChanceAction.NavigateToAllReviews(str2, source, reviewSummaryViewState != null ? reviewSummaryViewState.reviewInfo : null));
                    break;
                }
                break;
            case 1:
                MeterReadingsMapper meterReadingsMapper = (MeterReadingsMapper) obj2;
                MeterReadingsQuery.Data data = (MeterReadingsQuery.Data) obj;
                // Kind 1 starts by rejecting null data. energy and meterReadingResult, and later
                // consumerPrice, priceDateTime and startDate, each go through
                // StateInitializer.requireNotNull with an accessor object before use, while other
                // nested values get an inline null default.
                Intrinsics.checkNotNullParameter(data, "data");
                TotalCommodityMapper totalCommodityMapper = meterReadingsMapper.totalCommodityMapper;
                // The getClass() calls on mapper fields, here and below, throw
                // NullPointerException when a field is null and otherwise do nothing. The
                // conversion work itself is written out inline in this method, apart from the
                // static map calls on the value mappers.
                totalCommodityMapper.getClass();
                MeterReadingsQuery.Energy energy = data.energy;
                StateInitializer.requireNotNull(energy, EnergyAccessor.INSTANCE);
                MeterReadingsQuery.MeterReadingResult meterReadingResult = energy.meterReadingResult;
                StateInitializer.requireNotNull(meterReadingResult, MeterReadingResultAccessor.INSTANCE);
                Iterable list = meterReadingResult.dataPoints;
                // Output lists are sized by collectionSizeOrDefault with 10 as its second
                // argument. That only sets the ArrayList starting capacity and never limits how
                // many entries are added.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                // One CommodityEntry is produced per data point, in data-point order, so arrayList
                // lines up one to one with dataPoints. An empty dataPoints list gives an empty
                // entries list, which later makes any smart-device total all zeros.
                while (it.hasNext()) {
                    MeterReadingsQuery.DataPoint dataPoint = (MeterReadingsQuery.DataPoint) it.next();
                    CommodityMapper commodityMapper = totalCommodityMapper.commodityEntryMapper;
                    commodityMapper.getClass();
                    Intrinsics.checkNotNullParameter(dataPoint, "input");
                    MeterReadingsQuery.XData xData = dataPoint.xData;
                    Iterable yDataList = dataPoint.yData;
                    int xValue = xData.value;
                    // yValues gets one inner list per yData, even an empty one, and is flattened
                    // at the end, so each point's values keep the yData order.
                    ArrayList yValues = new ArrayList(CollectionSizes.collectionSizeOrDefault(yDataList, 10));
                    Iterator yDataIterator = yDataList.iterator();
                    while (yDataIterator.hasNext()) {
                        MeterReadingsQuery.YData yData = (MeterReadingsQuery.YData) yDataIterator.next();
                        CommodityValuesMapper commodityValuesMapper = commodityMapper.valuesMapper;
                        Intrinsics.checkNotNullParameter(yData, "yData");
                        commodityValuesMapper.getClass();
                        // values holds what this single yData yields. It gets none for an unknown
                        // typeName or when the field matching its type is null, one for most
                        // types, and two for ElectricityCost with production and for the
                        // smart-device type.
                        ArrayList values = new ArrayList();
                        String typeName = yData.typeName;
                        // This is Java's string switch: hashCode picks the case and equals
                        // confirms the exact name. A typeName with a colliding hash but different
                        // text breaks out with nothing added, and matching is case-sensitive.
                        switch (typeName.hashCode()) {
                            case -1556100201:
                                if (typeName.equals("DynamicElectricityPrice")) {
                                    DynamicElectricityPrice dynamicElectricityPrice = yData.dynamicElectricityPrice;
                                    if (dynamicElectricityPrice != null) {
                                        commodityValuesMapper.dynamicPriceMapper.getClass();
                                        Number consumerPrice = dynamicElectricityPrice.consumerPrice;
                                        StateInitializer.requireNotNull(consumerPrice, ConsumerPriceAccessor.INSTANCE);
                                        // Both parts of the dynamic price are required.
                                        // consumerPrice may be any Number and is widened to
                                        // double, and priceDateTime is stored as the raw string
                                        // without parsing.
                                        double price = consumerPrice.doubleValue();
                                        String priceDateTime = dynamicElectricityPrice.priceDateTime;
                                        StateInitializer.requireNotNull(priceDateTime, PriceDateTimeAccessor.INSTANCE);
                                        values.add(new EnergyValue.DynamicPrice(priceDateTime, price));
                                    }
                                }
                                break;
                            case -1445902558:
                                if (typeName.equals("GasConsumption")) {
                                    Total gasConsumption = yData.gasConsumption;
                                    if (gasConsumption != null) {
                                        commodityValuesMapper.gasConsumptionMapper.getClass();
                                        Double gasValue = gasConsumption.value;
                                        // A gas reading without a value is kept as 0.0 instead of
                                        // being dropped; for example, GasConsumption with value
                                        // null yields EnergyValue.GasConsumption(0.0).
                                        values.add(new EnergyValue.GasConsumption(gasValue != null ? gasValue.doubleValue() : 0.0));
                                    }
                                }
                                break;
                            case 158889450:
                                if (typeName.equals("ElectricityProduction")) {
                                    // Production and consumption go through static map calls that
                                    // add one value each.
                                    ElectricityProduction production = yData.electricityProduction;
                                    if (production != null) {
                                        commodityValuesMapper.electricityProductionMapper.getClass();
                                        values.add(ElectricityProductionValuesMapper.map(production));
                                    }
                                }
                                break;
                            case 1273435274:
                                if (typeName.equals("ElectricityConsumption")) {
                                    ElectricityConsumption consumption = yData.electricityConsumption;
                                    if (consumption != null) {
                                        commodityValuesMapper.electricityConsumptionMapper.getClass();
                                        values.add(ElectricityConsumptionValuesMapper.map(consumption));
                                    }
                                }
                                break;
                            case 1354640830:
                                if (typeName.equals("ElectricityCost")) {
                                    ElectricityUsageCost usageCost = yData.electricityUsageCost;
                                    if (usageCost != null) {
                                        commodityValuesMapper.electricityUsageCostMapper.getClass();
                                        // ElectricityCost adds the mapped usage cost first. Then,
                                        // only when production is present, it adds a revenue from
                                        // includingVat, with null read as 0.0; for example,
                                        // includingVat 4.5 gives [cost,
                                        // ElectricityProductionRevenue(4.5)].
                                        values.add(ElectricityUsageCostMapper.map(usageCost));
                                        ElectricityUsageCost.Production productionCost = usageCost.production;
                                        if (productionCost != null) {
                                            commodityValuesMapper.electricityProductionRevenueMapper.getClass();
                                            Double revenue = productionCost.includingVat;
                                            values.add(new EnergyValue.ElectricityProductionRevenue(revenue != null ? revenue.doubleValue() : 0.0));
                                        }
                                    }
                                }
                                break;
                            case 1473590822:
                                if (typeName.equals("GasCost")) {
                                    GasUsageCost gasCost = yData.gasUsageCost;
                                    if (gasCost != null) {
                                        commodityValuesMapper.gasUsageCostMapper.getClass();
                                        values.add(GasUsageCostMapper.map(gasCost));
                                    }
                                }
                                break;
                            case 1733902505:
                                // The branch fires for each SmartDeviceElectricityConsumption
                                // entry but reads both appliances by searching the whole yData
                                // list for the first entry of each type. So a
                                // SmartDryingElectricityConsumption entry on its own yields
                                // nothing here, and a point holding two device entries gets the
                                // same free and regular pair twice, both built from the first
                                // match.
                                if (typeName.equals("SmartDeviceElectricityConsumption") && yData.smartDeviceElectricityConsumption != null) {
                                    commodityValuesMapper.smartDeviceEnergyMapper.getClass();
                                    // device and drying entries are looked up among all values of this data point
                                    Object deviceEntry = null;
                                    Iterator deviceIterator = yDataList.iterator();
                                    while (deviceIterator.hasNext()) {
                                        Object next = deviceIterator.next();
                                        if (Intrinsics.areEqual(((MeterReadingsQuery.YData) next).typeName, "SmartDeviceElectricityConsumption")) {
                                            deviceEntry = next;
                                            break;
                                        }
                                    }
                                    MeterReadingsQuery.YData deviceData = (MeterReadingsQuery.YData) deviceEntry;
                                    FreeWashing smartDevice = deviceData != null ? deviceData.smartDeviceElectricityConsumption : null;
                                    Object dryingEntry = null;
                                    Iterator dryingIterator = yDataList.iterator();
                                    while (dryingIterator.hasNext()) {
                                        Object next = dryingIterator.next();
                                        if (Intrinsics.areEqual(((MeterReadingsQuery.YData) next).typeName, "SmartDryingElectricityConsumption")) {
                                            dryingEntry = next;
                                            break;
                                        }
                                    }
                                    MeterReadingsQuery.YData dryingData = (MeterReadingsQuery.YData) dryingEntry;
                                    FreeDrying smartDrying = dryingData != null ? dryingData.smartDryingElectricityConsumption : null;
                                    Double deviceConsumption;
                                    // Each consumption defaults to 0.0 when its appliance entry or
                                    // its consumption value is missing, so the sums below are
                                    // always defined.
                                    double deviceValue = (smartDevice != null && (deviceConsumption = smartDevice.consumption) != null) ? deviceConsumption.doubleValue() : 0.0;
                                    Double dryingConsumption;
                                    double dryingValue = (smartDrying != null && (dryingConsumption = smartDrying.consumption) != null) ? dryingConsumption.doubleValue() : 0.0;
                                    Boolean deviceFree;
                                    Boolean dryingFree;
                                    // usage counts as free when either appliance reports it as free
                                    boolean isFree = (smartDevice != null && (deviceFree = smartDevice.isFree) != null && deviceFree.booleanValue())
                                            || (smartDrying != null && (dryingFree = smartDrying.isFree) != null && dryingFree.booleanValue());
                                    // Exactly one of the two values carries the amounts and the
                                    // other is all zeros. For example, device 1.5 and drying 0.5
                                    // with isFree true give FreeWashing(2.0, 1.5, 0.5) and
                                    // RegularWashing(0.0, 0.0, 0.0); with isFree false the two
                                    // swap.
                                    double combined = deviceValue + dryingValue;
                                    EnergyValue.FreeWashing freeValue = new EnergyValue.FreeWashing(isFree ? combined : 0.0, isFree ? deviceValue : 0.0, isFree ? dryingValue : 0.0);
                                    EnergyValue.RegularWashing regularValue = new EnergyValue.RegularWashing(!isFree ? combined : 0.0, !isFree ? deviceValue : 0.0, !isFree ? dryingValue : 0.0);
                                    values.add(freeValue);
                                    values.add(regularValue);
                                }
                                break;
                        }
                        yValues.add(values);
                    }
                    // The entry stores xValue together with the flattened values, converted to an
                    // ArrayList by CollectionConversions. For example, yData [GasCost,
                    // DynamicElectricityPrice] becomes [mapped gas cost, DynamicPrice] in that
                    // order.
                    arrayList.add(new CommodityEntry(xValue, CollectionConversions.toArrayList(CollectionSizes.flatten(yValues))));
                }
                // Totals are mapped per type like the data points, but there is no
                // DynamicElectricityPrice case, so a total of that type, like any unknown type,
                // contributes nothing.
                Iterable list2 = meterReadingResult.total;
                ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(list2, 10));
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    MeterReadingsQuery.Total total = (MeterReadingsQuery.Total) it2.next();
                    CommodityTotalsMapper commodityTotalsMapper = totalCommodityMapper.totalMapper;
                    commodityTotalsMapper.getClass();
                    Intrinsics.checkNotNullParameter(total, "input");
                    ArrayList arrayList3 = new ArrayList();
                    String str3 = total.typeName;
                    // Every path through these cases ends at a break, nested or outer, so no case
                    // falls through into the next type.
                    switch (str3.hashCode()) {
                        case -1445902558:
                            if (str3.equals("GasConsumption")) {
                                Total total2 = total.gasConsumption;
                                if (total2 != null) {
                                    commodityTotalsMapper.gasConsumptionMapper.getClass();
                                    Double d = total2.value;
                                    arrayList3.add(new EnergyValue.GasConsumption(d != null ? d.doubleValue() : 0.0));
                                    break;
                                }
                            } else {
                                break;
                            }
                            break;
                        case 158889450:
                            if (str3.equals("ElectricityProduction")) {
                                ElectricityProduction electricityProduction = total.electricityProduction;
                                if (electricityProduction != null) {
                                    commodityTotalsMapper.electricityProductionMapper.getClass();
                                    arrayList3.add(ElectricityProductionValuesMapper.map(electricityProduction));
                                    break;
                                }
                            } else {
                                break;
                            }
                            break;
                        case 1273435274:
                            if (str3.equals("ElectricityConsumption")) {
                                ElectricityConsumption electricityConsumption = total.electricityConsumption;
                                if (electricityConsumption != null) {
                                    commodityTotalsMapper.electricityConsumptionMapper.getClass();
                                    arrayList3.add(ElectricityConsumptionValuesMapper.map(electricityConsumption));
                                    break;
                                }
                            } else {
                                break;
                            }
                            break;
                        case 1354640830:
                            if (str3.equals("ElectricityCost")) {
                                ElectricityUsageCost electricityUsageCost = total.electricityUsageCost;
                                if (electricityUsageCost != null) {
                                    commodityTotalsMapper.electricityUsageCostMapper.getClass();
                                    arrayList3.add(ElectricityUsageCostMapper.map(electricityUsageCost));
                                    ElectricityUsageCost.Production production = electricityUsageCost.production;
                                    if (production != null) {
                                        commodityTotalsMapper.electricityProductionRevenueMapper.getClass();
                                        Double d2 = production.includingVat;
                                        arrayList3.add(new EnergyValue.ElectricityProductionRevenue(d2 != null ? d2.doubleValue() : 0.0));
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                            break;
                        case 1473590822:
                            if (str3.equals("GasCost")) {
                                GasUsageCost gasUsageCost = total.gasUsageCost;
                                if (gasUsageCost != null) {
                                    commodityTotalsMapper.gasUsageCostMapper.getClass();
                                    arrayList3.add(GasUsageCostMapper.map(gasUsageCost));
                                    break;
                                }
                            } else {
                                break;
                            }
                            break;
                        case 1733902505:
                            // total.freeWashing only has to be non-null; its figures are not read.
                            // Instead, the loop below sums every FreeWashing and RegularWashing
                            // already placed in arrayList, which is why the data-point mapping has
                            // to finish before the totals are built.
                            if (str3.equals("SmartDeviceElectricityConsumption") && total.freeWashing != null) {
                                commodityTotalsMapper.smartDeviceEnergyTotalMapper.getClass();
                                Iterator it3 = arrayList.iterator();
                                double d3 = 0.0d;
                                double d4 = 0.0d;
                                double d5 = 0.0d;
                                double d6 = 0.0d;
                                while (it3.hasNext()) {
                                    CommodityEntry commodityEntry = (CommodityEntry) it3.next();
                                    Iterator it4 = commodityEntry.commodityValues.iterator();
                                    // Only the two washing types are summed; all other EnergyValue
                                    // kinds in an entry are passed over.
                                    while (it4.hasNext()) {
                                        EnergyValue energyValue = (EnergyValue) it4.next();
                                        if (energyValue instanceof EnergyValue.FreeWashing) {
                                            EnergyValue.FreeWashing freeWashing = (EnergyValue.FreeWashing) energyValue;
                                            d6 += freeWashing.freeWashingValue;
                                            d5 += freeWashing.freeDryingValue;
                                        } else if (energyValue instanceof EnergyValue.RegularWashing) {
                                            EnergyValue.RegularWashing regularWashing = (EnergyValue.RegularWashing) energyValue;
                                            d3 += regularWashing.regularWashingValue;
                                            d4 += regularWashing.regularDryingValue;
                                        }
                                    }
                                }
                                // Both totals are rebuilt from the component sums, with d6 and d5
                                // the free washing and drying sums and d3 and d4 the regular ones.
                                // For example, free pairs (1.5, 0.5) and (1.0, 0.0) over two
                                // points give FreeWashing(3.0, 2.5, 0.5).
                                EnergyValue.FreeWashing freeWashing2 = new EnergyValue.FreeWashing(d6 + d5, d6, d5);
                                EnergyValue.RegularWashing regularWashing2 = new EnergyValue.RegularWashing(d3 + d4, d3, d4);
                                arrayList3.add(freeWashing2);
                                arrayList3.add(regularWashing2);
                            }
                            break;
                    }
                    arrayList2.add(arrayList3);
                }
                // All per-total lists are flattened into one list in total order, the same way the
                // data-point values are.
                ArrayList totals = CollectionConversions.toArrayList(CollectionSizes.flatten(arrayList2));
                DateTimeFormatterWrapper dateTimeFormatterWrapper = totalCommodityMapper.localDateMapper;
                String str4 = meterReadingResult.startDate;
                StateInitializer.requireNotNull(str4, StartDateAccessor.INSTANCE);
                dateTimeFormatterWrapper.getClass();
                // startDate is parsed with the formatter held in localDateMapper, cast to
                // DateTimeFormatter. Text that does not fit that pattern makes LocalDate.parse
                // throw DateTimeParseException, and no MeterReadings is returned.
                LocalDate parse = LocalDate.parse(str4, (DateTimeFormatter) dateTimeFormatterWrapper.formatter);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                // The result carries the parsed start date, the flattened totals and the per-point
                // entries, in that order.
                return new MeterReadings(parse, totals, arrayList);
            case 2:
                androidx.compose.ui.layout.w_2 placeable = (androidx.compose.ui.layout.w_2) obj2;
                // Kind 2 reverses the usual roles: the argument is the object whose s method is
                // called, and the stored receiver is passed to it together with two zeros.
                androidx.compose.ui.layout.w_2.a_2.s((androidx.compose.ui.layout.w_2.a_2) obj, placeable, 0, 0);
                break;
            default:
                // Any argument produces the same ToolbarClicked dispatch to the receiver, which
                // must be an AccessoryCategoriesFragment.
                KProperty[] kPropertyArr = AccessoryCategoriesFragment.delegatedProperties;
                ((AccessoryCategoriesFragment) ((BaseFragment) obj2)).dispatchIntent(AccessoryAction.ToolbarClicked.INSTANCE);
                break;
        }
        return unit;
    }
}
