package app.injection;

import formatting.FormatterFactory;

/**
 * Holds the analytics config and the price formatter that the container wires into it.
 */
public final class PriceSourceProvider {
    public final CoreModule analyticsConfig;
    public final FormatterFactory priceFormatter;

    public PriceSourceProvider(CoreModule analyticsConfig, FormatterFactory priceFormatter) {
        this.analyticsConfig = analyticsConfig;
        this.priceFormatter = priceFormatter;
    }
}
