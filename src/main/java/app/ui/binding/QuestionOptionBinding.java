/*
 * Binds one answer option of a text question: the option's label and checked state drive a
 * RadioButton, and a tap on the row records the answer and moves the registration flow on.
 * onItemClick reaches from the view model through the row holder and its adapter to the
 * TextQuestionFragment and its MemberRegistrationActivity. There it stores the chosen option in
 * the activity's text-answer request and marks the question answered. It then shows the next text
 * question or the audio question screen, or starts the map or thank-you activity.
 */
package app.ui.binding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.updatetextanswers.AnswerDetail;
import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

import java.util.Iterator;
import java.util.List;

import app.resources.listener.ViewClickListener;
import app.memberregistration.house.audio.AudioQuestionFragment;
import app.ui.textquestion.AnswerListAdapter;
import app.ui.textquestion.AnswerOptionViewModel;
import app.ui.textquestion.ReadyFlagRunnable;
import app.ui.textquestion.TextQuestionFragment;

public class QuestionOptionBinding extends ItemTextAnswerBinding implements ViewClickListener.Callback
{
    /**
     * Bit 0x1 is optionLabel, 0x2 checked, 0x4 a new view model and 0x8 a full refresh.
     */
    public long mDirtyFlags;
    public final RadioButton optionButton;
    public final LinearLayout root;
    public final View.OnClickListener clickListener;
    
