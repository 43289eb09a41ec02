/*
 * Runs once the user's booth response arrives and turns it into Booth records for the dashboard.
 * When booth details exist, it stores the first booth's AC name and state number, starts the
 * questions and videos requests, groups every voter by booth number and then house number,
 * attaches House lists to each Booth, publishes the list to BoothListCache and saves it through
 * the data service. Each request's results go to separate consumers bound to the same view model,
 * which supplies the shared disposables and schedulers. With no booth details it only hides
 * loading, if a view is attached.
 */
package app.ui.dashboard;

import androidx.databinding.ObservableBoolean;

import app.booth.BoothListCache;

import com.lorvavo.doortodoor.data.model.api.questions.QuestionsRequest;
import com.lorvavo.doortodoor.data.model.api.userbooth.BoothDetail;
import com.lorvavo.doortodoor.data.model.api.userbooth.GetUserBoothResponse;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.api.videos.GetVideosRequest;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.Action;

public final class BoothsLoadedAction implements Action {
    public final GetUserBoothResponse boothResponse;

    public final DashboardViewModel viewModel;

    public BoothsLoadedAction(DashboardViewModel viewModel, GetUserBoothResponse boothResponse) {
        this.viewModel = viewModel;
        this.boothResponse = boothResponse;
    }

    @Override
    public final void run() {
        DashboardViewModel model = this.viewModel;
        GetUserBoothResponse response = this.boothResponse;
        Objects.requireNonNull(model);
        ArrayList<Booth> boothList = new ArrayList();
        // response.getData() must be non-null here and again at the voter loop below, or this
        // throws a NullPointerException.
        List<BoothDetail> boothDetails = response.getData().getBoothDetails();
        // A null or empty booth list hides loading instead.
        if (boothDetails != null && boothDetails.size() > 0) {
            for (BoothDetail booth : boothDetails) {
                boothList.add(new Booth(booth.getBoothName(), booth.getBoothNo(), booth.getBoothNo(), booth.getLatitude(), booth.getLongitude(), booth.getBoothID(), booth.getStateNo(), booth.getIsLatLongAvailable()));
            }
            // The first booth decides the AC name and state number for the whole list, even when
            // later booths carry different values.
            model.dataService.setAcName(boothDetails.get(0).getAcName());
            model.dataService.setStateNumber(boothDetails.get(0).getStateNo());
            model.acName.set(boothDetails.get(0).getAcName());
            ObservableBoolean observableBoolean = model.hasAcName;
            boolean z = true;
            // hasAcName is true only for a name of three or more characters: "AB" gives false and
            // "ABC" gives true, matching the rule in the DashboardViewModel constructor.
            if (boothDetails.get(0).getAcName() == null || boothDetails.get(0).getAcName().length() <= 2) {
                z = false;
            }
            observableBoolean.set(z);
            // This has to run after setStateNumber above, because the request reads the state
            // number back from dataService.
            QuestionsRequest questionsRequest = new QuestionsRequest(model.dataService.getStateNumber());
            // Both requests run on the io scheduler and deliver on the ui scheduler; adding them
            // to disposables ties their lifetime to the view model.
            model.disposables.add(model.dataService.getAllQuestions(model.dataService.getBearerToken(), questionsRequest).subscribeOn(model.schedulers.io()).observeOn(model.schedulers.ui()).subscribe(new QuestionsResponseConsumer(model), new QuestionsErrorConsumer(model)));
            GetVideosRequest request = new GetVideosRequest(model.dataService.getStateNumber());
            model.disposables.add(model.dataService.getVideoQuestions(model.dataService.getBearerToken(),
                    request).subscribeOn(model.schedulers.io()).observeOn(model.schedulers.ui()).subscribe(new
                    VideosLoadedConsumer(model), new VideosLoadErrorConsumer(model)));
            // voters grouped by booth number, then by house number
            HashMap<String, HashMap<String, List<NewBoothVoter>>> map = new HashMap();
            // getBooths nests voters three levels deep; the outer lists carry no meaning here and
            // are flattened, so only each voter's own booth and house numbers decide where it
            // lands.
            for (List<List<NewBoothVoter>> voters : response.getData().getBooths()) {
                for (List<NewBoothVoter> voters1 : voters) {
                    for (NewBoothVoter voter : voters1) {
                        HashMap<String, List<NewBoothVoter>> hn = null;
                        List<NewBoothVoter> lv = null;
                        // A booth not yet seen gets a fresh house map and list; the two puts below
                        // run for every voter, so re-putting an existing map or list is harmless.
                        if (map.get(voter.getBoothno()) != null) {
                            hn = map.get(voter.getBoothno());
                            if (hn.get(voter.getHouseno()) != null) {
                                lv = hn.get(voter.getHouseno());
                            } else {
                                lv = new ArrayList<>();
                            }
                        } else {
                            hn = new HashMap<>();
                            lv = new ArrayList<>();
                        }
                        lv.add(voter);
                        hn.put(voter.getHouseno(), lv);
                        map.put(voter.getBoothno(), hn);
                    }
                }
            }

            for (Booth boothEntity : boothList) {
                // Booth numbers are matched as strings, so booth number 12 looks up key "12"; a
                // booth with no voters in the response still gets an empty house list.
                HashMap<String, List<NewBoothVoter>> list = map.get("" + boothEntity.getBoothNumber());
                ArrayList<House> houes = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (Map.Entry<String, List<NewBoothVoter>> entry : list.entrySet()) {
                        House house = new House();
                        // Every list in the map holds at least one voter, because a list is
                        // created only when a voter is about to be added, so get(0) cannot fail.
                        house.setHouseNo(entry.getValue().get(0).getHouseno());
                        house.setNewBoothVoters(entry.getValue());
                        // A house counts as visited if any of its voters has a true visit flag; a
                        // null flag counts as not visited.
                        Boolean isHouseVisited = false;
                        for (NewBoothVoter voterEntity : entry.getValue()) {
                            if (voterEntity.getHouseVisitComplete() != null && voterEntity.getHouseVisitComplete()) {
                                isHouseVisited = true;
                                break;
                            }
                        }
                        house.setIsHouseVisited(isHouseVisited);
                        houes.add(house);
                    }
                }
                boothEntity.setHouses(houes);
            }

            BoothListCache.getInstance().booths = boothList;

            // Booths are inserted, then SaveBoothsAgainFunction runs on that result; a failed save
            // reaches SaveBoothsErrorConsumer, which counts toward the seven loads in
            // onLoadFinished.
            model.disposables.add(model.dataService.insertBooths(boothList).flatMap(new SaveBoothsAgainFunction(model, boothList)).subscribeOn(model.schedulers.io()).observeOn(model.schedulers.ui()).subscribe(new SaveBoothsResultConsumer(model), new SaveBoothsErrorConsumer(model)));

        } else if (model.getView() != null) {
            model.getView().hideLoading();
        }
    }
}
