/*
 * Builds the fixed text for one selection row: a display name and a details line of labelled age
 * and EPIC number. It also holds a checked flag that starts false.
 */
package app.ui.memberregistration.selectvoter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import app.data.DataManager;
import app.util.CommonUtils;

public class VoterItemViewModel{
    public final ObservableField<String> name;
    public final ObservableField<String> details;
    public final ObservableBoolean checked;
    public final Listener holder;

    public NewBoothVoter voter;
    public VoterItemViewModel(Listener listener, NewBoothVoter model, DataManager dataService){
        this.holder = listener;
        voter = model;
        name = new ObservableField<>(CommonUtils.getVoterDisplayName(model));
        String voterDetails = dataService.getMultilingualData().get("age") + " - ";
        // An age of 0 shows a dash instead of a number, so labels A and V with EPIC E give "A -  -
        // , V - E".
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

    /**
     * Declares no methods, so a holder passed as this listener offers no callbacks.
     */
    public interface Listener{
    }
}
