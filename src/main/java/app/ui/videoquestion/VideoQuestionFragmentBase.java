/*
 * Dagger AndroidInjector builder type for VideoQuestionFragment, adding nothing to what it
 * inherits.
 */
package app.ui.videoquestion;

public abstract class VideoQuestionFragmentBase extends dagger.android.AndroidInjector.Builder<VideoQuestionFragment> {
}
