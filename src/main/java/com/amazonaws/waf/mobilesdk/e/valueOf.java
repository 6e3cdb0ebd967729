/*
 * Builds a fresh b.SDKError for each of twenty public accessors and exposes all of them through a
 * map keyed by b.getValue.findFromException constants. Every accessor, and the map getter, calls
 * the static SDKError dispatcher with this instance in a one-element array, two integer constants
 * and its identity hash. The dispatcher picks a handler from those integers. Each handler also
 * advances one of two static counters from the other, so calls on any instance read and change the
 * same shared state. The map holds lambdas, so an accessor runs only when its supplier is invoked.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements toString through isTokenNullOrEmpty, which returns the supplier map. Instances hold
 * only the Context given at construction, while both counters are static and are read and written
 * without synchronization.
 */
public final class valueOf implements toString {

    // Rolling counters updated by every dispatched call
    private static int findFromException_2;
    /**
     * findFromException_2 starts at 0 and valueOf at 1. Every update adds a positive constant to a
     * value in 0..127 and then takes % 128, so both counters stay within 0..127 and the % never
     * sees a negative operand.
     */
    private static int valueOf = 1;

    private Context SDKError;

    public valueOf(Context context) {
        // Stores the given context as is, with no null check.
        SDKError = context;
    }

