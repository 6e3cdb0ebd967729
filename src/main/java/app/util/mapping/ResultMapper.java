/*
 * Adapts ArPhotoViewModel.resolve to a Function1, casting its argument to a callable member
 * descriptor.
 */
package app.util.mapping;

import fk1.CallableMemberDescriptor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        // A null argument fails here, before resolve is reached.
        Intrinsics.checkNotNull(descriptor);
        return ArPhotoViewModel.resolve(descriptor);
    }
}
