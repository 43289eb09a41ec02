/*
 * Lazily created, process-wide holder for the last non-empty booth list that
 * BoothListSuccessObserver stores and BoothListObserver reads back.
 */
package app.booth;

import com.lorvavo.doortodoor.data.model.db.Booth;

import java.util.List;

public class BoothListCache {
    public static BoothListCache instance;
    public List<Booth> booths;

    public static BoothListCache getInstance() {
        if (instance == null) {
            instance = new BoothListCache();
        }
        return instance;
    }
}
