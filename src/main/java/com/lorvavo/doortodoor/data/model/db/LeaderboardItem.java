/*
 * Holds one leaderboard row parsed from JSON: referral points, first name in plain and local form,
 * and a mobile number, all as Strings. Because points are text, sorting them as strings puts "10"
 * before "9"; ranking by value needs parsing to a number first.
 */
package com.lorvavo.doortodoor.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardItem {
    @Expose
    @SerializedName("referral_points")
    private String referralPoints;
    @Expose
    @SerializedName("user_firstname")
    private String userFirstname;
    @Expose
    @SerializedName("user_firstname_local")
    private String userFirstnameLocal;
    @Expose
    @SerializedName("user_mobile_no")
    private String userMobileNo;

    public String getReferralPoints() {
        return referralPoints;
    }

    public String getUserFirstname() {
        return userFirstname;
    }

    public String getUserFirstnameLocal() {
        return userFirstnameLocal;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setReferralPoints(String referralPoints) {
        this.referralPoints = referralPoints;
    }

    public void setUserFirstname(String userFirstname) {
        this.userFirstname = userFirstname;
    }

    public void setUserFirstnameLocal(String userFirstnameLocal) {
        this.userFirstnameLocal = userFirstnameLocal;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }
}
