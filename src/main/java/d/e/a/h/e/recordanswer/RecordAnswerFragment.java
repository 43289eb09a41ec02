/*
 * Records one spoken answer to an audio question as an AAC file and adds it to the upload request
 * held by MemberRegistrationActivity. onCreate builds the answer label and the file path, and
 * onViewCreated prepares a recorder, locks the progress bar and asks the presenter to restart
 * recording. The presenter stops any take, waits, then calls startRecording and runs a countdown
 * that calls stopRecording at its end. saveAnswer stores the file path, marks the question
 * answered and opens either the audio question list again or the closing screen. onDestroy
 * releases the recorder.
 */
package d.e.a.h.e.recordanswer;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.lorvavo.doortodoor.data.model.api.multipartupload.AudioFile;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.custom.RippleBackground;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;
import com.lorvavo.doortodoor.utils.HoloCircleSeekBar;

import app.ui.binding.RecordAnswerFragmentBaseBinding;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.memberregistration.house.audio.AudioQuestionFragment;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class RecordAnswerFragment extends BaseFragment
    implements RecordAnswerView {

    public static final String TAG = RecordAnswerFragment.class.getSimpleName();

    public House house;
    public Question question;
    /**
     * One-based position of this answer, shown in the label and used by saveAnswer to pick which
     * upload entry to replace.
     */
    public Integer answerIndex = 0;
    public String filePath;
    public MediaRecorder recorder;

    /**
     * Set after a start that returns and cleared after a stop that returns; stopRecording calls
     * stop only while it is true.
     */
    public Boolean isRecording = false;
    /**
     * Whether the latest take's recorder started, so that there is a file to save.
     */
    public Boolean isRecorded = false;

    /**
     * Must be assigned before onCreate, which calls setView on it.
     */
    public RecordAnswerPresenter presenter;

    public RecordAnswerFragmentBaseBinding binding;

    public HoloCircleSeekBar seekBar;
    public RippleBackground rippleBackground;

    @Override public int getVariableId() {
        return 1;
    }

    @Override public int getLayoutId() {
        return com.lorvavo.doortodoor.R.layout.fragment_record_answer;
    }

    @Override public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.presenter.setView(this);
        question = (Question) getArguments().getParcelable("ARG_PARAM_1");
        house = ((MemberRegistrationActivity) getActivity()).house;
        this.answerIndex = getArguments().getInt("ARG_PARAM_2");
        this.presenter.answerLabel.set(this.presenter.dataService.getMultilingualData().get("answer") + ": " + this.answerIndex);

        File file = new File(Environment.getExternalStorageDirectory(), "/examplecorp/gharghar/answers/audio/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name joins question id, user id and house number, so a retake of the same question
        // at the same house overwrites one file. For example, question 7, user 12 and house 3 give
        // ..._7_12_3.aac.
        this.filePath = Environment.getExternalStorageDirectory() + "/examplecorp/gharghar/answers/audio/"
            + "examplecorp_ghar_ghar_answer_" + this.question.getId() + "_" + this.presenter.dataService.getUser().getId()
            + "_" + house.getHouseNo() + ".aac";
    }

    @Override public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.binding = (RecordAnswerFragmentBaseBinding) super.binding;

        // The recorder is prepared before restartRecording, whose first step is stopRecording;
        // with isRecording still false, that stop leaves the recorder alone.
        prepareRecorder();
        rippleBackground = binding.rippleBackground;
        seekBar = binding.seekBar;
        this.seekBar.setFocusableInTouchMode(false);
        // The seek bar only displays the countdown sent through updateProgress, so touches are
        // swallowed.
        this.seekBar.setOnTouchListener(NoTouchListener.INSTANCE);
        presenter.restartRecording();
    }

    /**
     * Builds a fresh MediaRecorder that writes AAC in an ADTS stream to filePath, releasing any
     * previous recorder first. Source, format, encoder and output file must be set in this order
     * before prepare. A failed prepare is only logged.
     */
    public final void prepareRecorder() {
        if (recorder != null) {
            recorder.release();
        }
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(filePath);
        recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mediaRecorder, int what, int extra) {
            }
        });
        try {
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startRecording() {
        // Every take builds a new recorder, releasing the one from onViewCreated or from the
        // earlier take.
        prepareRecorder();
        // Cleared first so that if start throws, isRecorded stays false and saveAnswer saves
        // nothing; both flags are set only after start returns.
        isRecorded = false;
        try {
            recorder.start();
            isRecording = true;
            isRecorded = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The ripple starts only once the recorder has started, and only if it is not already
        // animating, so repeated starts leave a running animation alone.
        if (isRecorded && rippleBackground != null && !rippleBackground.animating) {
            for (RippleBackground.RippleView rippleView: rippleBackground.rippleViews){
                rippleView.setVisibility(View.VISIBLE);
            }
            rippleBackground.animatorSet.start();
            rippleBackground.animating = true;
        }
    }

    @Override
    public void stopRecording() {
        if (recorder != null) {
            // stop is called only on a running recorder; if it throws, isRecording stays true and
            // the error is only logged.
            if (isRecording) {
                try {
                    recorder.stop();
                    isRecording = false;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The ripple is ended whether or not stop succeeded, keeping the animating flag matched to
        // the animation.
        if (rippleBackground != null && rippleBackground.animating) {
            rippleBackground.animatorSet.end();
            rippleBackground.animating = false;
        }
    }

    @Override
    public void updateProgress(Float progress) {
        // Receives seconds left from the presenter: 16.0 at the start of a take, then each tick's
        // remaining time.
        seekBar.setValue(progress);
    }

    @Override
    public void saveAnswer() {
        // A take whose recorder did not start has no file: nothing is saved, and the screen stays
        // for a new take.
        if (!isRecorded) {
            return;
        }
        MultipartUploadRequest uploadRequest = ((MemberRegistrationActivity) getActivity()).uploadRequest;
        List<AudioFile> audioQuestions = uploadRequest.getAudioFiles();
        AudioFile audioFile = new AudioFile();
        audioFile.setQuestionID(question.getId() + "");
        audioFile.setFilePath(filePath);
        // The list is appended to while it holds fewer than three entries; once it holds three,
        // the entry at answerIndex - 1 is replaced. For example, with three entries and
        // answerIndex 2, the second entry (index 1) is overwritten.
        if (audioQuestions.size() < 3) {
            audioQuestions.add(audioFile);
        }
        else {
            audioQuestions.set(answerIndex -1, audioFile);
        }
        uploadRequest.setAudioFiles(audioQuestions);

        List<Question> questions = ((MemberRegistrationActivity) getActivity()).getQuestions();
        for (Question q: questions) {
            // Every question with this id is marked answered, the flag ContactMobileFragment
            // cleared before the questions began.
            if (q.getId() == question.getId()) {
                q.setAnswered(true);
            }
        }

        Boolean allAnswered = true;
        // Only audio questions, matched on type ignoring case, decide whether the flow ends;
        // questions of other types are not checked.
        for (Question q: questions) {
            if (q.getQuestionType().equalsIgnoreCase("audio") && !q.getAnswered()) {
                allAnswered = false;
                break;
            }
        }
        if (allAnswered) {
            House house = ((MemberRegistrationActivity) getActivity()).house;
            Booth booth = ((MemberRegistrationActivity) getActivity()).booth;
            UpdateTextAnswersRequest textAnswersRequest = ((MemberRegistrationActivity) getActivity()).textAnswersRequest;
            // The booth's coordinate flag picks the map or the thank-you screen, the same choice
            // ContactMobileFragment makes.
            if (booth.getIsLatLongAvailable()) {
                startActivity(BoothMapActivity.createIntent(getContext(), house, uploadRequest, textAnswersRequest));
            }
            else {
                startActivity(ThankYouActivity.createIntent(getContext(), house, uploadRequest, textAnswersRequest));
            }
        }
        else {
            MemberRegistrationActivity activity = (MemberRegistrationActivity) getActivity();
            // Otherwise the flow returns to AudioQuestionFragment with empty arguments.
            AudioQuestionFragment audioFragment = new AudioQuestionFragment();
            audioFragment.setArguments(new Bundle());
            activity.showFragment(audioFragment, AudioQuestionFragment.TAG, true);
        }
    }

    @Override public void onDestroy() {
        // Frees the recorder before the fragment goes away.
        if (recorder != null) {
            recorder.release();
        }
        super.onDestroy();
    }

}
