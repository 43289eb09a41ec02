package app.memberregistration.house;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores loaded answers on the view model. A null result becomes an empty list, so readers never
 * see null from here.
 */
public final class AnswersConsumer implements io.reactivex.functions.Consumer {
    public final HouseViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        HouseViewModel HouseViewModel = this.viewModel;
        List list = (List) obj;
        HouseViewModel.answers = list;
        if (list == null) {
            HouseViewModel.answers = new ArrayList();
        }

    }

    public AnswersConsumer(HouseViewModel HouseViewModel) {
        this.viewModel = HouseViewModel;
    }
}
