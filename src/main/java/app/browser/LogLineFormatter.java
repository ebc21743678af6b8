/*
 * Provides shared Kotlin one-argument callbacks chosen by kind. IGNORE_FIRST and IGNORE_SECOND
 * accept a Boolean and return Unit without acting on it, while LOG_FORMATTER turns an
 * AccountabilityEvent into a single log line. Each instance is created once as a static singleton
 * and holds no state beyond its kind.
 */
package app.browser;

import accountability.AccountabilityEvent;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogLineFormatter extends Lambda implements Function1 {
    public static final LogLineFormatter IGNORE_FIRST = new LogLineFormatter(1, 0);
    public static final LogLineFormatter IGNORE_SECOND = new LogLineFormatter(1, 1);
    public static final LogLineFormatter LOG_FORMATTER = new LogLineFormatter(1, 2);
    public final int kind;

    public LogLineFormatter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                AccountabilityEvent accountabilityEvent = (AccountabilityEvent) obj;
                Intrinsics.checkNotNullParameter(accountabilityEvent, "it");
                // Formats the local-time hour, minute and second, then a colon, the event type, a
                // space and the host. A null host leaves a trailing space, so an event at 09:30:15
                // without a host ends in the type followed by a space; a new formatter is built
                // per call.
                return new SimpleDateFormat("HH:mm:ss").format(Long.valueOf(accountabilityEvent.timestamp)) + ": " + accountabilityEvent.eventType + " " + (accountabilityEvent.host != null ? accountabilityEvent.host : "");
        }
    }
}
