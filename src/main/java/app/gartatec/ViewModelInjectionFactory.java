/*
 * Dagger factory whose constructor fixes the mode. The constructor taking pair, format and config
 * providers sets mode 0, and get then builds a DarkModeViewModel from a tracker, colors and a
 * string resolver. The constructor taking locale, banner state and a plain provider sets mode 1,
 * and get then builds a ListViewModel. Each get asks the providers again.
 */
package app.gartatec;

import app.ads.banner.BannerSizeResolver;
import app.ads.banner.BannerStateProvider;
import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.common2.StringResolver;
import app.featureflag.FeatureFlagProvider;
import app.format.FormatProvider;
import app.list.ListViewModel;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeViewModel;
import locale.LocalePreferences;
import locale.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import beldaria.ConfigProvider;

public final class ViewModelInjectionFactory implements Factory {
    // Selects which view model get() builds: 0 for dark mode, otherwise the list
    public final int mode;
    /**
     * What each provider yields depends on mode: first gives the tracker or locale preferences,
     * second the colors or feature flags, and third the string resolver or banner size resolver.
     */
    public final Provider firstProvider;
    public final Provider thirdProvider;
    public final Provider secondProvider;

    /**
     * Mode 0: the format provider is stored as second and the config provider as third, matching
     * the order in which get reads colors and then strings.
     */
    public ViewModelInjectionFactory(PairProvider firstProvider, FormatProvider secondProvider, ConfigProvider thirdProvider) {
        this.mode = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Parameters arrive as first, third, second, so the plain Provider argument becomes
     * secondProvider and supplies the feature flags.
     */
    public ViewModelInjectionFactory(LocaleProvider firstProvider, BannerStateProvider thirdProvider, Provider secondProvider) {
        this.mode = 1;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                Tracker tracker = (Tracker) this.firstProvider.get();
                Colors colors = (Colors) this.secondProvider.get();
                StringResolver stringResolver = (StringResolver) this.thirdProvider.get();
                return new DarkModeViewModel(tracker, colors, stringResolver);
            default:
                LocalePreferences localePreferences = (LocalePreferences) this.firstProvider.get();
                // In mode 1, thirdProvider holds the BannerStateProvider from the constructor, and
                // it is cast back to call its own get.
                BannerSizeResolver bannerSizeResolver = (BannerSizeResolver) ((BannerStateProvider) this.thirdProvider).get();
                FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) this.secondProvider.get();
                return new ListViewModel(localePreferences, bannerSizeResolver, featureFlagProvider);
        }
    }
}
