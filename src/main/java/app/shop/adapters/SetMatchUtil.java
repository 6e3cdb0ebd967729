/*
 * Evaluates an Apollo boolean condition against the current variables, typename and path; evaluate
 * forwards to matches unchanged.
 */
package app.shop.adapters;

import com.apollographql.apollo3.api.AdapterContext;

import com.apollographql.apollo3.api.BTerm;

import com.apollographql.apollo3.api.BooleanExpression;

import com.apollographql.apollo3.api.BooleanExpressions;

import java.util.List;

public final class SetMatchUtil {
    /**
     * Only the variables of the first context are used. The second context is passed whole,
     * together with the path and the typename str.
     */
    public static boolean matches(AdapterContext variables, AdapterContext adapterContext, List<Object> path, String str, BooleanExpression<? extends BTerm> variant) {
        // Matches the typename, the variables and the deferred fragments against the variant.
        return BooleanExpressions.evaluate(variant, variables.variables(), str, adapterContext, path);
    }

    public static boolean evaluate(AdapterContext variables, AdapterContext adapterContext, List<Object> path, String str, BooleanExpression<? extends BTerm> variant) {
        return matches(variables, adapterContext, path, str, variant);
    }
}
