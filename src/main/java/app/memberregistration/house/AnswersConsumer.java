/*
 * Receives the answer list emitted for a HouseViewModel and stores it in that model's answers
 * field, putting an empty list there when the emission is null.
 */
package app.memberregistration.house;

import java.util.ArrayList;
import java.util.List;

public final class AnswersConsumer implements io.reactivex.functions.Consumer {
    public final HouseViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        viewModel.answers = list;
        if (list == null) {
            viewModel.answers = new ArrayList();
        }

    }

    public AnswersConsumer(HouseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
