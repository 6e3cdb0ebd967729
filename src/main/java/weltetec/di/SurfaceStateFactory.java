/*
 * Combines a SurfaceState from a SessionFactory with a SendCustomerMessageUseCase from a
 * SwitchingProvider into a new SurfaceStateHolder on each get call.
 */
package weltetec.di;

import app.factory4.SwitchingProvider;
import app.feature.SessionFactory;

import chat.usecase.SendCustomerMessageUseCase;

import provider.InstanceProvider;

import surface.SurfaceState;

public final class SurfaceStateFactory implements InstanceProvider {
    public final SwitchingProvider resultProvider;
    public final SessionFactory stateProvider;

    public SurfaceStateFactory(SessionFactory sessionFactory, SwitchingProvider switchingProvider) {
        this.stateProvider = sessionFactory;
        this.resultProvider = switchingProvider;
    }

    @Override
    public final Object get() {
        SurfaceState surfaceState = (SurfaceState) this.stateProvider.get();
        // Both results are cast, and the state is fetched before the use case, matching the
        // holder's argument order.
        SendCustomerMessageUseCase useCase = (SendCustomerMessageUseCase) this.resultProvider.get();
        return new SurfaceStateHolder(surfaceState, useCase);
    }
}
