/*
 * Unboxes the Long it receives and passes it to the receiver's onFrame; a null argument throws
 * NullPointerException during unboxing.
 */
package app.functions2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TimestampForwarder implements Function1 {

    public final FrameTimeReceiver receiver;

    public TimestampForwarder(FrameTimeReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        this.receiver.onFrame((long) ((Long) obj).longValue());
        return Unit.INSTANCE;
    }
}
