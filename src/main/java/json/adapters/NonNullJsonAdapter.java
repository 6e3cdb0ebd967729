/*
 * Wraps another Moshi adapter so JSON null is rejected in both directions. Reading a null token or
 * writing a null value throws JsonDataException naming the current path. Every other value goes to
 * the delegate unchanged.
 */
package json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NonNullJsonAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final T fromJson(JsonReader jsonReader) throws IOException {
        // peek does not consume the token, so the delegate still reads the value from its start.
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(jsonReader);
        }
        // The reader is left on the null token; the message carries the path, for example
        // "Unexpected null at $.items[0]".
        throw new JsonDataException("Unexpected null at " + jsonReader.getPath());
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, T t) throws IOException {
        if (t != null) {
            this.delegate.toJson(jsonWriter, t);
        } else {
            // Nothing is written before the throw, so the writer holds no partial value for this
            // slot.
            throw new JsonDataException("Unexpected null at " + jsonWriter.getPath());
        }
    }

    @Override
    public final String toString() {
        // Appends ".nonNull()" to the delegate's own description so chained wrappers read in
        // order.
        return this.delegate + ".nonNull()";
    }
}
