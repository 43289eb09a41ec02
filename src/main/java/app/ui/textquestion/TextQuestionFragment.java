package app.ui.textquestion;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.ui.binding.TextQuestionFragmentBinding;

import java.util.List;

/**
 * Shows the first unanswered text question and its answer options inside
 * MemberRegistrationActivity.
 */
public class TextQuestionFragment extends BaseFragment implements AnswerListAdapter.AnswerSelectListener {
    public static final String TAG = TextQuestionFragment.class.getSimpleName();
    public TextQuestionViewModel viewModel;
    public LinearLayoutManager layoutManager;
    public AnswerListAdapter adapter;
    public TextQuestionFragmentBinding binding;
    public Question currentQuestion;
    public List<Answer> answers;

    /**
     * After onCreate this is the 1-based position of the current question, or the total count if all are
     * answered. For example, [answered, answered, open] gives 3.
     */
    public int questionNumber = 0;
    /**
     * Starts true, and ReadyFlagRunnable only ever sets it to true.
     */
    public boolean ready = true;

    @Override
    public BaseViewModel createViewModel() {
        // Returns the field as is, so it must be set before this is called.
        return viewModel;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_question;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        ((MemberRegistrationActivity) getActivity()).setHeaderVisible(false);
        // Counts the questions up to and including the first unanswered one
        for (Question question : ((MemberRegistrationActivity) getActivity()).getTextQuestions()) {
            ++questionNumber;
            if (!question.getAnswered()) {
                // onViewCreated reads currentQuestion, so at least one question must be unanswered when this
                // fragment is created.
                currentQuestion = question;
                break;
            }
        }
        // Shares the presenter's list by reference, and the view model receives this same list in
        // onViewCreated.
        answers = ((MemberRegistrationActivity) getActivity()).presenter.answers;
    }

    @Override
    public void onDetach() {
        ((MemberRegistrationActivity) getActivity()).setHeaderVisible(true);
        MemberRegistrationActivity activity = (MemberRegistrationActivity) getActivity();
        // Marks the current question as unanswered again
        try {
            List<Question> questions = activity.presenter.questions;
            if (questions != null && questions.size() > 0) {
                for (Question question : questions) {
                    // Matching uses equals on the ids and is skipped when the current question has
                    // no id.
                    if (currentQuestion.getId() != null && question.getId().equals(currentQuestion.getId())) {
                        question.setAnswered(Boolean.FALSE);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, including a null currentQuestion, is printed and swallowed so
            // super.onDetach() still runs.
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view,
                   Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (TextQuestionFragmentBinding) super.binding;
        // Order matters: answers must be set before they are published and copied into
        // answerSelection.
        viewModel.answers = answers;
        viewModel.questionText.set(currentQuestion.getQuestionString());
        viewModel.answersLiveData.setValue(viewModel.answers);
        // Cleared first, so running this again does not duplicate entries.
        viewModel.answerSelection.clear();
        viewModel.answerSelection.addAll(viewModel.answers);

        // layoutManager and adapter are not created here and must already be set.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.selectListener = this;
    }

    /**
     * Always passes an empty argument bundle; all state comes from the hosting activity.
     */
    public static TextQuestionFragment newInstance() {
        TextQuestionFragment fragment = new TextQuestionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
