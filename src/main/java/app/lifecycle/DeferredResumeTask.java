package app.lifecycle;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Clears the owner's pending flag, sets its state to false and reports the tick end.
 */
public final class DeferredResumeTask implements Runnable {
    public final ResumeOwner owner;

    public DeferredResumeTask(ResumeOwner resumeOwner) {
        this.owner = resumeOwner;
    }

    @Override
    public final void run() {
        // The pending flag is cleared before the state and tick end, so code observing the false
        // state already sees no pending resume.
        ResumeOwner resumeOwner = this.owner;
        resumeOwner.resumePending = false;
        MutableStateFlow stateFlow = resumeOwner.stateFlow;
        Boolean value = Boolean.FALSE;
        stateFlow.setValue(value);
        // The tick end reports the owner's stored start time, not the current time.
        resumeOwner.tickListener.onTickEnd(resumeOwner.startTime);
    }
}
