package z4;

import java.util.List;

/**
 * One group of the testimonial picker: its name and the ready-made sentences it offers.
 */
public final class TemplateEntry {
    public final String name;
    public final List<String> options;

    public TemplateEntry(String name, List<String> options) {
        this.name = name;
        this.options = options;
    }
}
