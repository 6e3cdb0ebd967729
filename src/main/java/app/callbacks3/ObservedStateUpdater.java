/*
 * Recomputes a value from the current contents of scope.e through c0.c_2.a. When the result
 * differs, it writes the result to vm.c.b and state.b, calls scope.a and sets changedFlag.a.
 * onChange, when non-null, is called with the view model on both paths; on the change path it runs
 * after the writes and before scope.a.
 */
package app.callbacks3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ObservedStateUpdater implements oj1.l_2 {
    public final c0.c_2 viewModel;
    public final c0.o_2 state;
    public final oj1.l_2 onChange;
    public final pj1.z_2 changedFlag;

    public ObservedStateUpdater(c0.c_2 viewModel, c0.o_2 state, oj1.l_2 callback, pj1.z_2 changedFlag) {
        this.viewModel = viewModel;
        this.state = state;
        this.onChange = callback;
        this.changedFlag = changedFlag;
    }

    @Override
    public final Object j(Object obj) {
        c0.l_2 scope = (c0.l_2) obj;
        c0.c_2 vm = viewModel;
        c0.s1_2.i(scope, vm.c);
        n1.y3_2 valueState = scope.e;
        Object newValue = c0.c_2.a(vm, valueState.getValue());

        // areEqual is a null-safe equals, so an equal or both-null result leaves every holder and
        // the flag untouched.
        if (!Intrinsics.areEqual(newValue, valueState.getValue())) {
            vm.c.b.setValue(newValue);
            state.b.setValue(newValue);

            oj1.l_2 callback = onChange;
            if (callback != null) {
                callback.j(vm);
            }

            scope.a();
            changedFlag.a = true;
        } else {
            oj1.l_2 callback = onChange;
            if (callback != null) {
                callback.j(vm);
            }
        }

        return Unit.INSTANCE;
    }
}
