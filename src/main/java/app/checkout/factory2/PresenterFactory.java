/*
 * Supplies a new Content, built around a fresh ContactOptionMapper, on each call to get.
 */
package app.checkout.factory2;

import app.chat.mapper.ContactOptionMapper;

import provider.InstanceProvider;

public final class PresenterFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new Content(new ContactOptionMapper());
    }
}
