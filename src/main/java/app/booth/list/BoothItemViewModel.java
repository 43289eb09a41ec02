/*
 * Turns one booth into the two strings its list row shows: visit progress and a name line.
 * Everything is computed once in the constructor, so the fields do not follow later changes to the
 * booth.
 */
package app.booth.list;

import androidx.databinding.ObservableField;

import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;

public class BoothItemViewModel {

    public final Callback callback;
    public Booth booth;
    public final ObservableField<String> progressText;
    public final ObservableField<String> nameText;

    public BoothItemViewModel(Callback callback, Booth booth) {
        this.callback = callback;
        this.booth = booth;
        // Counts visited houses; with 5 houses of which 2 are visited, progressText becomes "2/5",
        // and with a null house list it becomes "0/0".
        int count = 0;
        if (booth.getHouses() != null) {
            for (House house : booth.getHouses()) {
                if (house.isHouseVisited()) {
                    count += 1;
                }
            }
        }
        progressText = new ObservableField<>(count + "/" + (booth.getHouses() != null ? booth.getHouses().size() : "0"));
        // With both name and address null the row shows the booth number, for example "Booth No.-
        // 12"; otherwise a missing part becomes an empty line around the "\n".
        if (booth.getBoothName() == null && booth.getBoothAddress() == null) {
            nameText = new ObservableField<>("Booth No.- " + booth.getBoothNumber());
        } else{
            nameText = new ObservableField<>((booth.getBoothName() == null ? "" : booth.getBoothName()) + "\n" + (booth.getBoothAddress() != null ? booth.getBoothAddress() : ""));
        }
    }

    public interface Callback {

    }
}
