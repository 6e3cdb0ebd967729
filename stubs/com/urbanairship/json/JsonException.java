// Stand-in for Urban Airship's JsonException (served by no registry): a JSON value that can't be
// read.
package com.urbanairship.json;

public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
