/*
 * Either checks a list of errors for a missing participant token (kind 0) or, for any other kind,
 * takes a LinkButtonViewState and returns Unit without using it.
 */
package app.chat.viewmodel;

import kotlin.jvm.functions.Function1;
import app.ui.buttonstate.LinkButtonViewState;
import eu.telmetix.shop.chat.domain.api.models.MissingParticipantTokenException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MissingTokenErrorPredicate implements Function1 {

    /**
     * 0 selects the error check; every other value selects the Unit branch.
     */
    public final int kind;

    public MissingTokenErrorPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
        case 0: {

            // true when none of the errors is a missing participant token
            boolean hasOnlyUnknownErrors;

            // A null errors list throws here, and the argument must be a List or the cast fails.
            Intrinsics.checkNotNullParameter(((List) (List)obj), "errors");
            Iterable errors = (Iterable) obj;
            // An empty collection skips the scan and yields true; an iterable that is not a
            // collection is always scanned.
            boolean hasErrors = !(errors instanceof Collection) || !((Collection) errors).isEmpty();

            if (hasErrors) {
                Iterator iterator = errors.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Throwable error = (Throwable) iterator.next();
                    // The scan stops at the first MissingParticipantTokenException and returns
                    // false; example: [IOException, MissingParticipantTokenException] gives false,
                    // [IOException] gives true. Elements that are not Throwable fail the cast.
                    if (!(error instanceof MissingParticipantTokenException)) {
                        continue;
                    }

                    hasOnlyUnknownErrors = false;
                    return hasOnlyUnknownErrors;
                }
            }

            hasOnlyUnknownErrors = true;

            return hasOnlyUnknownErrors;
        }
        default: {
            LinkButtonViewState buttonState = (LinkButtonViewState) obj;
            return Unit.INSTANCE;
        }
        }
    }
}
