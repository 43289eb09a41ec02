/*
 * Loads every row of the booth table into Booth objects. It runs a pooled Room query with no bind
 * arguments and copies thirteen columns per row. Nullable numbers are kept as null rather than
 * zero. The houses column is turned from JSON into a list with Gson, using a Type built from the
 * DAO's houseConverter. The cursor is closed and the query released in finally, so both happen
 * whether or not a row fails to map.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.dao.converter.HouseListConverter;
import app.data.dao.converter.HouseListType;
import app.db.dao.BoothDaoImpl;

import com.google.gson.Gson;
import com.lorvavo.doortodoor.data.model.db.Booth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadBoothsTask implements Callable<List<Booth>> {
    public final LocalDatabaseImpl database;

    @Override
    public List<Booth> call() {
        BoothDaoImpl dao = (BoothDaoImpl) this.database.database.getBoothDao();
        // requireNonNull makes a missing DAO fail here with NullPointerException before a query is
        // acquired.
        Objects.requireNonNull(dao);
        RoomSQLiteQuery boothListQuery = RoomSQLiteQuery.acquire("SELECT * FROM booth", 0);
        Cursor cursor = dao.database.query(boothListQuery);

        List booths;
        try {
            // All thirteen column indexes are looked up once. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks any of them, so no partial list is
            // returned.
            int _cursorIndexOfBoothName = cursor.getColumnIndexOrThrow("boothName");
            int _cursorIndexOfBoothNumber = cursor.getColumnIndexOrThrow("boothNumber");
            int _cursorIndexOfBoothAddress = cursor.getColumnIndexOrThrow("boothAddress");
            int _cursorIndexOfStateCode = cursor.getColumnIndexOrThrow("stateCode");
            int _cursorIndexOfStateNo = cursor.getColumnIndexOrThrow("stateNo");
            int _cursorIndexOfDistrictCode = cursor.getColumnIndexOrThrow("districtCode");
            int _cursorIndexOfPincode = cursor.getColumnIndexOrThrow("pincode");
            int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfBoothID = cursor.getColumnIndexOrThrow("boothID");
            int _cursorIndexOfHouses = cursor.getColumnIndexOrThrow("houses");
            int _cursorIndexOfLatitude = cursor.getColumnIndexOrThrow("latitude");
            int _cursorIndexOfLongitude = cursor.getColumnIndexOrThrow("longitude");
            int _cursorIndexOfIsLatLongAvailable = cursor.getColumnIndexOrThrow("isLatLongAvailable");

            // Preallocated to the cursor's row count. An empty table yields an empty list.
            booths = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Booth booth = new Booth();

                booth.setBoothName(cursor.getString(_cursorIndexOfBoothName));

                Integer boothNumber;
                // Each numeric column gets the same isNull check. For example, a NULL boothNumber
                // stays null, while a stored 12 becomes Integer 12.
                if (cursor.isNull(_cursorIndexOfBoothNumber)) {
                    boothNumber = null;
                } else {
                    boothNumber = cursor.getInt(_cursorIndexOfBoothNumber);
                }

                booth.setBoothNumber(boothNumber);

                booth.setBoothAddress(cursor.getString(_cursorIndexOfBoothAddress));

                Integer stateCode;
                if (cursor.isNull(_cursorIndexOfStateCode)) {
                    stateCode = null;
                } else {
                    stateCode = cursor.getInt(_cursorIndexOfStateCode);
                }

                booth.setStateCode(stateCode);

                booth.setStateNo(cursor.getString(_cursorIndexOfStateNo));

                Integer districtCode;
                if (cursor.isNull(_cursorIndexOfDistrictCode)) {
                    districtCode = null;
                } else {
                    districtCode = cursor.getInt(_cursorIndexOfDistrictCode);
                }

                booth.setDistrictCode(districtCode);

                Integer pincode;
                if (cursor.isNull(_cursorIndexOfPincode)) {
                    pincode = null;
                } else {
                    pincode = cursor.getInt(_cursorIndexOfPincode);
                }

                booth.setPincode(pincode);

                Integer id;
                if (cursor.isNull(_cursorIndexOfId)) {
                    id = null;
                } else {
                    id = cursor.getInt(_cursorIndexOfId);
                }

                booth.setId(id);

                Integer boothID;
                if (cursor.isNull(_cursorIndexOfBoothID)) {
                    boothID = null;
                } else {
                    boothID = cursor.getInt(_cursorIndexOfBoothID);
                }

                booth.setBoothID(boothID);

                // The houses column holds JSON text that is parsed row by row.
                String houseListJson = cursor.getString(_cursorIndexOfHouses);
                HouseListConverter houseConverter = dao.houseConverter;

                // A null houseConverter throws NullPointerException and aborts the whole load. The
                // finally block still closes the cursor.
                Objects.requireNonNull(houseConverter);

                // A new Gson is created for every row. The target Type comes from HouseListType
                // wrapped around the DAO's converter.
                List houses = (new Gson()).fromJson(houseListJson, (new HouseListType(houseConverter)).getType());
                booth.setHouses(houses);

                Double latitude;
                // Coordinates are read as doubles, but only when not NULL, so a missing latitude
                // stays null rather than 0.0.
                if (cursor.isNull(_cursorIndexOfLatitude)) {
                    latitude = null;
                } else {
                    latitude = cursor.getDouble(_cursorIndexOfLatitude);
                }

                booth.setLatitude(latitude);

                Double longitude;
                if (cursor.isNull(_cursorIndexOfLongitude)) {
                    longitude = null;
                } else {
                    longitude = cursor.getDouble(_cursorIndexOfLongitude);
                }

                booth.setLongitude(longitude);

                // This column is read without a null check. Any non-zero value maps to true, for
                // example 1 gives true and 0 gives false.
                int tmpIsLatLongAvailable = cursor.getInt(_cursorIndexOfIsLatLongAvailable);

                booth.setIsLatLongAvailable(tmpIsLatLongAvailable != 0);

                booths.add(booth);
            }
        } finally {
            cursor.close();
            boothListQuery.release();
        }

        // Returned only after finally has closed the cursor and released the pooled query.
        return booths;
    }

    public LoadBoothsTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
