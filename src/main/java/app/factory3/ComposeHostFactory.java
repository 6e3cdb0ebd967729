/*
 * Each create() call builds a Content from the ContentDependencies read through the wrapped
 * provider's field a, paired with a new Marker.
 */
package app.factory3;

import app.content.ContentDependencies;

import app.di.DependencyProvider;
import app.di.factories.Marker;

import app.factories.Factory;

import com.google.android.gms.internal.ads.qh_2;

public final class ComposeHostFactory implements Factory {
    public final qh_2 provider;

    public ComposeHostFactory(qh_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Content create() {
        // provider.a must be a DependencyProvider whose get() returns ContentDependencies, and it
        // is queried again on every create().
        ContentDependencies dependencies = (ContentDependencies) ((DependencyProvider) this.provider.a).get();
        Marker marker = new Marker();
        return new Content(dependencies, marker);
    }
}
