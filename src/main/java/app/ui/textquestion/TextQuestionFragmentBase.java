/*
 * Dagger AndroidInjector builder type for TextQuestionFragment, adding nothing to what it
 * inherits.
 */
package app.ui.textquestion;

public abstract class TextQuestionFragmentBase extends dagger.android.AndroidInjector.Builder<TextQuestionFragment> {
}
