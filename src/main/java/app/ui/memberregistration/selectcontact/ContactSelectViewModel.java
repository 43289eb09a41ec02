package app.ui.memberregistration.selectcontact;

import android.content.Context;

import c.i.j_2;
import c.i.l;
import c.i.m;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.rx.SchedulerProvider;

import java.util.List;

/**
 * Labels are read once in the constructor; the view type is Object, so any view can be set.
 */
public class ContactSelectViewModel extends BaseViewModel<Object> {
    public final m<NewBoothVoter> voters;
    public final l<String> title;
    public final c.n.l<List<NewBoothVoter>> voterList;
    /**
     * Null until RegistrationPresenter sets it in w0.
     */
    public List<NewBoothVoter> selectedVoters;

    public ContactSelectViewModel(DataManager dataService,SchedulerProvider schedulerProvider, Context context){
        super(dataService, schedulerProvider, context);
        this.voters = new j_2<>();
        this.title = new l<>(this.dataService.getLabels().get("choosePersonToAddMobileNo"));
        this.voterList = new c.n.l<>();
    }
}
