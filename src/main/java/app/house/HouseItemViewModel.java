package app.house;

import app.data.DataManager;
import app.util.CommonUtils;

import c.i.k_2;
import c.i.l;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.House;

public class HouseItemViewModel {

    public final Callback callback;
    public House house;
    public NewBoothVoter selectedVoter;
    public final l<String> voterNameText;
    public final l<String> addressText;
    public final k_2 visited;

    public HouseItemViewModel(Callback callback, House house, DataManager dataManager) {
        this.callback = callback;
        this.house = house;
        // Pick the oldest voter of the house
        for (NewBoothVoter voter : house.getNewBoothVoters()) {
            if (selectedVoter != null)
                if (selectedVoter.getVoterAge() >= voter.getVoterAge()) {
                    continue;
                }
            selectedVoter = voter;
        }

        voterNameText = new l<>(CommonUtils.getVoterDisplayName(selectedVoter));
        // Example: house 12, address "Main St", no city, pincode 110001 gives "<houseNo text> 12,
        // Main St - 110001".
        String address = (String) dataManager.getTranslations().get("houseNo") + " " + house.getHouseNo() + (house.getHouseAddress() == null ? "" : ", " + house.getHouseAddress()) +
                (house.getCity() == null ? "" : ", " + house.getCity()) + (house.getPincode() == null ? "" : " - " + house.getPincode());
        addressText = new l<>(address);
        // Visited state is copied once, so a later change on the house is not reflected here.
        visited = new k_2(house.isHouseVisited());
    }

    public interface Callback {

    }
}
