package app.memberregistration.house;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores loaded questions in reverse order. A null result becomes an empty list.
 */
public final class QuestionsConsumer implements io.reactivex.functions.Consumer {
    public final HouseViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        HouseViewModel HouseViewModel = this.viewModel;
        List list = (List) obj;
        if (list != null) {
            HouseViewModel.questions = list;
            // Reverses the received list itself, not a copy, so [q1, q2, q3] becomes [q3, q2, q1].
            Collections.reverse(HouseViewModel.questions);
        } else {
            HouseViewModel.questions = new ArrayList();
        }

    }

    public QuestionsConsumer(HouseViewModel HouseViewModel) {
        this.viewModel = HouseViewModel;
    }
}
