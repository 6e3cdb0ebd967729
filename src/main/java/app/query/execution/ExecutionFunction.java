/*
 * Factory lambda that returns a new Execution.Builder on every invocation.
 */
package app.query.execution;

import kotlin.jvm.functions.Function0;
import app.query.Execution;

public final class ExecutionFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Execution.Builder();
    }
}
