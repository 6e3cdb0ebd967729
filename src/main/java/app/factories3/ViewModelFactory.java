package app.factories3;

import app.compare.ConversationItemIdGenerator;

/**
 * Every get call yields a new view model with its own fresh id generator.
 */
public final class ViewModelFactory implements qs.b_2 {
	@Override
	public final Object get() {
		ConversationItemIdGenerator conversationItemIdGenerator = new ConversationItemIdGenerator();
		return new ConversationItemViewModel(conversationItemIdGenerator);
	}
}
