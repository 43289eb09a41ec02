/*
 * Stores the question list emitted for a HouseViewModel in reversed order, or an empty list when
 * the emission is null.
 */
package app.memberregistration.house;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuestionsConsumer implements io.reactivex.functions.Consumer {
    public final HouseViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        if (list != null) {
            viewModel.questions = list;
            // Reverses the emitted list in place, not a copy, so [A, B, C] becomes [C, B, A] for
            // every holder of that list.
            Collections.reverse(viewModel.questions);
        } else {
            viewModel.questions = new ArrayList();
        }

    }

    public QuestionsConsumer(HouseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
