/*
 * TypeToken subclass capturing List<String> for Gson deserialization of string lists.
 */
package app.data.dao.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListType extends TypeToken<List<String>> {
    public StringListType(StringListConverter converter) {}
}
