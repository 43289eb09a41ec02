/*
 * Abstract Dagger AndroidInjector builder typed on RecordAnswerFragment, declaring no members.
 */
package app.ui.memberregistration.recordanswer;

import d.e.a.h.e.recordanswer.RecordAnswerFragment;

public abstract class RecordAnswerFragmentBase extends dagger.android.AndroidInjector.Builder<RecordAnswerFragment> {
}
