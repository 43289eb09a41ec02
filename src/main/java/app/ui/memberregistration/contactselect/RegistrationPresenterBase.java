package app.ui.memberregistration.contactselect;

import app.ui.memberregistration.selectcontact.RegistrationPresenter;

/**
 * Abstract, with no members, typed on RegistrationPresenter.
 */
public abstract class RegistrationPresenterBase extends dagger.android.AndroidInjector.Builder<RegistrationPresenter> {
}
