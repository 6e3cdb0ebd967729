/*
 * Builds the transition registrations between a previous and a current navigation entry when
 * init() runs. The enter and exit specs each get a pair of providers made from both entries. A
 * duration is chosen from the two entries' specs according to the holder's phase and passed to the
 * pop spec's provider. Any spec that is null yields a null slot in the returned TransitionResult,
 * so callers must handle each of the three registrations being absent.
 */
package app.codec.util;

import app.callbacks3.SessionHolder;
import app.graphics.Duration;

public final class NavTransitionFactory implements StateInitializer {
    public final SessionHolder.Transitions enterSpec;
    public final SessionHolder.Transitions exitSpec;
    public final SessionHolder.Transitions popSpec;
    public final CurrentEntry currentEntryState;
    public final PreviousEntry previousEntryState;
    public final SessionHolder transition;

    public NavTransitionFactory(SessionHolder.Transitions enterSpec, SessionHolder.Transitions exitSpec, SessionHolder transition, PreviousEntry previousEntryState, CurrentEntry currentEntryState, SessionHolder.Transitions popSpec) {
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.transition = transition;
        this.previousEntryState = previousEntryState;
        this.currentEntryState = currentEntryState;
        this.popSpec = popSpec;
    }

    @Override
    public final TransitionResult init() {
        EnterPreviousProvider enterPreviousProvider;
        SessionHolder.Transitions.Registration registration;
        SessionHolder.Transitions.Registration registration2;
        ExitPreviousProvider exitPreviousProvider;
        Duration duration;
        // Left null so the pop slot stays empty when popSpec is null; the enter and exit slots get
        // null in their else branches.
        SessionHolder.Transitions.Registration registration3 = null;
        PreviousEntry previousEntry = this.previousEntryState;
        CurrentEntry currentEntry = this.currentEntryState;
        SessionHolder.Transitions registry = this.enterSpec;
        if (registry != null) {
            enterPreviousProvider = new EnterPreviousProvider(previousEntry, currentEntry);
            // The enter registration pairs a provider for the previous entry with one for the
            // current entry, both holding the same two entries.
            registration = registry.register(enterPreviousProvider, new EnterCurrentProvider(previousEntry, currentEntry));
        } else {
            registration = null;
        }
        SessionHolder.Transitions registry2 = this.exitSpec;
        if (registry2 != null) {
            exitPreviousProvider = new ExitPreviousProvider(previousEntry, currentEntry);
            // Exit mirrors enter with its own provider types, so the two registrations stay
            // independent.
            registration2 = registry2.register(exitPreviousProvider, new ExitCurrentProvider(previousEntry, currentEntry));
        } else {
            registration2 = null;
        }
        // Before entering, the previous entry's spec wins; otherwise the current entry's does.
        SessionHolder holder = this.transition;
        // Example: a previous spec of 300 and a current spec of 500 give 300 in PreEnter and 500
        // in any other phase; if only one entry has a spec, that one is used in both phases.
        if (holder.state.phase() == TransitionPhase.PreEnter) {
            DurationSpec targetSpec = previousEntry.state().spec;
            if (targetSpec != null) {
                long value = targetSpec.duration;
                duration = new Duration(value);
            } else {
                DurationSpec displayed = currentEntry.state().spec;
                if (displayed != null) {
                    long value = displayed.duration;
                    duration = new Duration(value);
                } else {
                    // Neither entry has a spec, so PopProvider is built with a null duration.
                    duration = null;
                }
            }
        } else {
            DurationSpec displayed2 = currentEntry.state().spec;
            if (displayed2 != null) {
                long value = displayed2.duration;
                duration = new Duration(value);
            } else {
                DurationSpec targetSpec2 = previousEntry.state().spec;
                if (targetSpec2 != null) {
                    long value = targetSpec2.duration;
                    duration = new Duration(value);
                } else {
                    duration = null;
                }
            }
        }
        // The duration is computed even when popSpec is null, yet only this branch uses it.
        SessionHolder.Transitions popRegistry = this.popSpec;
        if (popRegistry != null) {
            PopProvider popProvider = new PopProvider(duration, previousEntry, currentEntry);
            // Unlike enter and exit, the pop registration pairs the fixed CdnAsset.INSTANCE with a
            // single provider carrying the chosen duration.
            registration3 = popRegistry.register(CdnAsset.INSTANCE, popProvider);
        }
        return new TransitionResult(registration, registration2, registration3);
    }
}
