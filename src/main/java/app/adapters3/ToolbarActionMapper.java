/*
 * Wraps one function for two RxJava roles. accept forwards values to it as an EventCallback. apply
 * rejects null input, runs it as a ToolbarMappingHandler, and casts the result to a toolbar
 * CloseIntent, so any other result type makes apply throw ClassCastException.
 */
package app.adapters3;

import app.ui.events.EventCallback;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarActionMapper implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final Function1 mapper;

    public ToolbarActionMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public void accept(Object o) {
        ((EventCallback) mapper).invoke(o);
    }

    @Override
    public Object apply(Object p0) {
        app.ui.toolbar.ToolbarMappingHandler toolbarMappingHandler =
                (app.ui.toolbar.ToolbarMappingHandler) mapper;
        int i = ToolbarMolecule.$stable;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ToolbarIntent.CloseIntent) toolbarMappingHandler.invoke(p0);
    }
}
