/*
 * Turns this module's Android layout resource ids and layout tag strings into data binding
 * objects, and turns binding property ids into names, for the androidx data binding runtime.
 * getDataBinder maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense constant. It then
 * checks the root view's tag against the one string expected for that layout, and builds the
 * matching binding class or throws. getLayoutId goes the other way, from a tag string to a layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All
 * three tables are filled once in static initializers and only read afterwards, and
 * collectDependencies lists the mappers of four other modules.
 */
package com.drasatra.tpandroid.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.databinding.FragmentAccountCreatedBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentAddChildInfoBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentAddCoparentBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentAddTwoFactorBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentAvailablePlansBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentChangePasswordBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentChooseInvitationMethodDialogBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentCreateAccountBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentCreatePasswordBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentFreePlanBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentIntroductionBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentIntroductionLayoutBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentInvalidVersionBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentLoginBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentMatchBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentMatchStatusBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentMatchSuccessfulBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentMfaRequestDialogBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentPlanIntrosBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentPremiumPlanBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentResetInstructionsSentBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentResetWithEmailBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentRestrictedAccountSettingsBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentRestrictedSettingsBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentSendInvitationDialogBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentSendMatchRequestBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentStandardPlanBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentVerifyEmailBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentVerifyResetCodeBindingImpl;
import com.drasatra.tpandroid.login.databinding.FragmentVerifySignupBindingImpl;
import com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four lookup methods of the library's DataBinderMapper. Ids or tags this class
 * does not know give null or 0 rather than an exception, so callers can tell a miss from a bad
 * match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids from 1 to 31 used only inside this class. They must stay positive and distinct,
   * because 0 is reserved for a lookup miss and duplicates would send two layouts to one case.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTCREATED = 1;

  private static final int LAYOUT_FRAGMENTADDCHILDINFO = 2;

  private static final int LAYOUT_FRAGMENTADDCOPARENT = 3;

  private static final int LAYOUT_FRAGMENTADDTWOFACTOR = 4;

  private static final int LAYOUT_FRAGMENTAVAILABLEPLANS = 5;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 6;

  private static final int LAYOUT_FRAGMENTCHOOSEINVITATIONMETHODDIALOG = 7;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 8;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTFREEPLAN = 10;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 11;

  private static final int LAYOUT_FRAGMENTINTRODUCTIONLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTINVALIDVERSION = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTMATCH = 15;

  private static final int LAYOUT_FRAGMENTMATCHSTATUS = 16;

  private static final int LAYOUT_FRAGMENTMATCHSUCCESSFUL = 17;

  private static final int LAYOUT_FRAGMENTMFAREQUESTDIALOG = 18;

  private static final int LAYOUT_FRAGMENTPLANINTROS = 19;

  private static final int LAYOUT_FRAGMENTPREMIUMPLAN = 20;

  private static final int LAYOUT_FRAGMENTRESETINSTRUCTIONSSENT = 21;

  private static final int LAYOUT_FRAGMENTRESETWITHEMAIL = 22;

  private static final int LAYOUT_FRAGMENTSENDINVITATIONDIALOG = 23;

  private static final int LAYOUT_FRAGMENTSENDMATCHREQUEST = 24;

  private static final int LAYOUT_FRAGMENTSTANDARDPLAN = 25;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 26;

  private static final int LAYOUT_FRAGMENTVERIFYRESETCODE = 27;

  private static final int LAYOUT_FRAGMENTVERIFYSIGNUP = 28;

  private static final int LAYOUT_HEADERCREATEACCOUNT = 29;

  /**
   * The dense values need not follow alphabetical or put order. The header layout sits at 29
   * between fragments, and these two settings layouts come after it. What matters is that each
   * value has exactly one put and exactly one case.
   */
  private static final int LAYOUT_FRAGMENTRESTRICTEDACCOUNTSETTINGS = 30;

  private static final int LAYOUT_FRAGMENTRESTRICTEDSETTINGS = 31;

  /**
   * Sized for the 31 layouts below, so filling it in the static block needs no resize. Keys are
   * R.layout ids, and values are the dense LAYOUT_ constants used by the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put links one R.layout id to one dense constant. A layout added here also needs a case
    // in the switch of getDataBinder. Without one, a positive id passes the tag check, matches no
    // case and falls through to return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_created, LAYOUT_FRAGMENTACCOUNTCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_child_info, LAYOUT_FRAGMENTADDCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_coparent, LAYOUT_FRAGMENTADDCOPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_two_factor, LAYOUT_FRAGMENTADDTWOFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_plans, LAYOUT_FRAGMENTAVAILABLEPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_invitation_method_dialog, LAYOUT_FRAGMENTCHOOSEINVITATIONMETHODDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_plan, LAYOUT_FRAGMENTFREEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction_layout, LAYOUT_FRAGMENTINTRODUCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invalid_version, LAYOUT_FRAGMENTINVALIDVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_status, LAYOUT_FRAGMENTMATCHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_successful, LAYOUT_FRAGMENTMATCHSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfa_request_dialog, LAYOUT_FRAGMENTMFAREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_intros, LAYOUT_FRAGMENTPLANINTROS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_plan, LAYOUT_FRAGMENTPREMIUMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_instructions_sent, LAYOUT_FRAGMENTRESETINSTRUCTIONSSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_with_email, LAYOUT_FRAGMENTRESETWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_invitation_dialog, LAYOUT_FRAGMENTSENDINVITATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_match_request, LAYOUT_FRAGMENTSENDMATCHREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_plan, LAYOUT_FRAGMENTSTANDARDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_reset_code, LAYOUT_FRAGMENTVERIFYRESETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_signup, LAYOUT_FRAGMENTVERIFYSIGNUP);
    // The one entry whose name does not start with fragment_. It still uses the same dense-id
    // scheme and the same tag format as the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_create_account, LAYOUT_HEADERCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restricted_account_settings, LAYOUT_FRAGMENTRESTRICTEDACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restricted_settings, LAYOUT_FRAGMENTRESTRICTEDSETTINGS);
  }

  /**
   * Single-root variant: builds the binding for one inflated root view, chosen by the layout id
   * and confirmed by the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Because every dense constant is
    // at least 1, the check below separates known layouts from unknown ones. For example, a layout
    // id from another module gives 0 and skips straight to return null, without ever touching the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class owns. A missing tag is reported as a
      // RuntimeException before the switch, so the per-layout cases can assume a non-null value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switching on the small dense values lets each branch name its layout directly, instead of
      // comparing against R.layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNTCREATED: {
          // The literal is the receiver of equals, so a tag of any Object type can be compared. A
          // non-String tag, or a String with a different name or suffix, never matches and goes to
          // the throw below. The string must equal the key used for this layout in
          // InnerLayoutIdLookup, so that getLayoutId and getDataBinder agree.
          if ("layout/fragment_account_created_0".equals(tag)) {
            return new FragmentAccountCreatedBindingImpl(component, view);
          }
          // Reached when the layout id is known but the view carries some other tag. The message
          // includes the received tag through string concatenation, which uses its toString.
          throw new IllegalArgumentException("The tag for fragment_account_created is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHILDINFO: {
          if ("layout/fragment_add_child_info_0".equals(tag)) {
            return new FragmentAddChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_child_info is invalid. Received: " + tag);
        }
        // Same pattern as every case here: exactly one accepted tag, one binding class built from
        // the component and the view, and otherwise an IllegalArgumentException naming the layout.
        case  LAYOUT_FRAGMENTADDCOPARENT: {
          if ("layout/fragment_add_coparent_0".equals(tag)) {
            return new FragmentAddCoparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_coparent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTWOFACTOR: {
          if ("layout/fragment_add_two_factor_0".equals(tag)) {
            return new FragmentAddTwoFactorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_two_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLEPLANS: {
          if ("layout/fragment_available_plans_0".equals(tag)) {
            return new FragmentAvailablePlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEINVITATIONMETHODDIALOG: {
          if ("layout/fragment_choose_invitation_method_dialog_0".equals(tag)) {
            return new FragmentChooseInvitationMethodDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_invitation_method_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSWORD: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new FragmentCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPLAN: {
          if ("layout/fragment_free_plan_0".equals(tag)) {
            return new FragmentFreePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_plan is invalid. Received: " + tag);
        }
        // fragment_introduction and fragment_introduction_layout are two separate layouts with
        // separate dense ids. Because equals is an exact match, a view tagged
        // "layout/fragment_introduction_layout_0" does not satisfy this case even though it shares
        // the prefix.
        case  LAYOUT_FRAGMENTINTRODUCTION: {
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new FragmentIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
        }
        // Paired with the case above. Each accepts only its own full tag string, so inflating one
        // layout and passing the other's id ends in the exception rather than the wrong binding.
        case  LAYOUT_FRAGMENTINTRODUCTIONLAYOUT: {
          if ("layout/fragment_introduction_layout_0".equals(tag)) {
            return new FragmentIntroductionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVALIDVERSION: {
          if ("layout/fragment_invalid_version_0".equals(tag)) {
            return new FragmentInvalidVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invalid_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHSTATUS: {
          if ("layout/fragment_match_status_0".equals(tag)) {
            return new FragmentMatchStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHSUCCESSFUL: {
          if ("layout/fragment_match_successful_0".equals(tag)) {
            return new FragmentMatchSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_successful is invalid. Received: " + tag);
        }
        // As with every case, the check runs on each call. A view whose tag was changed after
        // inflation fails here even when the layout id is right.
        case  LAYOUT_FRAGMENTMFAREQUESTDIALOG: {
          if ("layout/fragment_mfa_request_dialog_0".equals(tag)) {
            return new FragmentMfaRequestDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mfa_request_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANINTROS: {
          if ("layout/fragment_plan_intros_0".equals(tag)) {
            return new FragmentPlanIntrosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_intros is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPLAN: {
          if ("layout/fragment_premium_plan_0".equals(tag)) {
            return new FragmentPremiumPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETINSTRUCTIONSSENT: {
          if ("layout/fragment_reset_instructions_sent_0".equals(tag)) {
            return new FragmentResetInstructionsSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_instructions_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETWITHEMAIL: {
          if ("layout/fragment_reset_with_email_0".equals(tag)) {
            return new FragmentResetWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_with_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDINVITATIONDIALOG: {
          if ("layout/fragment_send_invitation_dialog_0".equals(tag)) {
            return new FragmentSendInvitationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_invitation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMATCHREQUEST: {
          if ("layout/fragment_send_match_request_0".equals(tag)) {
            return new FragmentSendMatchRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_match_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDARDPLAN: {
          if ("layout/fragment_standard_plan_0".equals(tag)) {
            return new FragmentStandardPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYRESETCODE: {
          if ("layout/fragment_verify_reset_code_0".equals(tag)) {
            return new FragmentVerifyResetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_reset_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYSIGNUP: {
          if ("layout/fragment_verify_signup_0".equals(tag)) {
            return new FragmentVerifySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_signup is invalid. Received: " + tag);
        }
        // The tag still uses the "layout/" prefix and the "_0" suffix, but with the header_ name
        // instead of fragment_.
        case  LAYOUT_HEADERCREATEACCOUNT: {
          if ("layout/header_create_account_0".equals(tag)) {
            return new HeaderCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_create_account is invalid. Received: " + tag);
        }
        // Dense value 30 is handled here, after the header case. The order of cases does not
        // matter for a switch, only that each value appears once.
        case  LAYOUT_FRAGMENTRESTRICTEDACCOUNTSETTINGS: {
          if ("layout/fragment_restricted_account_settings_0".equals(tag)) {
            return new FragmentRestrictedAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restricted_account_settings is invalid. Received: " + tag);
        }
        // The highest dense value, 31. Together with the cases above it, every value from 1 to 31
        // returns a binding or throws.
        case  LAYOUT_FRAGMENTRESTRICTEDSETTINGS: {
          if ("layout/fragment_restricted_settings_0".equals(tag)) {
            return new FragmentRestrictedSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restricted_settings is invalid. Received: " + tag);
        }
      }
    }
    // Every value from 1 to 31 has a case above, and each case either returns or throws. So this
    // line is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant, given the views of one layout that has several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, 0 marks a layout id outside this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null. No branch here builds a binding
      // from several views, so for known and unknown layouts alike the method either throws or
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_login_0" to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key and find nothing, giving the same 0. Returning early also
    // avoids loading InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, which runs its static block and
    // fills the map. "layout/fragment_login_0" gives R.layout.fragment_login, while
    // "layout/fragment_login_1" or any unknown tag gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit, and turns a miss into 0, the same value that marks a miss in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed on unchanged. For
    // example, 21 gives "viewModel", while 23 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on. The result is built fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the androidx base adapters mapper. The other three come from this app's
    // core.ui, settings and utilities packages, in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.core.ui.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.settings.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id table. Its static block runs only when sKeys is first read, which
   * the methods here do only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 matches the 23 puts, ids 0 to 22 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is paired with "_all", and the remaining ids are named properties in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "badgeCount");
      sKeys.put(2, "buttonTextResId");
      sKeys.put(3, "chevronIconVisibility");
      sKeys.put(4, "descriptionText");
      sKeys.put(5, "editVisibility");
      sKeys.put(6, "externalIconVisibility");
      sKeys.put(7, "iconResId");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "isEnabled");
      sKeys.put(10, "recordsSelect");
      sKeys.put(11, "settingsText");
      sKeys.put(12, "settingsValue");
      sKeys.put(13, "subtitle");
      sKeys.put(14, "text");
      sKeys.put(15, "textResId");
      sKeys.put(16, "title");
      sKeys.put(17, "titleResId");
      sKeys.put(18, "titleText");
      sKeys.put(19, "toggleVisibility");
      sKeys.put(20, "useSecondaryTint");
      sKeys.put(21, "viewModel");
      // Last entry. An id past 22 has no name here and makes convertBrIdToString return null.
      sKeys.put(22, "visibility");
    }
  }

  /**
   * Holder for the tag-to-layout table. It initializes when getLayoutId first reads it with a
   * non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 31 gives a table of 32 and a
     * resize threshold of 24. The 31 puts below therefore grow the table once, to 64, while the
     * class initializes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must match, character for character, the literal tested in the switch case for
      // the same layout. Otherwise a tag could resolve to a layout id whose binding check then
      // rejects it.
      sKeys.put("layout/fragment_account_created_0", R.layout.fragment_account_created);
      sKeys.put("layout/fragment_add_child_info_0", R.layout.fragment_add_child_info);
      sKeys.put("layout/fragment_add_coparent_0", R.layout.fragment_add_coparent);
      sKeys.put("layout/fragment_add_two_factor_0", R.layout.fragment_add_two_factor);
      sKeys.put("layout/fragment_available_plans_0", R.layout.fragment_available_plans);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_choose_invitation_method_dialog_0", R.layout.fragment_choose_invitation_method_dialog);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      sKeys.put("layout/fragment_free_plan_0", R.layout.fragment_free_plan);
      sKeys.put("layout/fragment_introduction_0", R.layout.fragment_introduction);
      sKeys.put("layout/fragment_introduction_layout_0", R.layout.fragment_introduction_layout);
      sKeys.put("layout/fragment_invalid_version_0", R.layout.fragment_invalid_version);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_match_status_0", R.layout.fragment_match_status);
      sKeys.put("layout/fragment_match_successful_0", R.layout.fragment_match_successful);
      sKeys.put("layout/fragment_mfa_request_dialog_0", R.layout.fragment_mfa_request_dialog);
      sKeys.put("layout/fragment_plan_intros_0", R.layout.fragment_plan_intros);
      sKeys.put("layout/fragment_premium_plan_0", R.layout.fragment_premium_plan);
      sKeys.put("layout/fragment_reset_instructions_sent_0", R.layout.fragment_reset_instructions_sent);
      sKeys.put("layout/fragment_reset_with_email_0", R.layout.fragment_reset_with_email);
      sKeys.put("layout/fragment_send_invitation_dialog_0", R.layout.fragment_send_invitation_dialog);
      sKeys.put("layout/fragment_send_match_request_0", R.layout.fragment_send_match_request);
      sKeys.put("layout/fragment_standard_plan_0", R.layout.fragment_standard_plan);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_verify_reset_code_0", R.layout.fragment_verify_reset_code);
      sKeys.put("layout/fragment_verify_signup_0", R.layout.fragment_verify_signup);
      // The header layout's tag maps to its own R.layout id, mirroring its entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/header_create_account_0", R.layout.header_create_account);
      sKeys.put("layout/fragment_restricted_account_settings_0", R.layout.fragment_restricted_account_settings);
      // The 31st entry. This map holds the same 31 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by
      // tag instead of by resource id.
      sKeys.put("layout/fragment_restricted_settings_0", R.layout.fragment_restricted_settings);
    }
  }
}
