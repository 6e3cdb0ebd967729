package features;

import featureamounts.AmountFactory;
import featureext.FeatureExtension;
import featurelabels.LabelFactory;
import featurelocale.LocaleFeatureFactory;
import navformat.NavigationFormatterFactory;

/**
 * Holds the logger feature factory, the feature toggle, the feature defaults, the feature rules,
 * the feature descriptor, the feature counter, the counter service factory, the feature mapper, the
 * locale feature factory, the feature extension, the amount factory, the label factory and the
 * navigation formatter factory that the container wires into it.
 */
public final class FeatureRegistryFactory {
    public final FeatureMultiFactory loggerFeatureFactory;
    public final FeatureToggle featureToggle;
    public final FeatureDefaults featureDefaults;
    public final FeatureRules featureRules;
    public final FeatureDescriptor featureDescriptor;
    public final FeatureCounter featureCounter;
    public final FeatureServiceFactory counterServiceFactory;
    public final FeatureMapper featureMapper;
    public final LocaleFeatureFactory localeFeatureFactory;
    public final FeatureExtension featureExtension;
    public final AmountFactory amountFactory;
    public final LabelFactory labelFactory;
    public final NavigationFormatterFactory navigationFormatterFactory;

    public FeatureRegistryFactory(FeatureMultiFactory loggerFeatureFactory, FeatureToggle featureToggle, FeatureDefaults featureDefaults, FeatureRules featureRules, FeatureDescriptor featureDescriptor, FeatureCounter featureCounter, FeatureServiceFactory counterServiceFactory, FeatureMapper featureMapper, LocaleFeatureFactory localeFeatureFactory, FeatureExtension featureExtension, AmountFactory amountFactory, LabelFactory labelFactory, NavigationFormatterFactory navigationFormatterFactory) {
        this.loggerFeatureFactory = loggerFeatureFactory;
        this.featureToggle = featureToggle;
        this.featureDefaults = featureDefaults;
        this.featureRules = featureRules;
        this.featureDescriptor = featureDescriptor;
        this.featureCounter = featureCounter;
        this.counterServiceFactory = counterServiceFactory;
        this.featureMapper = featureMapper;
        this.localeFeatureFactory = localeFeatureFactory;
        this.featureExtension = featureExtension;
        this.amountFactory = amountFactory;
        this.labelFactory = labelFactory;
        this.navigationFormatterFactory = navigationFormatterFactory;
    }
}
