/*
 * Creates a new SingleRepository with its own fresh ResponseMapper on each get(). Nothing is
 * cached between calls.
 */
package app.factory2;

import mapping.ResponseMapper;

import provider.InstanceProvider;

public final class SingleFactory implements InstanceProvider {

    @Override
    public final Object get() {
        ResponseMapper responseMapper = new ResponseMapper();
        return new SingleRepository(responseMapper);
    }
}
