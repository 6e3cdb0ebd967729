/*
 * Supplier of an SDKError subtype whose get() may throw any Exception.
 */
package com.amazonaws.waf.mobilesdk.e;

@FunctionalInterface
public interface getValue<T extends com.amazonaws.waf.mobilesdk.b.SDKError> {
    T get() throws Exception;
}
