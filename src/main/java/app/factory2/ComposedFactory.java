/*
 * Creates a new ComposedRepository on each get(), giving it a fresh ResponseMapper and
 * ErrorMapper. No instance is reused between calls.
 */
package app.factory2;

import mapping.ErrorMapper;
import mapping.ResponseMapper;

import provider.InstanceProvider;

public final class ComposedFactory implements InstanceProvider {

    @Override
    public final Object get() {
        ResponseMapper responseMapper = new ResponseMapper();
        ErrorMapper errorMapper = new ErrorMapper();
        return new ComposedRepository(responseMapper, errorMapper);
    }
}
