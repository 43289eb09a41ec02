/*
 * Resolves Android layout resource ids to the binding classes that wrap inflated views. A resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small private number, which
 * getDataBinder switches on. The view's root tag must then equal the expected "layout/<name>_0"
 * string before the matching binding is constructed. getLayoutId works in the reverse direction,
 * from a tag back to a resource id, through LAYOUT_IDS_BY_TAG. The two static tables and the
 * switch describe the same 24 layouts and must be edited together, and collectDependencies also
 * hands the data binding runtime the library's base adapters mapper.
 */
package com.lorvavo.doortodoor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RecordAnswerFragmentBinding;
import app.ui.binding.AudioQuestionFragmentBinding;
import app.ui.binding.BoothItemBinding;
import app.ui.binding.BoothListActivityBinding;
import app.ui.binding.BoothMapActivityBinding;
import app.ui.binding.BoothVoterItemBinding;
import app.ui.binding.HouseItemBinding;
import app.ui.binding.HouseListActivityBinding;
import app.ui.binding.ActivityLeaderboardBinding;
import app.ui.binding.LeaderboardItemBinding;
import app.ui.binding.ContactMobileFragmentBindingImpl;
import app.binding.ActivityMemberRegistrationBinding;
import app.binding.OnboardingBinding;
import app.ui.binding.OtpVerifyBinding;
import app.ui.binding.MobileNumberFragmentBindingImpl;
import app.ui.binding.SearchResultsFragmentBinding;
import app.databinding.FragmentSelectContactBinding;
import app.databinding.FragmentSelectVoterBinding;
import app.ui.binding.SplashActivityBinding;
import app.ui.binding.QuestionOptionBinding;
import app.ui.binding.TextQuestionFragmentBinding;
import app.ui.binding.ThankYouActivityBinding;
import app.ui.binding.VideoQuestionFragmentBinding;
import app.ui.binding.VoterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers for the 24 layouts, used only as values of INTERNAL_LAYOUT_ID_LOOKUP and as
   * labels of the switch in getDataBinder. They start at 1 because SparseIntArray.get returns 0
   * for an absent key, so 0 has to stay free to mean "not one of these layouts". A new layout
   * would take the next unused number, 25.
   */
  private static final int LAYOUT_ACTIVITYBOOTHLIST = 1;

  private static final int LAYOUT_ACTIVITYBOOTHMAP = 2;

  private static final int LAYOUT_ACTIVITYHOUSELIST = 3;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 4;

  private static final int LAYOUT_ACTIVITYMEMBERREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 8;

  private static final int LAYOUT_FRAGMENTAUDIOQUESTION = 9;

  private static final int LAYOUT_FRAGMENTCONTACTMOBILE = 10;

  private static final int LAYOUT_FRAGMENTMOBILENUMBER = 11;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 12;

  private static final int LAYOUT_FRAGMENTRECORDANSWER = 13;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 14;

  private static final int LAYOUT_FRAGMENTSELECTCONTACT = 15;

  private static final int LAYOUT_FRAGMENTSELECTVOTER = 16;

  private static final int LAYOUT_FRAGMENTTEXTQUESTION = 17;

  private static final int LAYOUT_FRAGMENTVIDEOQUESTION = 18;

  private static final int LAYOUT_ITEMBOOTH = 19;

  private static final int LAYOUT_ITEMHOUSE = 20;

  private static final int LAYOUT_ITEMLEADERBOARD = 21;

  private static final int LAYOUT_ITEMTEXTANSWER = 22;

  private static final int LAYOUT_ITEMVOTER = 23;

  private static final int LAYOUT_ITEMVOTERSELECTION = 24;

  /**
   * Maps R.layout resource ids, which are large and not contiguous, to the private numbers above;
   * the initial capacity matches the 24 entries put in the block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each row pairs a layout resource with its private number; a layout left out here falls
    // through to the final return null of getDataBinder even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booth_list, LAYOUT_ACTIVITYBOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booth_map, LAYOUT_ACTIVITYBOOTHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_list, LAYOUT_ACTIVITYHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_registration, LAYOUT_ACTIVITYMEMBERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thankyou, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_question, LAYOUT_FRAGMENTAUDIOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_mobile, LAYOUT_FRAGMENTCONTACTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number, LAYOUT_FRAGMENTMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_answer, LAYOUT_FRAGMENTRECORDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_contact, LAYOUT_FRAGMENTSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_voter, LAYOUT_FRAGMENTSELECTVOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_question, LAYOUT_FRAGMENTTEXTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_question, LAYOUT_FRAGMENTVIDEOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booth, LAYOUT_ITEMBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house, LAYOUT_ITEMHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_answer, LAYOUT_ITEMTEXTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voter, LAYOUT_ITEMVOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voter_selection, LAYOUT_ITEMVOTERSELECTION);
  }

  /**
   * Root tags of the layouts above, as the layouts carry them, with their layout ids.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(24);

  static {
    // Each key is a layout's root tag, its resource name between "layout/" and "_0"; getDataBinder
    // compares the view tag against these same literals, so a renamed layout needs the new string
    // in both places.
    LAYOUT_IDS_BY_TAG.put("layout/activity_booth_list_0", R.layout.activity_booth_list);
    LAYOUT_IDS_BY_TAG.put("layout/activity_booth_map_0", R.layout.activity_booth_map);
    LAYOUT_IDS_BY_TAG.put("layout/activity_house_list_0", R.layout.activity_house_list);
    LAYOUT_IDS_BY_TAG.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
    LAYOUT_IDS_BY_TAG.put("layout/activity_member_registration_0", R.layout.activity_member_registration);
    LAYOUT_IDS_BY_TAG.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
    LAYOUT_IDS_BY_TAG.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_IDS_BY_TAG.put("layout/activity_thankyou_0", R.layout.activity_thankyou);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_audio_question_0", R.layout.fragment_audio_question);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_contact_mobile_0", R.layout.fragment_contact_mobile);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_mobile_number_0", R.layout.fragment_mobile_number);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_otp_verification_0", R.layout.fragment_otp_verification);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_record_answer_0", R.layout.fragment_record_answer);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_select_contact_0", R.layout.fragment_select_contact);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_select_voter_0", R.layout.fragment_select_voter);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_text_question_0", R.layout.fragment_text_question);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_video_question_0", R.layout.fragment_video_question);
    LAYOUT_IDS_BY_TAG.put("layout/item_booth_0", R.layout.item_booth);
    LAYOUT_IDS_BY_TAG.put("layout/item_house_0", R.layout.item_house);
    LAYOUT_IDS_BY_TAG.put("layout/item_leaderboard_0", R.layout.item_leaderboard);
    LAYOUT_IDS_BY_TAG.put("layout/item_text_answer_0", R.layout.item_text_answer);
    LAYOUT_IDS_BY_TAG.put("layout/item_voter_0", R.layout.item_voter);
    LAYOUT_IDS_BY_TAG.put("layout/item_voter_selection_0", R.layout.item_voter_selection);
  }

  /**
   * Binding variable ids by name: 0 is every field, 1 the view model of each layout.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, such as 2 or -1, gives null, so these two are the only variable names this
    // mapper knows.
    return localId == 0 ? "_all" : localId == 1 ? "viewModel" : null;
  }

  /**
   * The layout id for a root tag such as "layout/item_booth_0", or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 at once, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
    // The Integer is checked before unboxing, because returning a null Integer as an int would
    // throw NullPointerException; for example "layout/item_booth_1" is absent from the map and
    // yields 0.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns a new one-element list on each call, holding the data binding library's base adapters
   * mapper, so the runtime can also resolve layouts and binding variables that this class does not
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view in three steps. It translates the resource id to
   * a private number, requires the view to carry a tag, and checks that the tag is exactly the one
   * its layout declares before constructing the binding over component and view. For
   * R.layout.item_booth with tag "layout/item_booth_0", the lookup gives 19 and a BoothItemBinding
   * is returned; with any other tag the same call throws IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table comes back as 0 from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag checks; an unknown layout skips them and returns null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose view has no tag at all fails here with RuntimeException before
      // any case is tried. A tag with the wrong value fails later, with IllegalArgumentException
      // inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an equals check of the literal against the tag, a
      // constructor call on success, otherwise a throw, so no case falls through to the next.
      // Calling equals on the literal means a tag that is not a String simply fails to match and
      // reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOTHLIST: {
          if ("layout/activity_booth_list_0".equals(tag)) {
            return new BoothListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOTHMAP: {
          if ("layout/activity_booth_map_0".equals(tag)) {
            return new BoothMapActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booth_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSELIST: {
          if ("layout/activity_house_list_0".equals(tag)) {
            return new HouseListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leaderboard_0".equals(tag)) {
            return new ActivityLeaderboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERREGISTRATION: {
          if ("layout/activity_member_registration_0".equals(tag)) {
            return new ActivityMemberRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHANKYOU: {
          if ("layout/activity_thankyou_0".equals(tag)) {
            return new ThankYouActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thankyou is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOQUESTION: {
          if ("layout/fragment_audio_question_0".equals(tag)) {
            return new AudioQuestionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_question is invalid. Received: " + tag);
        }
        // Several layouts, like this one, are bound by classes whose names end in Impl, and class
        // names do not follow layout names, so take each pairing from this switch rather than
        // guessing it from the names.
        case  LAYOUT_FRAGMENTCONTACTMOBILE: {
          if ("layout/fragment_contact_mobile_0".equals(tag)) {
            return new ContactMobileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILENUMBER: {
          if ("layout/fragment_mobile_number_0".equals(tag)) {
            return new MobileNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPVERIFICATION: {
          if ("layout/fragment_otp_verification_0".equals(tag)) {
            return new OtpVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDANSWER: {
          if ("layout/fragment_record_answer_0".equals(tag)) {
            return new RecordAnswerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTS: {
          if ("layout/fragment_search_results_0".equals(tag)) {
            return new SearchResultsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCONTACT: {
          if ("layout/fragment_select_contact_0".equals(tag)) {
            return new FragmentSelectContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTVOTER: {
          if ("layout/fragment_select_voter_0".equals(tag)) {
            return new FragmentSelectVoterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_voter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTQUESTION: {
          if ("layout/fragment_text_question_0".equals(tag)) {
            return new TextQuestionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOQUESTION: {
          if ("layout/fragment_video_question_0".equals(tag)) {
            return new VideoQuestionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOTH: {
          if ("layout/item_booth_0".equals(tag)) {
            return new BoothItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSE: {
          if ("layout/item_house_0".equals(tag)) {
            return new HouseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if ("layout/item_leaderboard_0".equals(tag)) {
            return new LeaderboardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        // item_text_answer is paired with QuestionOptionBinding; changing either the layout or the
        // class means editing this case, its lookup row and its tag map entry together.
        case  LAYOUT_ITEMTEXTANSWER: {
          if ("layout/item_text_answer_0".equals(tag)) {
            return new QuestionOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTER: {
          if ("layout/item_voter_0".equals(tag)) {
            return new VoterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voter is invalid. Received: " + tag);
        }
        // This is the last case, number 24; a layout added after it needs a constant, a lookup
        // row, a tag map entry and a case like this one.
        case  LAYOUT_ITEMVOTERSELECTION: {
          if ("layout/item_voter_selection_0".equals(tag)) {
            return new BoothVoterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voter_selection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null at once,
   * and for a registered layout the first view must carry a tag or RuntimeException is thrown.
   * After that every path returns null, so no layout of this mapper gets a binding through this
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
