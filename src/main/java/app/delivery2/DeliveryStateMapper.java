/*
 * Turns a list of contract domain models into a MyContractsState.Content for the contracts screen.
 * invoke walks the contracts, then each contract's locations, then each location's agreements. It
 * builds one ContractPresentationModel for every agreement whose status has a presentation value.
 * Address lines, commodities and the delivery period are computed inline from the location and
 * agreement, using only the helpers reached through the view model's
 * contractDomainToContractPresentationMapper. The incoming state is only null-checked, so the
 * result depends on items alone.
 */
package app.delivery2;

import app.functional.s_2;
import app.functional.v_2;

import c8.DateDomainToDatePresentationMapper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.contract2.AddressDomainModel;
import app.contract2.AgreementDomainModel;
import app.contract2.CommodityDomainModel;
import app.contract2.ContractDomainModel;
import app.contract2.ContractLocationDomainModel;
import app.contract2.ContractStatusDomainModel;

import app.datetime.DateFormatter;

import kotlin.jvm.functions.Function1;

import contracts.energy.CommodityPresentationModel;
import contracts.energy.ContractPresentationModel;
import contracts.energy.ContractStatusPresentationModel;
import contracts.energy.MyContractsState;

import kotlin.jvm.internal.Intrinsics;

import v01.CommodityMapper;
import v01.ContractDomainToContractPresentationMapper;
import v01.StatusMapper;

public final class DeliveryStateMapper implements Function1 {

    /**
     * Supplies contractDomainToContractPresentationMapper, whose sub-mappers and date formatter
     * are read in invoke.
     */
    public final MyContractsViewModel config;
    /**
     * Raw list, iterated as ContractDomainModel; an element of another type fails with
     * ClassCastException inside the loop.
     */
    public final List items;

