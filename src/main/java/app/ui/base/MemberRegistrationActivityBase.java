/*
 * Abstract AndroidInjector.Builder typed to MemberRegistrationActivity, declaring no members of
 * its own.
 */
package app.ui.base;

import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import dagger.android.AndroidInjector;

public abstract class MemberRegistrationActivityBase extends AndroidInjector.Builder<MemberRegistrationActivity> {}
