/*
 * Returns UAirship.g().i, read afresh on each get() with nothing cached.
 */
package app.injection;

import com.urbanairship.UAirship;

import app.supplier.ValueSupplier;

public final class UAirshipChannelProvider implements ValueSupplier {

    @Override
    public final Object get() {
        return UAirship.g().i;
    }
}
