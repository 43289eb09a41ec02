/*
 * TypeToken subclass capturing List<House> so Gson can read JSON into a list of houses.
 */
package app.data.dao.converter;

import com.google.gson.reflect.TypeToken;

import com.lorvavo.doortodoor.data.model.db.House;

import java.util.List;

public class HouseListType extends TypeToken<List<House>> {
    public HouseListType(HouseListConverter converter) {}
}