    /**
     * Dispatches to one of the handlers below; the case is derived from the
     * three integer arguments.
     */
    public static Object SDKError(Object[] args, int selector, int offset, int identity) {
        // The switch expression reduces to selector + offset, and identity cancels out of it.
        // Worked case: selector 1, offset 0, identity 0 gives 0*988 + 988 - 1976 + 0 + 989 = 1.
        // Because of this, the case depends only on the two constants an accessor passes, and the
        // identity hash has no effect.
        int notOffset = ~offset;
        int notIdentity = ~identity;
        switch ((~(selector | notIdentity | offset) | (~(identity | notOffset) | ~(~selector | notOffset))) * 988
                + ((selector | notOffset) * -988 + ((~(notOffset | notIdentity | selector) | ~(selector | offset | identity)) * 988 + (offset * -987 + selector * 989)))) {
            case 1:
                {
                    // args[0] must be a valueOf, or the cast throws ClassCastException. This holds
                    // in every handler.
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = findFromException_2;
                    int flipped = counter ^ 7;
                    // The shift, complement and subtract steps reduce to findFromException_2 + 7.
                    // For example, 0 gives flipped 7, then 14 - 6 - 1 = 7, so valueOf becomes 7.
                    valueOf = (((counter & 7 | flipped) << 1) - ~-flipped - 1) % 128;
                    return error;
                }
            case 2:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = valueOf;
                    // flipped is counter XOR 31 and doubled is twice the shared bits, so their
                    // carry-add equals counter + 31. For example, 1 gives 30 and 2, summing to 32.
                    int flipped = counter & ~0x1f | ~counter & 0x1f;
                    int doubled = -(-((counter & 0x1f) << 1));
                    findFromException_2 = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
                    return error;
                }
            case 3:
                return values(args);
            case 4:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = valueOf;
                    // doubled is 2*(counter | 19) and negated is -(counter ^ 19), and the
                    // carry-add of the two equals counter + 19. For example, 1 gives 38 - 18 = 20.
                    int flipped = counter ^ 0x13;
                    int doubled = (counter & 0x13 | flipped) << 1;
                    int negated = -flipped;
                    findFromException_2 = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                    return error;
                }
            case 5:
                return valueOf(args);
            case 6:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = findFromException_2;
                    int flipped = counter ^ 0x41;
                    // Twice the OR minus the XOR equals the plain sum, so valueOf becomes
                    // (findFromException_2 + 65) % 128.
                    valueOf = (((counter & 0x41 | flipped) << 1) - flipped) % 128;
                    return error;
                }
            case 7:
                return SDKError(args);
            case 8:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = valueOf;
                    // AND plus OR of two values equals their sum, so this stores (valueOf + 29) %
                    // 128. For example, 1 gives 1 + 29 = 30.
                    findFromException_2 = ((counter & 0x1d) + (counter | 0x1d)) % 128;
                    return error;
                }
            case 9:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = findFromException_2;
                    // XOR plus twice the AND, with the complement's -1 and +1 cancelling, equals
                    // findFromException_2 + 89.
                    valueOf = ((counter & ~0x59 | ~counter & 0x59)
                            - ~((counter & 0x59) << 1) - 1) % 128;
                    return error;
                }
            case 10:
                // Cases 3, 5, 7, 10, 13, 15, 18, 19 and 20 and the default branch go to private
                // handlers. Besides updating a counter, each of these tests the parity of the new
                // sum and can throw instead of returning.
                return getValue(args);
            case 11:
                {
                    valueOf instance = (valueOf) args[0];
                    // Each lambda captures the instance and calls its accessor only when invoked,
                    // so building the map moves no counter except the one update at the end of
                    // this case. A put with a key equal to an earlier one replaces that entry.
                    HashMap map = new HashMap<>();
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.storeTokenInCookieStorage,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.SDKError());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.WAFTokenProvider,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getValue());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.loadTokenIntoProvider,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.valueOf());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getToken,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.values());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.WAFTokenResultCallback,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.findFromException());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.hashCode,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.WAFConfiguration());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.shutdown,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.WAFToken());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getClass,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getMetricName());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.onTokenResult,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getMaxErrorTokenRefreshDelayMSec());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.writeReplace,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getApplicationIntegrationURLObject());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.notifyAll,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getTokenRefreshDelaySec());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.equals,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getApplicationIntegrationURL());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.wait,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.builder());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.notify,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getCookieDomain());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.equalsCookie,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.isBackgroundRefreshEnabled());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.pathSdkerror,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getDomainName());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.providerWafconfiguration,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.isSetTokenCookie());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.allFrom,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.getMaxRetryCount());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.resultPath,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.WAFConfigurationApplicationIntegrationURL());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.onIntegration,
                            (getValue<com.amazonaws.waf.mobilesdk.b.SDKError>) () -> instance.applicationIntegrationURL());
                    int counter = valueOf;
                    // Stores (valueOf + 53) % 128. For example, 1 gives 1 + 53 = 54.
                    findFromException_2 = ((counter & 0x35) + (counter | 0x35)) % 128;
                    return map;
                }
            case 12:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = valueOf;
                    int merged = counter | 0x37;
                    int doubled = merged << 1;
                    // merged minus the shared bits is the XOR, so doubled + negated equals
                    // 2*(counter | 55) - (counter ^ 55), which is counter + 55.
                    int negated = -(~(counter & 0x37) & merged);
                    findFromException_2 = ((doubled & negated) + (negated | doubled)) % 128;
                    return error;
                }
            case 13:
                return WAFToken(args);
            case 14:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = valueOf;
                    // Reduces to twice the OR minus the XOR, which is valueOf + 33.
                    findFromException_2 = (((counter ^ 0x21 | counter & 0x21) << 1)
                            - ~-(~counter & 0x21 | counter & ~0x21) - 1) % 128;
                    return error;
                }
            case 15:
                return toString(args);
            case 16:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int shifted = valueOf + 98;
                    // ~shifted + 2*shifted equals shifted - 1, so the result is valueOf + 97. For
                    // example, 1 gives 98.
                    findFromException_2 = (~shifted + (shifted << 1)) % 128;
                    return error;
                }
            case 17:
                {
                    valueOf instance = (valueOf) args[0];
                    com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
                    int counter = valueOf;
                    // Stores (valueOf + 117) % 128. For example, 1 gives 118.
                    findFromException_2 = ((counter & 0x75) + (counter | 0x75)) % 128;
                    return error;
                }
            case 18:
                return isTokenNullOrEmpty(args);
            case 19:
                return getMetricName(args);
            case 20:
                return WAFConfiguration(args);
            default:
                return findFromException(args);
        }
    }

    private static Object WAFConfiguration(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        int counter = valueOf;
        // doubled + negated equals 2*(c | 125) - (c ^ 125), which is valueOf + 125. For example, 1
        // gives 126, which is even, so the error is returned.
        int doubled = (counter ^ 0x7d | counter & 0x7d) << 1;
        int negated = -(~counter & 0x7d | counter & ~0x7d);
        int next = (doubled & negated) + (negated | doubled);
        // The counter is written before the parity test, so a call that throws has still advanced
        // it. The test uses next before the % 128, but 128 is even, so the parity is unchanged.
        findFromException_2 = next % 128;
        if (next % 2 != 0) {
            // An odd sum, which happens when valueOf was even, makes throw null raise a
            // NullPointerException.
            throw null;
        }
        return error;
    }

    private static Object WAFToken(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        int counter = valueOf;
        // AND plus OR gives valueOf + 79. For example, 1 gives 80, so nothing is thrown.
        int next = (counter & 0x4f) + (counter | 0x4f);
        findFromException_2 = next % 128;
        if (next % 2 != 0) {
            // Integer division by zero throws ArithmeticException whenever the sum is odd, which
            // is when valueOf was even.
            int trap = 63 / 0;
        }
        return error;
    }

    /**
     * Also the default branch, reached when selector + offset matches no case.
     */
    private static Object findFromException(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        int counter = valueOf;
        int common = counter & 0x3b;
        int distinct = (counter | 0x3b) & ~common;
        int carry = common << 1;
        // distinct is the XOR and carry is twice the AND, so their sum is valueOf + 59. For
        // example, 1 gives 60.
        int next = (distinct & carry) + (distinct | carry);
        findFromException_2 = next % 128;
        if (next % 2 != 0) {
            int trap = 49 / 0;
        }
        return error;
    }

    private static Object getMetricName(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        int counter = valueOf;
        int common = counter & 0x6b;
        int distinct = (counter | 0x6b) & ~common;
        int carry = common << 1;
        // Twice the OR minus the XOR of distinct and carry equals their sum, which is valueOf +
        // 107.
        int next = ((distinct | carry) << 1) - (distinct ^ carry);
        findFromException_2 = next % 128;
        if (next % 2 != 0) {
            int trap = 42 / 0;
        }
        return error;
    }

    private static Object getValue(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        int counter = valueOf;
        // Twice the OR minus the XOR is the sum, and the trailing -1 makes it valueOf + 53. For
        // example, 1 gives 54, which is even, so the error is returned.
        int next = ((counter | 0x36) << 1) - (counter ^ 0x36) - 1;
        findFromException_2 = next % 128;
        if (next % 2 != 0) {
            int trap = 4 / 0;
        }
        return error;
    }

    private static Object isTokenNullOrEmpty(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        int counter = valueOf;
        // doubled + negated reduces to valueOf + 15, and a NullPointerException follows when that
        // is odd.
        int doubled = (counter ^ 0xf | counter & 0xf) << 1;
        int negated = -(~counter & 0xf | counter & ~0xf);
        int next = (doubled & negated) + (negated | doubled);
        findFromException_2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return error;
    }

    private static Object toString(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        // Unlike most handlers, this reads findFromException_2 and writes valueOf.
        int counter = findFromException_2;
        // Reduces to findFromException_2 + 53. For example, 0 gives 53.
        int next = (counter ^ 0x35) - ~((counter & 0x35) << 1) - 1;
        valueOf = next % 128;
        // The parity test is inverted here: an even sum throws, which happens when
        // findFromException_2 was odd.
        if (next % 2 == 0) {
            throw null;
        }
        return error;
    }

    private static Object valueOf(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        int counter = valueOf;
        // The nested negations reduce to adding twice the AND to the XOR, which is valueOf + 59.
        int next = (counter & ~0x3b | ~counter & 0x3b) - ~-(-((counter & 0x3b) << 1)) - 1;
        findFromException_2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return error;
    }

    private static Object values(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        int counter = valueOf;
        // Twice the OR minus the XOR gives valueOf + 81. An odd result, from an even valueOf,
        // throws ArithmeticException.
        int next = ((counter | 0x51) << 1) - ~-(~counter & 0x51 | counter & ~0x51) - 1;
        findFromException_2 = next % 128;
        if (next % 2 != 0) {
            int trap = 87 / 0;
        }
        return error;
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError WAFConfigurationApplicationIntegrationURL() {
        // The two constants here, like those in every accessor below, sum to the case number the
        // dispatcher runs. The cast assumes that case returns an SDKError.
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -392897341, 392897356,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError applicationIntegrationURL() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -1067464013, 1067464014,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError builder() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 2074454732, -2074454718,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getApplicationIntegrationURL() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -1367852176, 1367852195,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getApplicationIntegrationURLObject() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -1287619472, 1287619489,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getCookieDomain() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 330660194, -330660189,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getDomainName() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 1217552829, -1217552827,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getMaxErrorTokenRefreshDelayMSec() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -1465077285, 1465077301,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getMaxRetryCount() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 745310861, -745310855,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getTokenRefreshDelaySec() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 148914991, -148914982,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError isBackgroundRefreshEnabled() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 1655491657, -1655491637,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError isSetTokenCookie() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 473099023, -473099019,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError WAFConfiguration() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 849137260, -849137247,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError WAFToken() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 1086761179, -1086761161,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError findFromException() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -1539845781, 1539845789,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getMetricName() {
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -79943293, 79943305,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError getValue() {
        // This pair sums to 0, which matches no case, so the default findFromException handler
        // runs.
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 2080318542, -2080318542,
                System.identityHashCode(this));
    }

    // Maps each key to the accessor that produces its value
    @Override
    public final Map<com.amazonaws.waf.mobilesdk.b.getValue.findFromException, getValue<com.amazonaws.waf.mobilesdk.b.SDKError>> isTokenNullOrEmpty() {
        // This pair sums to 11, the case that builds the supplier map. A new HashMap is made on
        // every call.
        return (Map) SDKError(new Object[]{this}, 1535594574, -1535594563, System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError valueOf() {
        // This pair sums to 3, so the private values handler runs, not a handler named valueOf.
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -844427710, 844427713,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError values() {
        // This pair sums to 7, which routes to the private SDKError(Object[]) handler.
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, 788293978, -788293971,
                System.identityHashCode(this));
    }

    private static Object SDKError(Object[] args) {
        valueOf instance = (valueOf) args[0];
        com.amazonaws.waf.mobilesdk.b.SDKError error = new com.amazonaws.waf.mobilesdk.b.SDKError("");
        // Like toString, this reads findFromException_2 and writes valueOf.
        int counter = findFromException_2;
        // AND plus OR minus 1 gives findFromException_2 + 13. For example, 0 gives 13.
        int next = (counter & 0xe) + (counter | 0xe) - 1;
        valueOf = next % 128;
        // An even sum, which happens when findFromException_2 was odd, throws ArithmeticException.
        if (next % 2 == 0) {
            int trap = 85 / 0;
        }
        return error;
    }

    public final com.amazonaws.waf.mobilesdk.b.SDKError SDKError() {
        // This pair sums to 10, which runs the private getValue handler.
        return (com.amazonaws.waf.mobilesdk.b.SDKError) SDKError(new Object[]{this}, -1633838657, 1633838667,
                System.identityHashCode(this));
    }
}
