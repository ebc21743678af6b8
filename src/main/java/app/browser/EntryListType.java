package app.browser;

import java.util.List;

import accountability.AccountabilityEvent;

/**
 * Empty subclass, so the full type List<AccountabilityEvent> is recorded in its generic
 * superclass.
 */
public final class EntryListType extends T3.a_2<List<AccountabilityEvent>> {
}
