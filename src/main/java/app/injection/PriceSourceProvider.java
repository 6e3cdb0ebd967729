package app.injection;

import formatting.FormatterFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class PriceSourceProvider {
    public final CoreModule analyticsConfig;
    public final FormatterFactory priceFormatter;

    public PriceSourceProvider(CoreModule analyticsConfig, FormatterFactory priceFormatter) {
        this.analyticsConfig = analyticsConfig;
        this.priceFormatter = priceFormatter;
    }
}