    public QuestionOptionBinding(final DataBindingComponent bindingComponent, final View view) {
        // Two views are mapped, none by id: the row layout in slot 0 and the radio button in slot
        // 1; the 2 passed up is the count of watched fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Views are mapped before the super call, as the generated binding does
    private QuestionOptionBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 2);
        this.mDirtyFlags = -1L;
        (this.root = (LinearLayout)bindings[0]).setTag(null);
        (this.optionButton = (RadioButton)bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // 8 is the full-refresh bit, which both masks 0xD and 0xE include, so the first pass
            // sets the label, the checked state and the row listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AnswerOptionViewModel viewModel = this.viewModel;
        boolean isChecked = false;
        String labelText = null;
        // The labelled block leaves labelText holding the label when one is present. Every other path
        // through the block sets labelText to null.
        readOptionLabel: {
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if ((dirtyFlags & 0xDL) != 0x0L) {
                    ObservableField<String> optionLabel;
                    if (viewModel != null) {
                        optionLabel = viewModel.optionLabel;
                    }
                    else {
                        optionLabel = null;
                    }
                    // Watching optionLabel under local id 0 sends its changes to onFieldChange,
                    // which sets 0x1.
                    this.updateRegistration(0, optionLabel);
                    if (optionLabel != null) {
                        labelText = optionLabel.get();
                        break readOptionLabel;
                    }
                }
                labelText = null;
            }
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            ObservableBoolean checked;
            if (viewModel != null) {
                checked = viewModel.checked;
            }
            else {
                checked = null;
            }
            // checked is watched under local id 1, so when onItemClick sets it to true, bit 0x2 is
            // flagged and the next pass ticks the radio button.
            this.updateRegistration(1, checked);
            isChecked = false;
            if (checked != null) {
                isChecked = checked.get();
            }
        }
        else {
            isChecked = false;
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // The listener goes on the whole row rather than the radio button, and only on a full
            // refresh.
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.optionButton, isChecked);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.optionButton, labelText);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Local id 0 maps to bit 0x1 and local id 1 to 0x2 when the whole value changed (fieldId 0);
     * everything else returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            boolean changed;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            else {
                changed = false;
            }
            return changed;
        }
        if (localFieldId == 1) {
            boolean changed;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            else {
                changed = false;
            }
            return changed;
        }
        return false;
    }
    
    /**
     * sourceId is not checked, since the row listener is the only one. The cast chain expects the
     * view model's listener to be an AnswerListAdapter.AnswerViewHolder whose adapter's
     * selectListener is a TextQuestionFragment.
     */
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final AnswerOptionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The option is checked before the ready gate, so it is marked even when the rest of
            // the tap is ignored.
            viewModel.checked.set(true);
            final AnswerOptionViewModel.OptionListener listener = viewModel.listener;
            final Answer option = viewModel.option;
            final TextQuestionFragment fragment = (TextQuestionFragment)((AnswerListAdapter.AnswerViewHolder)listener).adapter.selectListener;
            // value is the Boolean true used to mark the question answered, to start each round of
            // the scan below and as the third argument to showFragment.
            final Boolean value = true;
            // ready is cleared at once, so further taps skip this block until it is set again.
            // Each branch below posts a task on the fragment 1000 ms later.
            if (fragment.ready) {
                fragment.ready = false;
                // Storing the chosen Answer on the adapter and calling notifyDataSetChanged
                // redraws every row of the list.
                fragment.adapter.selectedAnswer = option;
                fragment.adapter.notifyDataSetChanged();
                // The answer request lives on the MemberRegistrationActivity, so answers from
                // successive question screens collect in one list there.
                final UpdateTextAnswersRequest textAnswersRequest = ((MemberRegistrationActivity)fragment.getActivity()).textAnswersRequest;
                final List<AnswerDetail> answerDetails = textAnswersRequest.getAnswerDetails();
                final AnswerDetail answerDetail = new AnswerDetail();
                // Both ids are turned into their decimal text by string concatenation.
                answerDetail.setQuestionID(fragment.currentQuestion.getId() + "");
                answerDetail.setAnswerOptionID(option.getId() + "");
                try {
                    // The answer belongs at questionNumber - 1: it is appended while the list is
                    // shorter than questionNumber, and otherwise replaces the entry there (a question
                    // answered again). Any exception from the list is printed and swallowed, and the
                    // request is still stored back.
                    if (answerDetails.size() < fragment.questionNumber) {
                        // For questionNumber 3 with two stored answers, size 2 is below 3, so the
                        // answer is appended and lands at index 2; with three or more stored,
                        // index 2 is overwritten instead.
                        answerDetails.add(answerDetail);
                    }
                    else {
                        answerDetails.set(fragment.questionNumber - 1, answerDetail);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The request is stored back on the activity, where the last branch below reads it
                // again as storedTextAnswersRequest.
                textAnswersRequest.setAnswerDetails(answerDetails);
                ((MemberRegistrationActivity)fragment.getActivity()).textAnswersRequest = textAnswersRequest;
                if (fragment.getActivity() != null) {
                    final List<Question> questions = ((MemberRegistrationActivity)fragment.getActivity()).getQuestions();
                    // Every question whose id equals the current one is marked answered, so all
                    // entries sharing that id are marked.
                    for (final Question question : questions) {
                        if (question.getId() == fragment.currentQuestion.getId()) {
                            question.setAnswered(value);
                        }
                    }
                    final Iterator<Question> iterator = questions.iterator();
                    Boolean allAnswered;
                    // allAnswered stays true only when every question of type "text", matched ignoring case,
                    // is answered. The first unanswered one ends the scan, and an empty list
                    // leaves allAnswered true.
                    while (true) {
                        allAnswered = value;
                        if (iterator.hasNext()) {
                            final Question question = iterator.next();
                            if (question.getQuestionType().equalsIgnoreCase("text") && !question.getAnswered()) {
                                allAnswered = false;
                                break;
                            }
                            continue;
                        }
                        break;
                    }
                    // With an unanswered text question left, a new TextQuestionFragment is shown.
                    // Otherwise the audio screen comes next when the activity has any audio
                    // questions, and only when it has none does the flow move to another activity.
                    if (!allAnswered) {
                        ((MemberRegistrationActivity)fragment.getActivity()).showFragment(TextQuestionFragment.newInstance(), TextQuestionFragment.TAG, value);
                        new Handler().postDelayed(new ReadyFlagRunnable(fragment), 1000L);
                    }
                    else if (allAnswered && ((MemberRegistrationActivity)fragment.getActivity()).getAudioQuestions().size() > 0) {
                        final MemberRegistrationActivity activity = (MemberRegistrationActivity)fragment.getActivity();
                        final androidx.fragment.app.Fragment audioFragment = new AudioQuestionFragment();
                        audioFragment.setArguments(new Bundle());
                        activity.showFragment(audioFragment, AudioQuestionFragment.TAG, value);
                        new Handler().postDelayed(new ReadyFlagRunnable(fragment), 1000L);
                    }
                    else {
                        final House house = ((MemberRegistrationActivity)fragment.getActivity()).house;
                        final Booth booth = ((MemberRegistrationActivity)fragment.getActivity()).booth;
                        final MultipartUploadRequest uploadRequest = ((MemberRegistrationActivity)fragment.getActivity()).uploadRequest;
                        final UpdateTextAnswersRequest storedTextAnswersRequest = ((MemberRegistrationActivity)fragment.getActivity()).textAnswersRequest;
                        Intent intent;
                        // The booth's lat/long flag picks the next screen: BoothMapActivity when
                        // it is set and ThankYouActivity otherwise, each given the house, the
                        // upload request and the stored text answers.
                        if (booth.getIsLatLongAvailable()) {
                            intent = BoothMapActivity.createIntent(fragment.getContext(), house, uploadRequest, storedTextAnswersRequest);
                        }
                        else {
                            intent = ThankYouActivity.createIntent(fragment.getContext(), house, uploadRequest, storedTextAnswersRequest);
                        }
                        fragment.startActivity(intent);
                        new Handler().postDelayed(new ReadyFlagRunnable(fragment), 1000L);
                    }
                }
            }
        }
    }
    
    /**
     * Only variable id 1 is accepted, and it goes through setViewModel.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (1 != variableId) {
            return false;
        }
        this.setViewModel((AnswerOptionViewModel)variable);
        return true;
    }
    
    @Override
    public void setViewModel(final AnswerOptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xD and 0xE, so a new model re-reads and re-registers the label
            // and the checked flag, but the row listener is not set again.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
