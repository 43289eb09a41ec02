/*
 * Builds the three values a house row shows: one voter's display name, an address line and the
 * visited flag. Everything is computed once in the constructor from the House and the translated
 * houseNo label.
 */
package app.house;

import app.data.DataManager;
import app.util.CommonUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.House;

public class HouseItemViewModel {

    public final Callback callback;
    public House house;
    public NewBoothVoter selectedVoter;
    public final ObservableField<String> voterNameText;
    public final ObservableField<String> addressText;
    public final ObservableBoolean visited;

    public HouseItemViewModel(Callback callback, House house, DataManager dataManager) {
        this.callback = callback;
        this.house = house;
        // Pick the oldest voter of the house
        for (NewBoothVoter voter : house.getNewBoothVoters()) {
            // A later voter replaces the current one only when strictly older, so ties keep the
            // earlier voter; ages 40, 55, 55 pick the second voter. With no voters, selectedVoter
            // stays null and is passed to getVoterDisplayName as null.
            if (selectedVoter != null)
                if (selectedVoter.getVoterAge() >= voter.getVoterAge()) {
                    continue;
                }
            selectedVoter = voter;
        }

        voterNameText = new ObservableField<>(CommonUtils.getVoterDisplayName(selectedVoter));
        // For example, a label "House No.", number 12, address "Lane 4", no city and pincode
        // 123456 give "House No. 12, Lane 4 - 123456".
        String address = (String) dataManager.getMultilingualData().get("houseNo") + " " + house.getHouseNo() + (house.getHouseAddress() == null ? "" : ", " + house.getHouseAddress()) +
                (house.getCity() == null ? "" : ", " + house.getCity()) + (house.getPincode() == null ? "" : " - " + house.getPincode());
        addressText = new ObservableField<>(address);
        visited = new ObservableBoolean(house.isHouseVisited());
    }

    public interface Callback {

    }
}
