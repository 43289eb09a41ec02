/*
 * Lazily created single holder whose public booth field any caller can set and read, created on
 * the first getInstance call.
 */
package app.booth;

import com.lorvavo.doortodoor.data.model.db.Booth;

public class SelectedBoothHolder {

    public static SelectedBoothHolder instance;

    public static SelectedBoothHolder getInstance() {
        if (instance == null) {
            instance = new SelectedBoothHolder();
        }
        return instance;
    }

    public Booth booth;
}
