/*
 * Holds the state of the voter-selection screen, with SelectVoterView as its view type. The title
 * and next-button labels are read once from the multilingual data in the constructor, so they do
 * not follow later changes to that data. The house and both voter lists are filled by
 * SelectVoterFragment in onViewCreated.
 */
package app.ui.memberregistration.selectvoter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.House;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

import java.util.List;

public class SelectVoterViewModel extends BaseViewModel<SelectVoterView> {
    /**
     * Null until SelectVoterFragment sets it in onViewCreated.
     */
    public House house;
    /**
     * Refilled from house in onViewCreated, always cleared first and then filled.
     */
    public final ObservableList<NewBoothVoter> voters;
    public final ObservableField<String> title;
    /**
     * Set to the same full voter list of the house that voters is filled from.
     */
    public final MutableLiveData<List<NewBoothVoter>> voterList;
    public final ObservableField<String> nextButtonText;

    public SelectVoterViewModel(DataManager dataService, SchedulerProvider schedulerProvider, Context context){
        super(dataService, schedulerProvider, context);
        voters = new ObservableArrayList();
        this.title = new ObservableField<>(this.dataService.getMultilingualData().get("selectAvailablePeopleInHouse"));
        voterList = new MutableLiveData<>();
        this.nextButtonText = new ObservableField<>(this.dataService.getMultilingualData().get("goToNextQuestion"));
    }
}
