package app.ui.textquestion;

import android.content.Context;

import c.i.j_2;
import c.i.l;
import c.i.m;

import com.lorvavo.doortodoor.data.model.db.Answer;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.SchedulerProvider;

import java.util.List;

public class TextQuestionViewModel extends BaseViewModel<Object> {
    public List<Answer> answers;
    /**
     * Filled by TextQuestionFragment with the same entries as answers, after a clear.
     */
    public final m<Answer> answerSelection = new j_2<>();

    /**
     * Empty until the fragment sets the current question's text.
     */
    public l<String> questionText = new l<>("");


    public final c.n.l<List<Answer>> answersLiveData = new c.n.l<>();

    public TextQuestionViewModel(DataManager dataManager, SchedulerProvider schedulers, Context context) {
        super(dataManager, schedulers, context);
    }
}
