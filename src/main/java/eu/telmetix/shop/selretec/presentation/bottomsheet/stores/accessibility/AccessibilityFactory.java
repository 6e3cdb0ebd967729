/*
 * Builds an AccessibilityViewModel from the given accessibility bottom-sheet data and a
 * BlockAnalytics, which is fetched from the stored provider bundle each time create is called.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility;

import app.block.analytics.BlockAnalytics;

import blocks.BlockAnalyticsProvider;

import eu.telmetix.shop.selretec.presentation.model.store.AccessibilityBottomSheetViewData;

import storeaccessibility.AccessibilityProviders;

public final class AccessibilityFactory implements AccessibilityViewModel.Factory {
    public final AccessibilityProviders provider;

    public AccessibilityFactory(AccessibilityProviders accessibilityProviders) {
        this.provider = accessibilityProviders;
    }

    @Override // eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility.AccessibilityViewModel.Factory
    public final AccessibilityViewModel create(AccessibilityBottomSheetViewData accessibilityBottomSheetViewData) {
        AccessibilityProviders providers = this.provider;
        // analyticsProvider is cast to BlockAnalyticsProvider and its result to BlockAnalytics;
        // either cast throws ClassCastException if the bundle holds another type.
        BlockAnalytics blockAnalytics = (BlockAnalytics) ((BlockAnalyticsProvider) providers.analyticsProvider).get();
        return new AccessibilityViewModel(accessibilityBottomSheetViewData, blockAnalytics);
    }
}
