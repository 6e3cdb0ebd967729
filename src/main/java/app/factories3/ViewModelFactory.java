/*
 * Dagger Factory that returns a new ConversationItemViewModel, with its own fresh
 * ConversationItemIdGenerator, on every get call.
 */
package app.factories3;

import app.compare.ConversationItemIdGenerator;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
	@Override
	public final Object get() {
		ConversationItemIdGenerator conversationItemIdGenerator = new ConversationItemIdGenerator();
		return new ConversationItemViewModel(conversationItemIdGenerator);
	}
}
