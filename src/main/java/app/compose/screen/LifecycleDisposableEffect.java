/*
 * DisposableEffect body that links a ViewModelFactoryResult to a LifecycleOwner. It creates a
 * ViewModelStateObserver for the view model, passes it to a on the owner's lifecycle, and returns,
 * as the effect's result, a LifecycleObserverHandle holding that same owner and observer.
 */
package app.compose.screen;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import app.compose.contract.ViewModelFactoryResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDisposableEffect implements Function1 {
    public final LifecycleOwner owner;
    public final ViewModelFactoryResult viewModel;

    public LifecycleDisposableEffect(LifecycleOwner lifecycleOwner, ViewModelFactoryResult viewModelFactoryResult) {
        this.owner = lifecycleOwner;
        this.viewModel = viewModelFactoryResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // A new observer is created on every run of the effect, so each returned handle refers to
        // its own observer.
        ViewModelStateObserver viewModelStateObserver = new ViewModelStateObserver(this.viewModel);
        LifecycleOwner lifecycleOwner = this.owner;
        lifecycleOwner.getLifecycle().a(viewModelStateObserver);
        return new LifecycleObserverHandle(lifecycleOwner, viewModelStateObserver);
    }
}
