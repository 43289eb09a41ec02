package d.e.a.h.e.recordanswer;

/**
 * Abstract component bound to RecordAnswerFragment; it declares no members of its own.
 */
public abstract class RecordAnswerComponent extends e.a.a.a_2<RecordAnswerFragment> {
}
