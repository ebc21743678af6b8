package app.browser;

import java.util.Set;

public final class StringSetType extends T3.a_2<Set<? extends String>> {
}
