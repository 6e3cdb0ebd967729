/*
 * Creates a ChatFragmentInjector from the stored activity component for each ChatFragment;
 * getClass() rejects a null argument and the cast rejects any other type.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.chat.ui.screen.ChatFragment;

public final class ChatSubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityComponent component;

  public ChatSubcomponentFactory(AppComponent appComponent, ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    ((ChatFragment) obj).getClass();
    return new ChatFragmentInjector(this.component);
  }
}
