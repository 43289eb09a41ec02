package app.data.dao.converter;

import com.lorvavo.doortodoor.data.model.db.House;

import java.util.List;

/**
 * Captures the List<House> type. The converter argument is accepted but not used.
 */
public class HouseListType extends d.d.c.f0.a<List<House>> {
    public HouseListType(HouseListConverter converter) {}
}
