/*
 * Builds the display state for one answer row. The label is looked up in the multilingual data by
 * the lower-cased option text. The row is checked only when a selected answer is given and it has
 * the same id.
 */
package app.ui.textquestion;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorvavo.doortodoor.data.model.db.Answer;

import app.data.DataManager;

public class AnswerOptionViewModel {
    public final OptionListener listener;
    public Answer option;
    public final ObservableBoolean checked;

    public final ObservableField<String> optionLabel;

    public interface OptionListener {

    }

    public AnswerOptionViewModel(OptionListener listener, Answer option, DataManager dataManager, Answer selectedAnswer) {
        this.listener = listener;
        this.option = option;
        // The option text is lower-cased before the lookup; for option text "Yes" the key is
        // "yes".
        this.optionLabel = new ObservableField<>(dataManager
                .getMultilingualData().get(option.getOptionText().toLowerCase()));
        checked = new ObservableBoolean(false);
        if (selectedAnswer != null) {
            if (option.getId() != selectedAnswer.getId()) {
                checked.set(false);
            } else {
                checked.set(true);
            }
        }
    }
}
