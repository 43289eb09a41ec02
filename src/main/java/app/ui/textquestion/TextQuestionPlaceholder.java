/*
 * Declares an empty class with no fields, methods or constructors.
 */
package app.ui.textquestion;

public class TextQuestionPlaceholder {

}
