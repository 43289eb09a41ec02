/*
 * Declares an empty class with no fields or methods.
 */
package d.e.a.h.e.recordanswer;

public class RecordAnswerPlaceholder {
}
