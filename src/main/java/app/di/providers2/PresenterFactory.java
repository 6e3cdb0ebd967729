/*
 * Builds a new Presenter on each get() call by taking an OperationExecutor from one provider and a
 * ContentRepository from another, then pairing them with a freshly made ContentMapper.
 */
package app.di.providers2;

import app.provider2.ContentProviderFactory;
import app.provider2.OperationExecutor;

import app.factories5.SwitchProvider;

import provider.InstanceProvider;
import provider.Provider;

public final class PresenterFactory implements InstanceProvider {
    public final Provider<OperationExecutor> repository;
    public final SwitchProvider factory;

    public PresenterFactory(ContentProviderFactory contentPresenter, SwitchProvider cartRepository) {
        this.repository = contentPresenter;
        this.factory = cartRepository;
    }

    @Override
    public final Object get() {
        OperationExecutor operationExecutor = (OperationExecutor) this.repository.get();
        rm0.ContentRepository contentRepository = (rm0.ContentRepository) this.factory.get();
        // Nothing is cached here, so every call yields a separate Presenter and ContentMapper;
        // whether the executor and repository are shared depends on the two providers.
        return new Presenter(operationExecutor, contentRepository, (qm0.ContentMapper) new qm0.ContentMapper());
    }
}
