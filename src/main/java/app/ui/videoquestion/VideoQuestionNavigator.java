/*
 * Lets the video view model reach its fragment; goToNext moves the flow past the current video.
 */
package app.ui.videoquestion;

public interface VideoQuestionNavigator {

    void goToNext();

}
