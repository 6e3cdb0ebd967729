/*
 * Builds an OnboardingViewModel from the caller's ARInput and ARSurface plus a PreferencesService,
 * which is fetched from the stored provider holder on each create call.
 */
package eu.telmetix.shop.augmentedreality.onboarding;

import eu.telmetix.shop.augmentedreality.ARInput;

import eu.telmetix.shop.augmentedreality.weltetec.ARSurface;

import onboarding.PreferencesService;

import app.onboarding.PreferencesServiceProvider;

import app.onboarding.ProductTypesEnabledForSegmentation;

public final class ARInputFactory implements OnboardingViewModel.Factory {
    public final ProductTypesEnabledForSegmentation provider;

    public ARInputFactory(ProductTypesEnabledForSegmentation productTypesEnabledForSegmentation) {
        this.provider = productTypesEnabledForSegmentation;
    }

    @Override // eu.telmetix.shop.augmentedreality.onboarding.OnboardingViewModel.Factory
    public final OnboardingViewModel create(ARInput input, ARSurface surface) {
        // The field is cast to PreferencesServiceProvider before get(), so a provider of any other
        // type throws ClassCastException here.
        PreferencesService preferencesService = (PreferencesService) ((PreferencesServiceProvider) this.provider.preferencesServiceProvider).get();
        return new OnboardingViewModel(input, surface, preferencesService);
    }
}
