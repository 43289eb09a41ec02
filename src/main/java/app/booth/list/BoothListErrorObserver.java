package app.booth.list;

/**
 * On a load failure, loading stops and the list is hidden. The throwable itself is ignored.
 */
public final class BoothListErrorObserver implements f.a.l.b {
    public final BoothListViewModel viewModel;

    public BoothListErrorObserver(BoothListViewModel boothListViewModel) {
        this.viewModel = boothListViewModel;
    }

    @Override
    public final void a(Object throwable) {
        BoothListViewModel boothListViewModel = this.viewModel;
        boothListViewModel.setLoading(false);
        boothListViewModel.setListVisible(Boolean.FALSE);
    }
}
