package app.injection;

import com.urbanairship.UAirship;

import app.supplier.ValueSupplier;

/**
 * Reads the shared UAirship object on every call.
 */
public final class UAirshipInstanceProvider implements ValueSupplier {

    @Override
    public final Object get() {
        return UAirship.g();
    }
}
