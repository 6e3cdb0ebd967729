/*
 * A Moshi JsonAdapter.Factory that returns a PostConversationRequestPayloadAdapter, built with the
 * requesting Moshi, for PostConversationRequestPayload and null for every other type.
 */
package chat2;

import velmefen.PostConversationRequestPayloadAdapter;

import eu.telmetix.shop.chat.data.service.requests.PostConversationRequestPayload;

import java.lang.reflect.Type;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class PostConversationAdapterFactory implements JsonAdapter.Factory {

    @Override
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        // The check compares raw types, so generic forms match too, and the annotation set is not
        // consulted.
        if (Intrinsics.areEqual(Types.getRawType(type), PostConversationRequestPayload.class)) {
            return new PostConversationRequestPayloadAdapter(moshi);
        }
        // Returning null lets Moshi ask the next registered factory.
        return null;
    }
}
