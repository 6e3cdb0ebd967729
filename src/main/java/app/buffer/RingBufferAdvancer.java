package app.buffer;

import app.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RingBufferAdvancer implements Function0 {
    public final Object[] $buffer;
    public final MutableIntState $this_with;

    public RingBufferAdvancer(MutableIntState mutableIntState, Object[] objArr) {
        this.$this_with = mutableIntState;
        this.$buffer = objArr;
    }

    @Override
    public final Object invoke() {
        // Moves the index to the next slot, wrapping around at the end of the buffer.
        this.$this_with.setIntValue((this.$this_with.getIntValue() + 1) % this.$buffer.length);
        return Unit.INSTANCE;
    }
}
