package app.data.dao.converter;

import java.util.List;

/**
 * Captures the List<String> type. The converter argument is accepted but not used.
 */
public class StringListType extends d.d.c.f0.a<List<String>> {
    public StringListType(StringListConverter converter) {}
}
