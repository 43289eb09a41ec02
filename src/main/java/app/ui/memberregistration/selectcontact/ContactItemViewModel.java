/*
 * Builds the fixed text for one voter row: a display name and a details line of age and EPIC
 * number, with labels taken from the multilingual data. It also holds a checked flag that always
 * starts false.
 */
package app.ui.memberregistration.selectcontact;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import app.data.DataManager;
import app.util.CommonUtils;

public class ContactItemViewModel {
    public final ObservableField<String> name;
    public final ObservableField<String> details;
    public final ObservableBoolean checked;
    public final Listener holder;

    public NewBoothVoter voter;

    public ContactItemViewModel(Listener listener, NewBoothVoter model, DataManager dataService){
        this.holder = listener;
        voter = model;
        name = new ObservableField<>(CommonUtils.getVoterDisplayName(model));
        String voterDetails = dataService.getMultilingualData().get("age") + " - ";
        // An age of 0 is shown as a dash: with labels A and V and EPIC E, age 0 gives "A -  - , V
        // - E" and age 42 gives "A - 42, V - E".
        if(model.getVoterAge().equals(0)){
            voterDetails += " - ";
        }else{
            voterDetails += model.getVoterAge();
        }
        voterDetails += ", " + dataService.getMultilingualData().get("voter") + " - ";
        voterDetails += model.getEpicNumber();
        details = new ObservableField<>(voterDetails);
        checked = new ObservableBoolean(false);
    }

    public interface Listener{
        void onVoterClick(NewBoothVoter voter);
    }
}
