/*
 * A JsonWriter wrapper that passes every call through to delegate, except jsonValue. jsonValue
 * records the value under the current path in valuesByPath and leaves a null placeholder in the
 * delegate's output. After writing, valuesByPath tells which null placeholders stand for JsonValue
 * values.
 */
package json

import app.analytics.core.JsonValue
import jsonio.JsonLiteral
import jsonio.JsonWriter

class JsonWriterDelegate(
    val delegate: JsonWriter,
) : JsonWriter {
    /**
     * Keyed by delegate.path() at the moment jsonValue runs; a second value at the same path
     * replaces the first.
     */
    val valuesByPath = mutableMapOf<String, JsonValue>()

    override fun name(name: String?): JsonWriter {
        delegate.name(name)
        // Returning this rather than the delegate's result keeps chained calls on the wrapper, so
        // a later jsonValue in the same chain is still intercepted.
        return this
    }

    override fun stringValue(value: String): JsonWriter {
        delegate.stringValue(value)
        return this
    }

    override fun flush(): JsonWriter {
        delegate.flush()
        return this
    }

    override fun longValue(i: Long): JsonWriter {
        delegate.longValue(i)
        return this
    }

    override fun intValue(i: Int): JsonWriter {
        delegate.intValue(i)
        return this
    }

    override fun doubleValue(d: Double): JsonWriter {
        delegate.doubleValue(d)
        return this
    }

    override fun close() {
        delegate.close()
    }

    override fun beginObject(): JsonWriter {
        delegate.beginObject()
        return this
    }

    // Remembers the value under the current path instead of writing it.
    override fun jsonValue(value: JsonValue): JsonWriter {
        valuesByPath[delegate.path()] = value
        // A null stands in the delegate's output at this path, so the name written before it has
        // its value; the value itself stays in valuesByPath.
        delegate.nullValue()
        delegate.flush()
        return this
    }

    override fun endObject(): JsonWriter {
        delegate.endObject()
        return this
    }

    override fun beginArray(): JsonWriter {
        delegate.beginArray()
        return this
    }

    override fun endArray(): JsonWriter {
        delegate.endArray()
        return this
    }

    override fun booleanValue(bl: Boolean): JsonWriter {
        delegate.booleanValue(bl)
        return this
    }

    override fun path(): String = delegate.path()

    override fun jsonLiteral(value: JsonLiteral): JsonWriter {
        delegate.jsonLiteral(value)
        return this
    }
}
