/*
 * Holds the login-screen texts in English and Hindi as static maps that share the same nine keys,
 * and the constructor fills them. Until the first construction both maps are empty, so a lookup
 * returns null.
 */
package app.util2;

import java.util.HashMap;

public class LocalizedStrings {

  public static LocalizedStrings instance;

  /**
   * Created once with the class and only added to, so a repeated construction rewrites the same
   * entries.
   */
  public static HashMap<String, String> englishStrings = new HashMap<>();

  public static HashMap<String, String> hindiStrings = new HashMap<>();

  public LocalizedStrings() {
    englishStrings.put("enterYourPhoneNumber", "Enter your phone number");
    englishStrings.put("enterOtp", "Enter OTP");
    englishStrings.put("clickHereToLogin", "Click here to login");
    englishStrings.put("pleaseEnterMobileNumber", "Please enter a Mobile Number!");
    englishStrings.put("pleaseEnterValidMobileNo", "Please enter a valid 10-digit Mobile Number!");
    englishStrings.put("pleaseEnterOtp", "Please enter an OTP!");
    englishStrings.put("pleaseEnterValidOtp", "Please enter a valid 4-digit OTP!");
    englishStrings.put("checkInternet", "Please check your internet connection");
    englishStrings.put("userNotRegistered", "This user is not registered with Acme!");

    // Unlike the English map, this one is replaced by a new map on each construction, so a
    // reference taken earlier keeps the old map.
    hindiStrings = new HashMap<>();
    hindiStrings.put("enterYourPhoneNumber", "अपना फोन नंबर टाइप करें");
    hindiStrings.put("enterOtp", "OTP टाइप करें");
    hindiStrings.put("clickHereToLogin", "लॉग इन करने के लिए बटन दबाएं");
    hindiStrings.put("pleaseEnterMobileNumber", "कृपया मोबाइल नंबर दर्ज करें!");
    hindiStrings.put("pleaseEnterValidMobileNo", "कृपया 10 अंकों वाला एक सही मोबाइल नंबर दर्ज करें!");
    hindiStrings.put("pleaseEnterOtp", "कृपया OTP दर्ज करें!");
    hindiStrings.put("pleaseEnterValidOtp", "कृपया 4-अंकों का सही OTP दर्ज करें!");
    hindiStrings.put("checkInternet", "कृपया अपने इंटरनेट कनेक्शन की जाँच करें!");
    hindiStrings.put("userNotRegistered", "यह उपयोगकर्ता एक्मे के साथ पंजीकृत नहीं है!");
  }

}
