/*
 * Shows the privacy policy layout and nothing else. createIntent gives callers an explicit intent
 * to this activity without any extras.
 */
package com.lorvavo.doortodoor.ui.privacypolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvavo.doortodoor.R;

public class PrivacyPolicyActivity extends AppCompatActivity{

    public static Intent createIntent(Context context) {
        return new Intent(context, PrivacyPolicyActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
