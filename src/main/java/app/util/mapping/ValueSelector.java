/*
 * A Function1 that maps a declaration descriptor to the declaration containing it.
 */
package app.util.mapping;

import fk1.DeclarationDescriptor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ValueSelector implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        DeclarationDescriptor descriptor = (DeclarationDescriptor) obj;
        // reading the field makes sure the class is initialised
        int initState = ArPhotoViewModel.initState;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        // Returns only the immediate container, one level up, and not the outermost declaration.
        return descriptor.getContainingDeclaration();
    }

    /**
     * A single stateless instance that can be shared by every caller.
     */
    public static final ValueSelector instance = new ValueSelector();
}
