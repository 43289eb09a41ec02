package app.booth.list;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.SchedulerProvider;

import c.i.j_2;
import c.i.k_2;
import c.i.l;
import c.i.m;

import com.lorvavo.doortodoor.data.model.db.Booth;

import java.util.List;

public class BoothListViewModel extends BaseViewModel<BoothListView> {

    public final m<Booth> booths = new j_2<>();
    public final l<String> previousPageLabel;
    public final l<String> headerText;
    public final l<String> notAssociatedText;
    public final k_2 progressVisible;
    public final c.n.l<List<Booth>> boothList;

    public BoothListViewModel(DataManager dataService, SchedulerProvider schedulerProvider) {
        super(dataService, schedulerProvider);
        // Loading starts true and is cleared by the success or error observer.
        this.setLoading(true);
        this.previousPageLabel = new l<>(this.dataService.getTranslations().get("previousPage"));
        // Example: prefix "North" gives "North - <boothInfo text>:". A null prefix drops the
        // prefix and dash.
        this.headerText = new l<>((this.dataService.getHeaderPrefix() == null ? "" : this.dataService.getHeaderPrefix() + " - ") + (String) this.dataService.getTranslations().get("boothInfo") + ":");
        this.notAssociatedText = new l<>(this.dataService.getTranslations().get("youAreNotAssociatedToBooth"));
        this.progressVisible = new k_2(true);
        this.boothList = new c.n.l<>();
        // The load starts as soon as the view model is built, using io and ui schedulers. Results
        // go to the success and error observers.
        this.disposables.c(this.dataService.loadBooths().h(this.schedulerProvider.io()).d(this.schedulerProvider.ui()).f(new BoothListSuccessObserver(this), new BoothListErrorObserver(this), f.a.m.b.a.b, f.a.m.b.a.c));
    }

    /**
     * Passes TRUE or FALSE straight to progressVisible, which was built with true.
     */
    public final void setListVisible(Boolean arg) {
        this.progressVisible.f(arg);
    }
}
