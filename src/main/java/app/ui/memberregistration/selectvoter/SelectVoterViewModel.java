package app.ui.memberregistration.selectvoter;

import android.content.Context;

import c.i.j_2;
import c.i.l;
import c.i.m;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.House;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.rx.SchedulerProvider;

import java.util.List;

/**
 * Labels are read once in the constructor, so title and button text do not follow later label
 * changes.
 */
public class SelectVoterViewModel extends BaseViewModel<SelectVoterView> {
    /**
     * Null until SelectVoterFragment sets it in w0.
     */
    public House house;
    /**
     * Refilled from house in w0, always cleared first and then filled.
     */
    public final m<NewBoothVoter> voters;
    public final l<String> title;
    public final c.n.l<List<NewBoothVoter>> voterList;
    public final l<String> nextButtonText;

    public SelectVoterViewModel(DataManager dataService, SchedulerProvider schedulerProvider, Context context){
        super(dataService, schedulerProvider, context);
        voters = new j_2();
        this.title = new l<>(this.dataService.getLabels().get("selectAvailablePeopleInHouse"));
        voterList = new c.n.l<>();
        this.nextButtonText = new l<>(this.dataService.getLabels().get("goToNextQuestion"));
    }
}
