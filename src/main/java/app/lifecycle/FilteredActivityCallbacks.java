/*
 * Passes the filter's decision through for three events and only consults it for the rest. Resume,
 * pause and stop reach the delegate only when the filter accepts the activity. Create, start,
 * save-state and destroy still call filter.apply, so any side effects of the filter run for all
 * seven events, but their result is dropped and nothing is forwarded. The delegate therefore never
 * sees those four events.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import app.filter.ActivityFilter;

/**
 * Filters activity lifecycle callbacks.
 * Pause, resume and stop are forwarded to the delegate only for activities
 * accepted by the filter; the filter is consulted on every callback.
 */
public final class FilteredActivityCallbacks implements ActivityCallbacks {

    public final ActivityLifecycleDelegate delegate;
    /**
     * Assigned from an unparameterised ActivityFilter, so the element type is not checked when the
     * object is built.
     */
    public final ActivityFilter<Activity> filter;

    public FilteredActivityCallbacks(
            ActivityLifecycleDelegate delegate,
            ActivityFilter filter) {
        this.delegate = delegate;
        this.filter = filter;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The filter's answer is discarded; only the call itself happens.
        filter.apply(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        filter.apply(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The filter is asked again on each event, so its answer may differ between resume and the
        // later pause of the same activity.
        if (filter.apply(activity)) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (filter.apply(activity)) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (filter.apply(activity)) {
            delegate.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The save-state bundle is never passed on, so the delegate cannot write to it.
        filter.apply(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        filter.apply(activity);
    }
}
