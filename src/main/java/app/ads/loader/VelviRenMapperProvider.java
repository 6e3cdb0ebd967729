/*
 * Supplies, through the InstanceProvider contract, a commodity-data mapper built from three
 * sub-mappers that are created together with it.
 */
package app.ads.loader;

import velviren.VelviRenCommodityDataToDomainMapper;

import com.google.android.gms.internal.ads.og2;

import reportheader.MonthOverYearReportHeaderMapper;

import textutil.MonthReportSavingTipsMapper;

import provider.InstanceProvider;

/**
 * Builds a fresh VelviRenCommodityDataToDomainMapper with new sub-mappers on every call.
 * Nothing is cached.
 */
public final class VelviRenMapperProvider
   implements InstanceProvider {

    @Override
    public final Object get() {
        og2 periodMapper = new og2();
        MonthReportSavingTipsMapper savingTipsMapper = new MonthReportSavingTipsMapper();
        MonthOverYearReportHeaderMapper headerMapper = new MonthOverYearReportHeaderMapper();
        // Argument order matters: the og2 instance goes first, then the saving-tips mapper, then
        // the header mapper.
        VelviRenCommodityDataToDomainMapper mapper = new VelviRenCommodityDataToDomainMapper(periodMapper, savingTipsMapper, headerMapper);
        return mapper;
    }

}
