package app.ui.memberregistration.selectvoter;

/**
 * SelectVoterFragment registers itself as this view in its onCreate.
 */
public interface SelectVoterView {
    /**
     * SelectVoterFragment either moves on with the checked voters or shows an alert.
     */
    void submitSelection();
}
