/*
 * Empty class with no fields, methods or constructors declared.
 */
package app.ui.memberregistration.audioquestion;

public class AudioQuestionPlaceholder {
}
