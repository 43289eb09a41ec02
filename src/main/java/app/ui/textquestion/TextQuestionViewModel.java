/*
 * Holds the text question screen's state: the question text and the answers. TextQuestionFragment
 * fills both in during onViewCreated. The same answer list is also published through
 * answersLiveData and copied into the observable answerSelection.
 */
package app.ui.textquestion;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.lorvavo.doortodoor.data.model.db.Answer;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

import java.util.List;

public class TextQuestionViewModel extends BaseViewModel<Object> {
    public List<Answer> answers;
    public final ObservableList<Answer> answerSelection = new ObservableArrayList<>();

    /**
     * Starts as an empty string, so bindings read no null before the fragment sets the question.
     */
    public ObservableField<String> questionText = new ObservableField<>("");


    public final MutableLiveData<List<Answer>> answersLiveData = new MutableLiveData<>();

    public TextQuestionViewModel(DataManager dataManager, SchedulerProvider schedulers, Context context) {
        super(dataManager, schedulers, context);
    }
}
