package app.ui.base;

import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

/**
 * Binds the generic base to MemberRegistrationActivity and adds no members.
 */
public abstract class MemberRegistrationActivityBase extends e.a.a.a_2<MemberRegistrationActivity> {}
