/*
 * Class with no declared members; an instance is passed to StringListType.
 */
package app.data.dao.converter;

public class StringListConverter {}
