package app.ui.textquestion;

import c.i.k_2;
import c.i.l;

import com.lorvavo.doortodoor.data.model.db.Answer;

import app.data.DataManager;

public class AnswerOptionViewModel {
    public final OptionListener listener;
    public Answer option;
    public final k_2 checked;

    public final l<String> optionLabel;

    public interface OptionListener {

    }

    /**
     * Builds the row state for one answer option, with the option's label text and a checked flag.
     */
    public AnswerOptionViewModel(OptionListener listener, Answer option, DataManager appContainer, Answer selectedAnswer) {
        this.listener = listener;
        this.option = option;
        // Labels are looked up by the option text in lower case.
        this.optionLabel = new l<>(appContainer
                .getLabels().get(option.getOptionText().toLowerCase()));
        checked = new k_2(false);
        // Starts unchecked. With no selected answer it stays unchecked; otherwise it is checked
        // only when the ids match.
        if (selectedAnswer != null) {
            if (option.getId() != selectedAnswer.getId()) {
                checked.f(false);
            } else {
                checked.f(true);
            }
        }
    }
}
