/*
 * Creates a new LiveChatRepositoryImpl each time get is called. Six of the seven dependencies are
 * resolved from their providers at that moment, and a new ChatMessageMapper is made per call. The
 * ChatSession provider itself is passed through unresolved, so the repository decides when the
 * session is obtained.
 */
package app.feature;

import android.content.SharedPreferences;

import com.amazon.connect.chat.sdk.ChatSession;

import app.chat.mapper.ChatMessageMapper;
import app.chat2.ChatApolloModule;
import app.injection.LocaleConfigProvider;
import app.modules.ServiceModule;
import app.provider2.ContentProviderFactory;
import app.provider2.OperationExecutor;
import app.provider3.ProviderFactory;

import chatapi.ChatApolloModuleProvider;

import chat2.ChatSessionFactory;

import mapping.TranscriptItemMapperFactory;

import provider.InstanceProvider;
import provider.Provider;

import timing.ClockSource;

import transcript.MessageReceivedMapper;
import transcript.TranscriptItemMapper;

public final class SessionFactory implements InstanceProvider {

  /**
   * Held as a provider rather than a session, and get hands this object on as it is.
   */
  public final Provider<ChatSession> chatSession;

  public final Provider<ChatApolloModule> chatState;

  public final Provider<OperationExecutor> stockState;

  /**
   * Typed as the concrete factory; its result is cast to TranscriptItemMapper when the repository
   * is built.
   */
  public final TranscriptItemMapperFactory filterState;

  public final ProviderFactory settingsState;

  public final Provider<SharedPreferences> preferences;

  public final Provider<ClockSource> clock;

  public SessionFactory(
      ChatSessionFactory chatSession,
      ChatApolloModuleProvider chatState,
      ContentProviderFactory stockState,
      TranscriptItemMapperFactory filterState,
      ProviderFactory settingsState,
      ServiceModule preferences,
      LocaleConfigProvider clock) {
    this.chatSession = chatSession;
    this.chatState = chatState;
    this.stockState = stockState;
    this.filterState = filterState;
    this.settingsState = settingsState;
    this.preferences = preferences;
    this.clock = clock;
  }

  @Override
  public final Object get() {
    // The two mappers come from filterState and settingsState in that order, and a
    // ClassCastException results if either factory returns another type.
    LiveChatRepositoryImpl instance = new LiveChatRepositoryImpl(
      chatSession,
        chatState.get(),
        stockState.get(),
        (TranscriptItemMapper) filterState.get(),
        (MessageReceivedMapper) settingsState.get(),
        new ChatMessageMapper(),
        preferences.get(),
        clock.get()
      );
    return instance;
  }
}
