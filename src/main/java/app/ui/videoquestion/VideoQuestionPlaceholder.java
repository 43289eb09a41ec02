/*
 * Declares an empty class with no fields, methods or constructors.
 */
package app.ui.videoquestion;

public class VideoQuestionPlaceholder {

}
