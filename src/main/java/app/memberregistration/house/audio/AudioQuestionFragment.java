/*
 * Presents one audio question during member registration and plays its recorded prompt. On
 * creation it switches the host's house view to read-only, picks the first unanswered audio
 * question and shows its 1-based position. Playback loads a file named from the question text into
 * a new MediaPlayer and attaches a line-bar visualizer to that player's audio session.
 * PlaybackCompletionListener updates the view model when playback ends, and recording hands the
 * question and its number to RecordAnswerFragment. On detach the player is released, and leaving
 * question 1 makes the house editable again and marks every audio question unanswered.
 */
package app.memberregistration.house.audio;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.chibde.visualizer.LineBarVisualizer;
import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import d.e.a.h.e.recordanswer.RecordAnswerFragment;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.util.CommonUtils;

import java.io.IOException;
import java.util.List;

public class AudioQuestionFragment extends BaseFragment implements AudioQuestionView {
    public static final String TAG = AudioQuestionFragment.class.getSimpleName();
    /**
     * Set on the first successful playback after a stop and cleared by stopAudio, so each new
     * player gets its own binding.
     */
    public LineBarVisualizer visualizer  = null;
    public MediaPlayer mediaPlayer;
    public View rootView;
    public Question currentQuestion;
    /**
     * 1-based position of currentQuestion in the audio list, set in onCreate.
     */
    public int questionNumber = 0;

    public AudioQuestionViewModel viewModel;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_question;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The field is returned as it is and not built here, so viewModel must be assigned before
        // this call and before onCreate calls setView.
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        ((MemberRegistrationActivity) getActivity()).readOnly = true;
        ((MemberRegistrationActivity) getActivity()).presenter.showHouse(((MemberRegistrationActivity) getActivity()).house, ((MemberRegistrationActivity) getActivity()).voter, true);
        // The host must be a MemberRegistrationActivity, or the cast throws.
        List<Question> audioQuestions = ((MemberRegistrationActivity) getActivity()).getAudioQuestions();
        // The first unanswered audio question is the one to ask
        for (Question question : audioQuestions
        ) {
            if (!question.getAnswered()) {
                currentQuestion = question;
                break;
            }
        }
        // For audio questions [answered, unanswered, unanswered] the second is chosen and the
        // number is 2. If all are answered, currentQuestion stays null, indexOf gives -1 in a list
        // without nulls, and the number is 0.
        questionNumber = audioQuestions.indexOf(currentQuestion) + 1;
        viewModel.questionLabel.set(viewModel.dataService.getMultilingualData().get("question") +  ": " + questionNumber);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    @Override
    public void openRecordDialog() {
        // A playing question is stopped and its player released before the record screen opens.
        if(this.mediaPlayer != null){
            stopAudio();
        }
        androidx.fragment.app.Fragment recordAnswerFragment = new RecordAnswerFragment();
        Bundle bundle = new Bundle();
        // The question and its 1-based number go to the record screen as arguments under these
        // keys.
        bundle.putParcelable("ARG_PARAM_1", currentQuestion);
        bundle.putInt("ARG_PARAM_2", questionNumber);
        recordAnswerFragment.setArguments(bundle);
        ((MemberRegistrationActivity) getActivity()).showFragment(recordAnswerFragment, RecordAnswerFragment.TAG, Boolean.TRUE);
    }

    @Override
    public void playAudio() {
        // Because stopAudio releases any existing player and sets it to null, the branch below
        // runs on every call and playback starts from the beginning.
        stopAudio();
        if(this.mediaPlayer == null) {
            try {
                this.mediaPlayer = new MediaPlayer();
                // The file path is the external storage root, then a fixed folder, then the name
                // that buildResourceName makes from the question text.
                String storageDir = Environment.getExternalStorageDirectory() + "/acme/gharghar/questions/audio/";
                String question = CommonUtils.buildResourceName(currentQuestion.getQuestionString());
                String audioPath = storageDir + question;
                this.mediaPlayer.setDataSource(audioPath);
                this.mediaPlayer.prepare(); // might take long! (for buffering, etc)
                // Registered before start so that the end of playback updates the view model's
                // flags.
                this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                if(visualizer == null){
                    int id=mediaPlayer.getAudioSessionId();
                    visualizer = rootView.findViewById(R.id.faq_visualizer);
                    visualizer.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorAccent));
                    visualizer.setDensity(70);
                    visualizer.setPlayer(id); //AudioSessionId

                }

            } catch (IOException e) {
                e.printStackTrace();
                // A file that cannot be read leaves nothing to play: the player is let go unstarted.
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                return;
            }
        }
        this.mediaPlayer.start();
    }

    @Override
    public void stopAudio() {
        if (this.mediaPlayer != null) {
            // Dropping the visualizer reference makes the next playAudio bind the visualizer view
            // to the new player's session.
            visualizer = null;
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * The binding flips isPlaying before this call: true resumes the paused player, or plays the
     * question when there is none yet; false pauses.
     */
    @Override
    public void togglePlayPause() {
        if (viewModel.isPlaying.get()) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.start();
            } else {
                playAudio();
            }
        } else if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    public void onDetach() {
            if (this.mediaPlayer != null) {
                stopAudio();
             }
        // Leaving the first audio question hands the house back and clears the audio answers
        if(questionNumber == 1) {
            ((MemberRegistrationActivity)getActivity()).readOnly = false;
            ((MemberRegistrationActivity)getActivity()).presenter.showHouse(((MemberRegistrationActivity)getActivity()).house, ((MemberRegistrationActivity)getActivity()).voter, false);
            // presenter.questions must be non-null here, and each question must have a non-null
            // type, or this loop throws.
            for (Question question : ((MemberRegistrationActivity)getActivity()).presenter.questions
            ) {
                if (question.getQuestionType().equalsIgnoreCase("audio")) {
                    question.setAnswered(false);
                }
            }

        }
            super.onDetach();
    }
}
