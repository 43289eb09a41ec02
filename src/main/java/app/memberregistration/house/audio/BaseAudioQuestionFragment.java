package app.memberregistration.house.audio;

/**
 * Abstract and has no members of its own. The type argument is AudioQuestionFragment.
 */
public abstract class BaseAudioQuestionFragment extends e.a.a.a_2<AudioQuestionFragment> {
}
