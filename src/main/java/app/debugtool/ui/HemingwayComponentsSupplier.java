/*
 * Deferred factory whose body is fixed by switchId. Id 0 wraps the target painter in a Callback,
 * and id 1 builds a view model factory from the target fragment's repository. Any other id invokes
 * the target as a Function0 and returns Unit. The target must have the type its id expects, or the
 * cast in invoke throws.
 */
package app.debugtool.ui;

import kotlin.jvm.functions.Function0;

import eu.telmetix.shop.debugtool.presentation.hemingwaycomponents.ui.view.HemingwayComponentsFragment;

import hemingway.HemingwayComponentsRepository;

import kotlin.Unit;

import viewmodels.HemingwayComponentsViewModelFactory;

public final class HemingwayComponentsSupplier implements Function0 {
    public final Object target;
    // Selects which of the bundled lambda bodies this instance runs.
    public final int switchId;


    public HemingwayComponentsSupplier(int i, Object obj) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new Callback((DrawablePainter) obj);
            case 1:
                HemingwayComponentsFragment fragment = (HemingwayComponentsFragment) obj;
                // The repository is read through repositoryLazy each time invoke runs, not when
                // this supplier is constructed.
                return new HemingwayComponentsViewModelFactory((HemingwayComponentsRepository) fragment.repositoryLazy.getValue());
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
