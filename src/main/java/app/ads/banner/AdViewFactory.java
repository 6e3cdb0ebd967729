/*
 * Creates and configures a banner ad view for a Context, acting as a one-argument function. It
 * sets the ad unit from the captured AdManager banner and the captured sizes, then issues a
 * request built from a builder with nothing set on it. Only after that does it attach the captured
 * listener and a BannerWebEventHandler, all within the single j call.
 */
package app.ads.banner;

import android.content.Context;

import app.analytics.events.BannerEvent;

import com.google.android.gms.internal.ads.gk2;
import com.google.android.gms.internal.ads.kr_2;
import com.google.android.gms.internal.ads.qt_2;
import com.google.android.gms.internal.ads.vr_2;

import ag.m_2;
import df.c_2;
import ue.a_2;
import ue.b_2;
import ze.q_2;

public final class AdViewFactory implements oj1.l_2 {
    public final BannerItem.AdManager $banner;
    public final te.g_2 $adSize;
    public final DfpBannerEventHandler $adListener;
    public final int $slotCount;
    public final int $onEvent;
    public final BannerEvent.SelectBannerSubFeature $bannerIndex;
    public final oj1.l_2 $slotContent;

    public AdViewFactory(BannerItem.AdManager bannerItem, te.g_2 adSize, DfpBannerEventHandler dfpBannerEventHandler, int i, int i2, BannerEvent.SelectBannerSubFeature selectBannerSubFeature, oj1.l_2 function12) {
        this.$banner = bannerItem;
        this.$adSize = adSize;
        this.$adListener = dfpBannerEventHandler;
        this.$slotCount = i;
        this.$onEvent = i2;
        this.$bannerIndex = selectBannerSubFeature;
        this.$slotContent = function12;
    }

    @Override
    public final Object j(Object obj) {
        Context context = (Context) obj;
        b_2 adView = new b_2(context);
        m_2.j(context, "Context cannot be null");
        adView.setAdUnitId(this.$banner.bannerId);
        adView.setAdSizes(this.$adSize);
        // The builder is created and passed to the a_2 constructor with no values set on it.
        a_2.a_3 builder = new a_2.a_3();
        te.f_2 adRequest = new a_2(builder);
        m_2.e("#008 Must be called on the main UI thread.");
        vr_2.a(adView.getContext());
        // When both flag checks return true, the load is handed to the c_2.b executor as a gk2
        // task; in every other case adView.a.b is called directly with the request's a field.
        if ((Boolean) qt_2.d.c()) {
            kr_2 flag = vr_2.ib;
            if ((Boolean) q_2.d.c.a(flag)) {
                c_2.b.execute(new gk2(adView, adRequest, 1));
            } else {
                adView.a.b(adRequest.a);
            }
        } else {
            adView.a.b(adRequest.a);
        }
        adView.setAdListener(this.$adListener);
        // The position is passed incremented by one, so a captured $slotCount of 0 reaches
        // BannerWebEventHandler as 1; $onEvent, $bannerIndex and $slotContent go through
        // unchanged.
        adView.setAppEventListener(new BannerWebEventHandler(this.$slotCount + 1, this.$onEvent, this.$bannerIndex, this.$slotContent));
        return adView;
    }
}
