/*
 * Holds the state of the contact-selection screen. Its title label is read once from the
 * multilingual data when the view model is built. Both voter lists start empty until
 * SelectContactFragment fills them in onViewCreated.
 */
package app.ui.memberregistration.selectcontact;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

import java.util.List;

public class ContactSelectViewModel extends BaseViewModel<Object> {
    /**
     * Gets only the voters checked on the previous screen, while voterList gets every voter of the
     * house.
     */
    public final ObservableList<NewBoothVoter> voters;
    public final ObservableField<String> title;
    public final MutableLiveData<List<NewBoothVoter>> voterList;
    /**
     * Null until SelectContactFragment sets it in onViewCreated.
     */
    public List<NewBoothVoter> selectedVoters;

    public ContactSelectViewModel(DataManager dataService,SchedulerProvider schedulerProvider, Context context){
        super(dataService, schedulerProvider, context);
        this.voters = new ObservableArrayList<>();
        this.title = new ObservableField<>(this.dataService.getMultilingualData().get("choosePersonToAddMobileNo"));
        this.voterList = new MutableLiveData<>();
    }
}
