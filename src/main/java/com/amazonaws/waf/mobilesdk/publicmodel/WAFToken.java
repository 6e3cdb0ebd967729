/*
 * Holds one token string; the no-argument constructor starts it empty, and isTokenNullOrEmpty is
 * true when the string is null or has no characters.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

public class WAFToken {

    private String token;

    public WAFToken(String token) {
        this.token = token;
    }

    public String getValue() {
        return this.token;
    }

    public boolean isTokenNullOrEmpty() {
        return (token == null || token.isEmpty());
    }

    public WAFToken() {
        token = "";
    }
}
