/*
 * Abstract Dagger AndroidInjector builder typed on AudioQuestionFragment, declaring no members.
 */
package app.ui.memberregistration.audioquestion;

import app.memberregistration.house.audio.AudioQuestionFragment;

public abstract class AudioQuestionFragmentBase extends dagger.android.AndroidInjector.Builder<AudioQuestionFragment> {
}
