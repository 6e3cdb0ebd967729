/*
 * Provider whose get builds one of three objects, chosen by the integer kind fixed at
 * construction, and pulls its dependency from the wrapped source on every call. Kind 0 expects a
 * PresenterFactory source and yields a ConversationPresenter. Kind 1 wraps the source's Tracker in
 * a TrackerInteractor. Any other kind expects a SwitchProvider that yields a DataRepository.
 */
package app.checkout.factory2;

import app.analytics6.Tracker;

import app.chat.mapper.ConversationMapper;

import app.di4.SwitchProvider;

import data.DataRepository;

import domain.DataInteractor;

import provider.InstanceProvider;

import provider.Provider;

import tracking.TrackerInteractor;

public final class ProviderFactory implements InstanceProvider {
    public final int kind;
    public final Provider source;

    public ProviderFactory(InstanceProvider instanceProvider, int i) {
        this.kind = i;
        this.source = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 must be paired with a PresenterFactory source, or this cast throws
                // ClassCastException.
                Content content = (Content) ((PresenterFactory) this.source).get();
                ConversationMapper conversationMapper = new ConversationMapper();
                return new ConversationPresenter(content, conversationMapper);
            case 1:
                return new TrackerInteractor((Tracker) this.source.get());
            default:
                return new DataInteractor((DataRepository) ((SwitchProvider) this.source).get());
        }
    }
}
