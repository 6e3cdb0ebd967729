/*
 * Passes every observed object to the ReadRecorder and, when a read set was supplied, also adds
 * the object to that set.
 */
package app.functions2;

import app.collection.MutableObjectSet;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ForwardingCallback implements Function1 {

    public final ReadRecorder recorder;
    public final MutableObjectSet readSet;

    public ForwardingCallback(ReadRecorder recorder, MutableObjectSet readSet) {
        this.recorder = recorder;
        this.readSet = readSet;
    }

    @Override
    public final Object invoke(Object obj) {
        this.recorder.recordRead(obj);
        MutableObjectSet readSet = this.readSet;
        // A null set is allowed; in that case only the recorder sees the read.
        if (readSet != null) {
            readSet.add(obj);
        }
        return Unit.INSTANCE;
    }
}
