/*
 * Wraps another Moshi adapter so JSON null turns into Java null on read and is written as a JSON
 * null, neither reaching the delegate. Every other value passes through unchanged.
 */
package json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final T fromJson(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            // peek leaves the token in place, so the delegate still reads the value from its
            // start.
            return this.delegate.fromJson(jsonReader);
        }
        // The null token must be consumed here; otherwise the reader would still sit on it when
        // the caller reads the next value.
        jsonReader.nextNull();
        return null;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, T t) throws IOException {
        if (t == null) {
            // Writes a literal JSON null, so the delegate never sees a null value.
            jsonWriter.nullValue();
        } else {
            this.delegate.toJson(jsonWriter, t);
        }
    }

    @Override
    public final String toString() {
        // Appends ".nullSafe()" to the delegate's own description.
        return this.delegate + ".nullSafe()";
    }
}
