/*
 * Class with no declared members; an instance is passed to HouseListType.
 */
package app.data.dao.converter;

public class HouseListConverter {}
