/*
 * Runnable that, when run, null-checks the ChatServiceImpl given at construction and hands it to
 * h0_2.i.f.a.
 */
package app.chat4;

import androidx.lifecycle.h0_2;

import com.amazon.connect.chat.sdk.repository.ChatServiceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ChatServiceRefreshTask implements Runnable {

    public final ChatServiceImpl service;

    public ChatServiceRefreshTask(ChatServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Fails here before any call if the service passed in was null.
        Intrinsics.checkNotNullParameter(service, "this$0");
        h0_2.i.f.a(service);
    }
}
