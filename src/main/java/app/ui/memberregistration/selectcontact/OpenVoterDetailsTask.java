/*
 * Opens the mobile-number screen for one voter of a house. It reads the house from the given
 * SelectContactFragment when it runs, not when it is built. It then packs the house and the voter
 * into the new fragment's arguments and asks the hosting activity to show that fragment under
 * ContactMobileFragment.TAG.
 */
package app.ui.memberregistration.selectcontact;

import android.os.Bundle;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import d.e.a.h.e.contactmobile.ContactMobileFragment;

public final class OpenVoterDetailsTask implements Runnable {
    public final SelectContactFragment fragment;
    public final NewBoothVoter voter;

    public OpenVoterDetailsTask(SelectContactFragment fragment, NewBoothVoter voter) {
        this.fragment = fragment;
        this.voter = voter;
    }

    public final void run() {
        // Throws ClassCastException unless fragment.getActivity() returns a MemberRegistrationActivity.
        MemberRegistrationActivity activity = (MemberRegistrationActivity)fragment.getActivity();
        House house = fragment.house;
        androidx.fragment.app.Fragment contactMobileFragment = new ContactMobileFragment();
        Bundle bundle = new Bundle();
        // The new fragment's bundle holds the house under ARG_PARAM_1, the key
        // SelectContactFragment also reads its house from, and holds the voter under ARG_PARAM_2.
        bundle.putParcelable("ARG_PARAM_1", house);
        bundle.putParcelable("ARG_PARAM_2", voter);
        contactMobileFragment.setArguments(bundle);
        activity.showFragment(contactMobileFragment, ContactMobileFragment.TAG, true);
    }
}
