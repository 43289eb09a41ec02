/*
 * Binds an audio question screen to an AudioQuestionViewModel. Four text labels and four on/off
 * flags of the model set the text and visibility of the item views, and three image views act as
 * play, restart and record buttons. Changes reach the views through one word of dirty flags:
 * onFieldChange, setVariable and invalidateAll set bits under the object lock and ask for a
 * rebind. executeBindings then takes and clears the word and touches only the views whose bits are
 * set. Button taps come back through onItemClick, which writes the model's flags and calls its
 * navigator, and those flags flow back into the views on the next binding pass.
 */
package app.ui.binding;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chibde.visualizer.LineBarVisualizer;
import com.lorvavo.doortodoor.R;

import app.resources.listener.ViewClickListener;
import app.memberregistration.house.audio.AudioQuestionViewModel;
import app.memberregistration.house.audio.AudioStartRunnable;

public class AudioQuestionFragmentBinding extends AudioQuestionFragmentBaseBinding implements ViewClickListener.Callback
{
    /**
     * Views that the layout locates by resource id, each with the slot it takes in the mapped
     * array; only the visualizer is found this way.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x80 mark the eight watched model fields in local id order (recordLabel,
     * clickLabel, isReadyToPlay, questionLabel, isRecordVisible, isPlaying, restartLabel,
     * isAudioEnabled), 0x100 marks a new view model and 0x200 a full refresh.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final RelativeLayout item1Layout;
    public final TextView item1Text;
    public final RelativeLayout item2Layout;
    public final TextView item2Text;
    public final TextView item3Text;
    public final TextView item4Text;
    public final RelativeLayout item4Layout;
    public final TextView item5Text;
    public final RelativeLayout item5Layout;
    public final TextView item6Text;
    public final RelativeLayout item6Layout;
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener recordClickListener;
    public final View.OnClickListener restartClickListener;
    
    public AudioQuestionFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
        // Maps 16 views of the inflated layout into one array, using their binding tags or, for
        // the ids in sViewsWithIds, their ids, and passes that array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, AudioQuestionFragmentBinding.sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super call can take the image views
    private AudioQuestionFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The 8 passed up is the count of observable fields this binding watches, matching the
        // local ids 0 to 7 that executeBindings registers.
        super(bindingComponent, view, 8, (ImageView)bindings[2], (ImageView)bindings[12], (ImageView)bindings[5], (LineBarVisualizer)bindings[15]);
        this.mDirtyFlags = -1L;
        // The tags were only needed to locate the views during mapping, so each mapped view has
        // its tag reset to null.
        this.playImage.setTag(null);
        this.recordImage.setTag(null);
        this.restartImage.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.item1Layout = (RelativeLayout)bindings[1];
        this.item1Layout.setTag(null);
        this.item1Text = (TextView)bindings[10];
        this.item1Text.setTag(null);
        this.item2Layout = (RelativeLayout)bindings[11];
        this.item2Layout.setTag(null);
        this.item2Text = (TextView)bindings[13];
        this.item2Text.setTag(null);
        this.item3Text = (TextView)bindings[14];
        this.item3Text.setTag(null);
        this.item4Text = (TextView)bindings[3];
        this.item4Text.setTag(null);
        this.item4Layout = (RelativeLayout)bindings[4];
        this.item4Layout.setTag(null);
        this.item5Text = (TextView)bindings[6];
        this.item5Text.setTag(null);
        this.item5Layout = (RelativeLayout)bindings[7];
        this.item5Layout.setTag(null);
        this.item6Text = (TextView)bindings[8];
        this.item6Text.setTag(null);
        this.item6Layout = (RelativeLayout)bindings[9];
        this.item6Layout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up for that view.
        view.setTag(R.id.dataBinding, this);
        // Each listener carries this binding and a number; onItemClick treats 1 as play, 2 as
        // restart and 3 as record.
        this.recordClickListener = new ViewClickListener(this, 3);
        this.restartClickListener = new ViewClickListener(this, 2);
        this.playClickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // 512 is the full-refresh bit 0x200, which every mask in executeBindings includes, so
            // the first pass reads all fields and attaches the click listeners.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    /**
     * Reads the current view model's fields for the set bits only, registers a watch on each field
     * it reads, and then applies the values to the views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The pending bits are taken and cleared in one locked step, so a change flagged while
        // this pass runs sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AudioQuestionViewModel viewModel = this.viewModel;
        String recordText;
        String clickText;
        int readyVisibility;
        String questionText;
        int recordVisibility;
        int playingVisibility;
        String restartText;
        int audioVisibility;
        // 0x3FF covers every input bit; when none is set, all values fall back to null or 0 and no
        // setter below matches either.
        if ((dirtyFlags & 0x3FFL) != 0x0L) {
            // Each block tests its own field bit together with 0x300, so it also runs when the
            // view model is replaced or everything is refreshed; a change to isPlaying alone sets
            // only 0x20, so only the 0x320 block and the item6Layout visibility update run.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                ObservableField<String> recordLabel;
                if (viewModel != null) {
                    recordLabel = viewModel.recordLabel;
                }
                else {
                    recordLabel = null;
                }
                // Registers this binding on recordLabel under local id 0, so a later change to it
                // arrives in onFieldChange case 0 and sets bit 0x1; doing this on each pass keeps
                // the watch on the current model's field.
                this.updateRegistration(0, recordLabel);
                if (recordLabel != null) {
                    recordText = recordLabel.get();
                }
                else {
                    recordText = null;
                }
            }
            else {
                recordText = null;
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                ObservableField<String> clickLabel;
                if (viewModel != null) {
                    clickLabel = viewModel.clickLabel;
                }
                else {
                    clickLabel = null;
                }
                this.updateRegistration(1, clickLabel);
                if (clickLabel != null) {
                    clickText = clickLabel.get();
                }
                else {
                    clickText = null;
                }
            }
            else {
                clickText = null;
            }
            final long readyFlags = dirtyFlags & 0x304L;
            if (readyFlags != 0x0L) {
                ObservableBoolean isReadyToPlay;
                if (viewModel != null) {
                    isReadyToPlay = viewModel.isReadyToPlay;
                }
                else {
                    isReadyToPlay = null;
                }
                this.updateRegistration(2, isReadyToPlay);
                boolean ready;
                if (isReadyToPlay != null) {
                    ready = isReadyToPlay.get();
                }
                else {
                    ready = false;
                }
                if (readyFlags != 0x0L) {
                    dirtyFlags |= ready ? 8192L : 4096L;
                }
                // A missing view model or field counts as false, so the item gets View.GONE.
                // True gives View.VISIBLE.
                if (!ready) {
                    readyVisibility = View.GONE;
                }
                else {
                    readyVisibility = View.VISIBLE;
                }
            }
            else {
                // The 0 fallbacks are kept only when the matching setVisibility call below is
                // skipped by the same mask, so they never reach a view.
                readyVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                ObservableField<String> questionLabel;
                if (viewModel != null) {
                    questionLabel = viewModel.questionLabel;
                }
                else {
                    questionLabel = null;
                }
                this.updateRegistration(3, questionLabel);
                if (questionLabel != null) {
                    questionText = questionLabel.get();
                }
                else {
                    questionText = null;
                }
            }
            else {
                questionText = null;
            }
            final long recordFlags = dirtyFlags & 0x310L;
            if (recordFlags != 0x0L) {
                ObservableBoolean isRecordVisible;
                if (viewModel != null) {
                    isRecordVisible = viewModel.isRecordVisible;
                }
                else {
                    isRecordVisible = null;
                }
                this.updateRegistration(4, isRecordVisible);
                boolean visible;
                if (isRecordVisible != null) {
                    visible = isRecordVisible.get();
                }
                else {
                    visible = false;
                }
                if (recordFlags != 0x0L) {
                    dirtyFlags |= visible ? 131072L : 65536L;
                }
                if (!visible) {
                    recordVisibility = View.GONE;
                }
                else {
                    recordVisibility = View.VISIBLE;
                }
            }
            else {
                recordVisibility = 0;
            }
            final long playingFlags = dirtyFlags & 0x320L;
            if (playingFlags != 0x0L) {
                ObservableBoolean isPlaying;
                if (viewModel != null) {
                    isPlaying = viewModel.isPlaying;
                }
                else {
                    isPlaying = null;
                }
                this.updateRegistration(5, isPlaying);
                boolean playing;
                if (isPlaying != null) {
                    playing = isPlaying.get();
                }
                else {
                    playing = false;
                }
                if (playingFlags != 0x0L) {
                    dirtyFlags |= playing ? 32768L : 16384L;
                }
                if (!playing) {
                    playingVisibility = View.GONE;
                }
                else {
                    playingVisibility = View.VISIBLE;
                }
            }
            else {
                playingVisibility = 0;
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                ObservableField<String> restartLabel;
                if (viewModel != null) {
                    restartLabel = viewModel.restartLabel;
                }
                else {
                    restartLabel = null;
                }
                this.updateRegistration(6, restartLabel);
                if (restartLabel != null) {
                    restartText = restartLabel.get();
                }
                else {
                    restartText = null;
                }
            }
            else {
                restartText = null;
            }
            final long audioFlags = dirtyFlags & 0x380L;
            if (audioFlags != 0x0L) {
                ObservableBoolean isAudioEnabled;
                if (viewModel != null) {
                    isAudioEnabled = viewModel.isAudioEnabled;
                }
                else {
                    isAudioEnabled = null;
                }
                this.updateRegistration(7, isAudioEnabled);
                boolean enabled;
                if (isAudioEnabled != null) {
                    enabled = isAudioEnabled.get();
                }
                else {
                    enabled = false;
                }
                if (audioFlags != 0x0L) {
                    dirtyFlags |= enabled ? 2048L : 1024L;
                }
                // Same rule as the other flags: a null model or field hides the item with View.GONE.
                audioVisibility = enabled ? View.VISIBLE : View.GONE;
            }
            else {
                audioVisibility = 0;
            }
        }
        else {
            recordText = null;
            clickText = null;
            questionText = null;
            restartText = null;
            audioVisibility = 0;
            readyVisibility = 0;
            playingVisibility = 0;
            recordVisibility = 0;
        }
        // Listeners are attached only on a full refresh (0x200), not when the view model changes.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.playImage.setOnClickListener(this.playClickListener);
            this.recordImage.setOnClickListener(this.recordClickListener);
            this.restartImage.setOnClickListener(this.restartClickListener);
        }
        // One value can drive several views: readiness shows or hides both item1Layout and
        // item5Layout, restartLabel fills item1Text and item2Text, and questionLabel fills
        // item4Text and item5Text.
        if ((dirtyFlags & 0x304L) != 0x0L) {
            this.item1Layout.setVisibility(readyVisibility);
            this.item5Layout.setVisibility(readyVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            TextViewBindingAdapter.setText(this.item1Text, restartText);
            TextViewBindingAdapter.setText(this.item2Text, restartText);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            this.item2Layout.setVisibility(recordVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            TextViewBindingAdapter.setText(this.item3Text, recordText);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            TextViewBindingAdapter.setText(this.item4Text, questionText);
            TextViewBindingAdapter.setText(this.item5Text, questionText);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            this.item4Layout.setVisibility(audioVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            TextViewBindingAdapter.setText(this.item6Text, clickText);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            this.item6Layout.setVisibility(playingVisibility);
        }
    }
    
    /**
     * Called for a watched field under the local id it was registered with. fieldId 0 means the
     * whole value changed: that marks the field's bit (local id n sets 1 << n) and returns true so
     * the library schedules a rebind. Any other fieldId or unknown local id returns false and
     * marks nothing.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * A null view model makes every tap a no-op, and any sourceId other than 1, 2 or 3 is ignored.
     */
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    final AudioQuestionViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Record only opens the navigator's record dialog and changes no flags
                        // here.
                        viewModel.getNavigator().openRecordDialog();
                    }
                }
            }
            else {
                final AudioQuestionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Restart marks audio on and playback off before stopping, so the next pass
                    // shows item4Layout and hides item6Layout; the restart itself is left to
                    // AudioStartRunnable after the delay.
                    viewModel.isAudioEnabled.set(true);
                    viewModel.isPlaying.set(false);
                    viewModel.getNavigator().stopAudio();
                    // Handler() uses the looper of the thread handling the click, so
                    // AudioStartRunnable runs there 600 ms after stopAudio is called.
                    new Handler().postDelayed(new AudioStartRunnable(viewModel), 600L);
                    viewModel.isRecordVisible.set(false);
                }
            }
        }
        else {
            final AudioQuestionViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Going from paused to playing sets isAudioEnabled true, isReadyToPlay false and
                // isPlaying true. Through the watches that executeBindings registered, the next
                // pass shows item4Layout and item6Layout and hides item1Layout and item5Layout,
                // and clearing isRecordVisible hides item2Layout.
                if (viewModel.isPlaying.get()) {
                    viewModel.isAudioEnabled.set(false);
                    viewModel.isReadyToPlay.set(true);
                    viewModel.isPlaying.set(false);
                }
                else {
                    viewModel.isAudioEnabled.set(true);
                    viewModel.isReadyToPlay.set(false);
                    viewModel.isPlaying.set(true);
                }
                viewModel.isRecordVisible.set(false);
                viewModel.getNavigator().togglePlayPause();
            }
        }
    }
    
    /**
     * Only variable id 1, the view model, is accepted, and other ids return false. Bit 0x100
     * re-reads and re-registers all eight fields under the new model, but leaves the listeners,
     * which only 0x200 attaches.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (AudioQuestionViewModel)variable;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }
    
    /**
     * Overwrites the flags with 0x200 instead of adding to them, and that bit alone makes every
     * block in executeBindings run, listeners included.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * True from the moment any change is flagged until the next executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    static {
        // Only faq_visualizer is looked up by id, into slot 15; the other slots are filled from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        AudioQuestionFragmentBinding.sViewsWithIds.put(R.id.faq_visualizer, 15);
    }
}
