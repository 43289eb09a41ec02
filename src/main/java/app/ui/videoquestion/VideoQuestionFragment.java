/*
 * Plays one video question from external storage and moves the registration flow on when it is
 * done. onCreate picks the first unanswered video from the activity's presenter, and onViewCreated
 * plays it in a VideoView with a MediaController. goToNext marks the video answered, then opens
 * another VideoQuestionFragment, a TextQuestionFragment, or a booth map or thank-you screen.
 * onDetach stops playback and sets the current video's answered flag back to false. Progress is
 * shared only through the answered flags on the presenter's Video objects.
 */
package app.ui.videoquestion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Video;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.ui.binding.VideoQuestionFragmentBinding;
import app.ui.textquestion.TextQuestionFragment;
import app.util.CommonUtils;

import java.util.List;

public class VideoQuestionFragment extends BaseFragment implements VideoQuestionNavigator {
    public static final String TAG = VideoQuestionFragment.class.getSimpleName();
    public VideoQuestionViewModel viewModel;
    public VideoQuestionFragmentBinding binding;
    public Video currentVideo;

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_question;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate calls setView on the field at once, so viewModel must already be assigned when
        // the fragment is created.
        viewModel.setView(this);
        // presenter.videos may be null. If it is null or every video is answered, currentVideo
        // stays null, but onViewCreated and onDetach both need it set.
        List<Video> videos = ((MemberRegistrationActivity) getActivity()).presenter.videos;
        if (videos != null) {
            for (Video video : videos) {
                if (!video.getAnswered()) {
                    currentVideo = video;
                    break;
                }
            }
        }
    }

    @Override
    public void onDetach() {
        binding.videoView.stopPlayback();
        MemberRegistrationActivity activity = (MemberRegistrationActivity) getActivity();
        // Marks the current video as unanswered again
        for (Video video : activity.presenter.videos) {
            if (video.getId() == currentVideo.getId()) {
                video.setAnswered(Boolean.FALSE);
            }
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (VideoQuestionFragmentBinding) super.binding;

        // Anchoring the controller to the VideoView places its play, pause and seek controls over
        // the video.
        MediaController controller = new MediaController(getContext());
        controller.setAnchorView(binding.videoView);

        // Path is the external storage root + "/acme/gharghar/questions/video/" +
        // buildResourceName(question + ".mp4"). For question "Intro", the name passed is
        // "Intro.mp4".
        Uri videoFile = Uri.parse(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/acme/gharghar/questions/video/" + CommonUtils.buildResourceName(
                        currentVideo.getQuestionString() + ".mp4"
                ));

        binding.videoView.setMediaController(controller);
        binding.videoView.setVideoURI(videoFile);
        binding.videoView.requestFocus();
        binding.videoView.start();
    }

    @Override
    public void goToNext() {
        // Playback stops before the next screen is shown, so audio does not go on behind it.
        binding.videoView.stopPlayback();
        // Marking the video first means the scan below cannot stop on it, and the next fragment's
        // onCreate will not pick it again.
        currentVideo.setAnswered(true);
        // done stays true only if every video in presenter.videos is answered; for [answered,
        // answered, open] it turns false at the third video.
        boolean done = true;
        for (Video video : ((MemberRegistrationActivity) getActivity()).presenter.videos) {
            if (!video.getAnswered()) {
                done = false;
                break;
            }
        }
        if (!done) {
            // The new fragment picks the first unanswered video again in its own onCreate.
            VideoQuestionFragment fragment = new VideoQuestionFragment();
            // An empty Bundle, the same as TextQuestionFragment.newInstance gives.
            fragment.setArguments(new Bundle());
            ((MemberRegistrationActivity) getActivity()).showFragment(fragment, VideoQuestionFragment.TAG, true);
        } else {
            // Any text question at all leads to TextQuestionFragment, whose onCreate then picks
            // the first unanswered one.
            if (((MemberRegistrationActivity) getActivity()).getTextQuestions().size() > 0) {
                TextQuestionFragment fragment = TextQuestionFragment.newInstance();
                ((MemberRegistrationActivity) getActivity()).showFragment(fragment, TextQuestionFragment.TAG,
                        true);
            } else {
                Intent intent = null;
                // With no text questions, the booth's lat-long flag chooses between the map screen
                // and the thank-you screen. Both get the same house, upload request and text
                // answers request.
                if (((MemberRegistrationActivity) getActivity()).booth.getIsLatLongAvailable()) {
                    intent = BoothMapActivity.createIntent(getContext(),
                        ((MemberRegistrationActivity) getActivity()).house,
                            ((MemberRegistrationActivity) getActivity()).uploadRequest,
                        ((MemberRegistrationActivity) getActivity()).textAnswersRequest);
                } else {
                    intent = ThankYouActivity.createIntent(getContext(),
                            ((MemberRegistrationActivity) getActivity()).house,
                            ((MemberRegistrationActivity) getActivity()).uploadRequest,
                            ((MemberRegistrationActivity) getActivity()).textAnswersRequest);
                }
                // The current activity is not finished here and stays under the new one.
                startActivity(intent);
            }
        }
    }

}
