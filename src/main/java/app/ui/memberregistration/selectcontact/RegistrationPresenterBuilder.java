package app.ui.memberregistration.selectcontact;

/**
 * Abstract, with no members, typed on RegistrationPresenter.
 */
public abstract class RegistrationPresenterBuilder extends e.a.a.a_2<RegistrationPresenter> {
}
