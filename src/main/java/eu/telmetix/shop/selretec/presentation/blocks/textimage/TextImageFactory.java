/*
 * Builds a TextImageViewModel for one text-image block, pairing the given detail view data with a
 * BlockAnalytics taken from the provider bundle on every create call.
 */
package eu.telmetix.shop.selretec.presentation.blocks.textimage;

import app.block.analytics.BlockAnalytics;

import textblocks.TextImageProviders;

public final class TextImageFactory implements TextImageViewModel.Factory {

    public final TextImageProviders provider;

    public TextImageFactory(TextImageProviders textImageProviders) {
        this.provider = textImageProviders;
    }

    @Override // eu.telmetix.shop.selretec.presentation.blocks.textimage.TextImageViewModel.Factory
    public final TextImageViewModel create(TextImageDetailViewData textImageDetailViewData) {
        // This cast requires the provider's value to be a BlockAnalytics.
        BlockAnalytics blockAnalytics = (BlockAnalytics) this.provider.analyticsProvider.get();
        return new TextImageViewModel(textImageDetailViewData, blockAnalytics);
    }
}