    public DeliveryStateMapper(MyContractsViewModel config, List items) {
        this.config = config;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MyContractsState) obj, "currentState");
        ContractDomainToContractPresentationMapper mapper = this.config.contractDomainToContractPresentationMapper;
        // This getClass() call, and the ones on the sub-mappers below, only force a
        // NullPointerException when the mapper is null; their result is unused.
        mapper.getClass();
        List contractDomainModels = this.items;
        Intrinsics.checkNotNullParameter(contractDomainModels, "input");
        ArrayList contracts = new ArrayList<>();
        for (ContractDomainModel contract : (Iterable<ContractDomainModel>) contractDomainModels) {
            Iterable locations = contract.locations;
            // Collects presentations from every location of this contract, then is passed to v_2.w
            // together with the outer contracts list.
            ArrayList contractAgreements = new ArrayList<>();
            for (ContractLocationDomainModel location : (Iterable<ContractLocationDomainModel>) locations) {
                Iterable agreements = location.agreements;
                AddressDomainModel address = location.address;
                // Holds this location's presentations; every agreement here shares the location's
                // address and commodities.
                ArrayList locationAgreements = new ArrayList<>();
                for (AgreementDomainModel agreement : (Iterable<AgreementDomainModel>) agreements) {
                    StatusMapper statusMapper = mapper.statusMapper;
                    ContractStatusDomainModel domainStatus = agreement.status;
                    statusMapper.getClass();
                    Intrinsics.checkNotNullParameter(domainStatus, "input");
                    ContractStatusPresentationModel status;
                    // Five statuses map to the same-named presentation value. The four listed next
                    // yield null, and any other constant throws NoWhenBranchMatchedException.
                    switch (domainStatus) {
                        case CONFIRMED:
                            status = ContractStatusPresentationModel.CONFIRMED;
                            break;
                        case READY_TO_DELIVER:
                            status = ContractStatusPresentationModel.READY_TO_DELIVER;
                            break;
                        case TERMINATED:
                            status = ContractStatusPresentationModel.TERMINATED;
                            break;
                        case PENDING:
                            status = ContractStatusPresentationModel.PENDING;
                            break;
                        case IN_SUPPLY:
                            status = ContractStatusPresentationModel.IN_SUPPLY;
                            break;
                        case AUTOMATIC:
                        case CANCELLED:
                        case INITIAL:
                        case ON_HOLD:
                            status = null;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Agreements whose status has no presentation are skipped.
                    ContractPresentationModel presentation;
                    if (status != null) {
                        mapper.userAddressDomainToAddressPresentationMapper.getClass();
                        String street = address.street;
                        String city = address.city;
                        String firstLine;
                        // The first line is null when city or street is empty. Otherwise city, a
                        // space, street and suffix are joined with no space before suffix, so city
                        // A, street B and suffix C give "A BC".
                        if (city.length() == 0 || street.length() == 0) {
                            firstLine = null;
                        } else {
                            firstLine = city + " " + street + address.suffix;
                        }
                        mapper.lastLineMapper.getClass();
                        String postalCode = address.postalCode;
                        String houseNumber = address.houseNumber;
                        String lastLine;
                        // The last line is null when houseNumber or postalCode is empty; otherwise
                        // both go to d1.TextJoin.join with a space character, house number first.
                        if (houseNumber.length() == 0 || postalCode.length() == 0) {
                            lastLine = null;
                        } else {
                            lastLine = d1.TextJoin.join(' ', houseNumber, postalCode);
                        }
                        String contractId = contract.contractId;
                        String reference = agreement.reference;
                        CommodityMapper commodityMapper = mapper.commodityMapper;
                        Iterable commodities = location.commodities;
                        commodityMapper.getClass();
                        ArrayList commodityModels = new ArrayList<>(s_2.r(commodities, 10));
                        // Each commodity maps to the same-named presentation value; any constant
                        // other than GAS or ELECTRICITY throws NoWhenBranchMatchedException and
                        // aborts the whole invoke.
                        for (CommodityDomainModel commodity : (Iterable<CommodityDomainModel>) commodities) {
                            CommodityPresentationModel commodityModel;
                            switch (commodity) {
                                case GAS:
                                    commodityModel = CommodityPresentationModel.GAS;
                                    break;
                                case ELECTRICITY:
                                    commodityModel = CommodityPresentationModel.ELECTRICITY;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            commodityModels.add(commodityModel);
                        }
                        om1.d_2 commodityList = om1.a_2.d(commodityModels);
                        DateDomainToDatePresentationMapper dateMapper = mapper.dateDomainToDatePresentationMapper;
                        LocalDate startDate = agreement.startDate;
                        LocalDate endDate = agreement.endDate;
                        // startDate must be non-null; endDate may be null, and then no period is
                        // produced.
                        Intrinsics.checkNotNullParameter(startDate, "startDate");
                        DateFormatter formatter = (DateFormatter) dateMapper.formatter;
                        LocalDateTime start = startDate.atStartOfDay();
                        LocalDateTime end;
                        if (endDate != null) {
                            end = endDate.atStartOfDay();
                        } else {
                            end = null;
                        }
                        String period;
                        // A period exists only when there is an end date. Both dates, taken at
                        // midnight, go through the same formatter and are joined as "S - E", where
                        // S and E are the formatted start and end.
                        if (end == null) {
                            period = null;
                        } else {
                            Intrinsics.checkNotNull(start);
                            period = formatter.format(start) + " - " + formatter.format(end);
                        }
                        // Constructor order is first line, last line, status, reference,
                        // commodities, period, contract id; the id comes from the parent contract,
                        // not the agreement.
                        presentation = new ContractPresentationModel(firstLine, lastLine, status, reference, commodityList, period, contractId);
                    } else {
                        presentation = null;
                    }
                    if (presentation != null) {
                        locationAgreements.add(presentation);
                    }
                }
                v_2.w(contractAgreements, locationAgreements);
            }
            v_2.w(contracts, contractAgreements);
        }
        // The list of all kept presentations passes through om1.a_2.d before wrapping; the other
        // two Content arguments are fixed at null and false.
        return new MyContractsState.Content(om1.a_2.d(contracts), null, false);
    }
}
