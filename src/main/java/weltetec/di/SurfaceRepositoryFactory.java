/*
 * Wraps the SurfaceState from a SessionFactory in a new SurfaceRepository on each get call.
 */
package weltetec.di;

import app.feature.SessionFactory;

import provider.InstanceProvider;
import provider.Provider;

import surface.SurfaceState;

public final class SurfaceRepositoryFactory implements InstanceProvider {
    public final Provider<SurfaceState> repositoryProvider;

    public SurfaceRepositoryFactory(SessionFactory sessionFactory) {
        // A raw cast stores the SessionFactory as Provider<SurfaceState>, so a mismatch surfaces
        // only in get.
        this.repositoryProvider = (Provider<SurfaceState>) (Provider) sessionFactory;
    }

    @Override
    public final Object get() {
        SurfaceState surfaceState = this.repositoryProvider.get();
        return new SurfaceRepository(surfaceState);
    }
}
