/*
 * Pairs a mapper source with a PageTracker provider so that SourceProvider can build reducers
 * later; both are stored as given.
 */
package stories.presentation;

import analytics.PageTrackerProvider;

import comparison.YearlyComparisonMapperProvider;

import provider.InstanceProvider;

import app.tracking3.PageTracker;

public final class SourceHolder {
    public final InstanceProvider<PageTracker> provider;
    public final YearlyComparisonMapperProvider source;

    public SourceHolder(YearlyComparisonMapperProvider source, PageTrackerProvider provider) {
        this.source = source;
        this.provider = provider;
    }
}
