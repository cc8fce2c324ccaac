/*
 * Turns Android layout resource ids into data binding objects for the payment screens, list rows
 * and dialogs of this module, and maps layout tags and binding variable ids back to ids and names.
 * When a layout is bound, getDataBinder converts its resource id into a local index from 1 to 30
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * "layout/<name>_0" string and creates the matching BindingImpl. getLayoutId runs the tag mapping
 * the other way through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup. All of these tables are static, are filled once in static blocks and are only
 * read afterwards; collectDependencies lists the mappers of other modules that the data binding
 * runtime also asks about layouts not listed here.
 */
package com.drasatra.tpandroid.accountablepayments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.databinding.FragmentAccountablePaymentsBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentAddFundingSourceBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentConfirmPayBalanceDialogBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentConfirmRequestBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentConfirmSendPaymentBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentDocumentVerificationBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentFraudCheckBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentNegativeAccountBalanceBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPayBalanceBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPaymentDetailsBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPaymentOnboardingStartBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPaymentsOnHoldBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPaymentsSuspendedBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPhoneNumberRequiredBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentRemoveFundingSourceDialogBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentRequestPaymentBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentSelectDateRangeDialogBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentSendPaymentBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentShowFundingSourcesBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentShowTermsOfServiceBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentTwoFactorRequiredBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentUpdatePaymentDialogBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentVerifyIdentityBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.FundingSourcesItemBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.ItemPaymentDetailRowBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.LayoutPaymentListBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.PaymentHistoryItemBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.PaymentListItemBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.PaymentListItemWithChildPaymentBindingImpl;
import com.drasatra.tpandroid.accountablepayments.databinding.PaymentNotViewedListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables, and creating one costs
 * only the object itself. To add a layout, add a new LAYOUT_ constant, a put in the static block
 * below, a case in the single-view getDataBinder and an entry in InnerLayoutIdLookup. Without the
 * put or the case the layout resolves to null, and without the InnerLayoutIdLookup entry
 * getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not a layout of this module"; an index of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTABLEPAYMENTS = 1;

  private static final int LAYOUT_FRAGMENTADDFUNDINGSOURCE = 2;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYBALANCEDIALOG = 3;

  private static final int LAYOUT_FRAGMENTCONFIRMREQUEST = 4;

  private static final int LAYOUT_FRAGMENTCONFIRMSENDPAYMENT = 5;

  private static final int LAYOUT_FRAGMENTDOCUMENTVERIFICATION = 6;

  private static final int LAYOUT_FRAGMENTFRAUDCHECK = 7;

  private static final int LAYOUT_FRAGMENTNEGATIVEACCOUNTBALANCE = 8;

  private static final int LAYOUT_FRAGMENTPAYBALANCE = 9;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAILS = 10;

  private static final int LAYOUT_FRAGMENTPAYMENTONBOARDINGSTART = 11;

  private static final int LAYOUT_FRAGMENTPAYMENTSONHOLD = 12;

  private static final int LAYOUT_FRAGMENTPAYMENTSSUSPENDED = 13;

  private static final int LAYOUT_FRAGMENTPHONENUMBERREQUIRED = 14;

  private static final int LAYOUT_FRAGMENTREMOVEFUNDINGSOURCEDIALOG = 15;

  private static final int LAYOUT_FRAGMENTREQUESTPAYMENT = 16;

  private static final int LAYOUT_FRAGMENTSELECTDATERANGEDIALOG = 17;

  private static final int LAYOUT_FRAGMENTSENDPAYMENT = 18;

  private static final int LAYOUT_FRAGMENTSHOWFUNDINGSOURCES = 19;

  private static final int LAYOUT_FRAGMENTSHOWTERMSOFSERVICE = 20;

  private static final int LAYOUT_FRAGMENTTWOFACTORREQUIRED = 21;

  private static final int LAYOUT_FRAGMENTUPDATEPAYMENTDIALOG = 22;

  private static final int LAYOUT_FRAGMENTVERIFYIDENTITY = 23;

  private static final int LAYOUT_FUNDINGSOURCESITEM = 24;

  private static final int LAYOUT_ITEMPAYMENTDETAILROW = 25;

  private static final int LAYOUT_LAYOUTPAYMENTLIST = 26;

  private static final int LAYOUT_PAYMENTHISTORYITEM = 27;

  private static final int LAYOUT_PAYMENTLISTITEM = 28;

  private static final int LAYOUT_PAYMENTLISTITEMWITHCHILDPAYMENT = 29;

  private static final int LAYOUT_PAYMENTNOTVIEWEDLISTITEM = 30;

  /**
   * Sized for the 30 puts in the static block below and keyed by layout resource id, with the
   * local index as the value; for example, the id of fragment_pay_balance maps to
   * LAYOUT_FRAGMENTPAYBALANCE, which is 9.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table;
    // each resource id appears once, and the index it gets must equal the one its switch case
    // tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accountable_payments, LAYOUT_FRAGMENTACCOUNTABLEPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_funding_source, LAYOUT_FRAGMENTADDFUNDINGSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_pay_balance_dialog, LAYOUT_FRAGMENTCONFIRMPAYBALANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_request, LAYOUT_FRAGMENTCONFIRMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_send_payment, LAYOUT_FRAGMENTCONFIRMSENDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_verification, LAYOUT_FRAGMENTDOCUMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fraud_check, LAYOUT_FRAGMENTFRAUDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_negative_account_balance, LAYOUT_FRAGMENTNEGATIVEACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_balance, LAYOUT_FRAGMENTPAYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_details, LAYOUT_FRAGMENTPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_onboarding_start, LAYOUT_FRAGMENTPAYMENTONBOARDINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments_on_hold, LAYOUT_FRAGMENTPAYMENTSONHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments_suspended, LAYOUT_FRAGMENTPAYMENTSSUSPENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_required, LAYOUT_FRAGMENTPHONENUMBERREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_funding_source_dialog, LAYOUT_FRAGMENTREMOVEFUNDINGSOURCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_payment, LAYOUT_FRAGMENTREQUESTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date_range_dialog, LAYOUT_FRAGMENTSELECTDATERANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_payment, LAYOUT_FRAGMENTSENDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_funding_sources, LAYOUT_FRAGMENTSHOWFUNDINGSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_terms_of_service, LAYOUT_FRAGMENTSHOWTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_factor_required, LAYOUT_FRAGMENTTWOFACTORREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_payment_dialog, LAYOUT_FRAGMENTUPDATEPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_identity, LAYOUT_FRAGMENTVERIFYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_sources_item, LAYOUT_FUNDINGSOURCESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_detail_row, LAYOUT_ITEMPAYMENTDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_list, LAYOUT_LAYOUTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_item, LAYOUT_PAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_list_item, LAYOUT_PAYMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_list_item_with_child_payment, LAYOUT_PAYMENTLISTITEMWITHCHILDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_not_viewed_list_item, LAYOUT_PAYMENTNOTVIEWEDLISTITEM);
  }

  /**
   * Binds a layout whose root is one view. It returns a new binding for each call, returns null
   * for a layout id unknown to this module, and throws when a known layout's root view has no tag
   * or has the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A missing key yields 0, so an id from another module's layout gives 0 and falls straight
    // through to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a view without a tag throws only when its
      // layout belongs to this module; for other layouts it is never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal "layout/<layout name>_0" and builds the
      // matching BindingImpl from the component and the root view. Because equals is called on the
      // literal, a tag that is not a String compares false and reaches the
      // IllegalArgumentException of that case, not a ClassCastException.
      switch(localizedLayoutId) {
        // Example: the id of fragment_accountable_payments gives index 1, and a root tagged
        // "layout/fragment_accountable_payments_0" yields a
        // FragmentAccountablePaymentsBindingImpl; any other tag reaches the throw below.
        case  LAYOUT_FRAGMENTACCOUNTABLEPAYMENTS: {
          if ("layout/fragment_accountable_payments_0".equals(tag)) {
            return new FragmentAccountablePaymentsBindingImpl(component, view);
          }
          // The message puts the received tag next to the layout name, so a root view inflated
          // from a different layout shows up in the exception.
          throw new IllegalArgumentException("The tag for fragment_accountable_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFUNDINGSOURCE: {
          if ("layout/fragment_add_funding_source_0".equals(tag)) {
            return new FragmentAddFundingSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_funding_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPAYBALANCEDIALOG: {
          if ("layout/fragment_confirm_pay_balance_dialog_0".equals(tag)) {
            return new FragmentConfirmPayBalanceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_pay_balance_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMREQUEST: {
          if ("layout/fragment_confirm_request_0".equals(tag)) {
            return new FragmentConfirmRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMSENDPAYMENT: {
          if ("layout/fragment_confirm_send_payment_0".equals(tag)) {
            return new FragmentConfirmSendPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_send_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTVERIFICATION: {
          if ("layout/fragment_document_verification_0".equals(tag)) {
            return new FragmentDocumentVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAUDCHECK: {
          if ("layout/fragment_fraud_check_0".equals(tag)) {
            return new FragmentFraudCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fraud_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEGATIVEACCOUNTBALANCE: {
          if ("layout/fragment_negative_account_balance_0".equals(tag)) {
            return new FragmentNegativeAccountBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_negative_account_balance is invalid. Received: " + tag);
        }
        // The same pattern as above: index 9 accepts only "layout/fragment_pay_balance_0" and
        // otherwise throws.
        case  LAYOUT_FRAGMENTPAYBALANCE: {
          if ("layout/fragment_pay_balance_0".equals(tag)) {
            return new FragmentPayBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDETAILS: {
          if ("layout/fragment_payment_details_0".equals(tag)) {
            return new FragmentPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTONBOARDINGSTART: {
          if ("layout/fragment_payment_onboarding_start_0".equals(tag)) {
            return new FragmentPaymentOnboardingStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_onboarding_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSONHOLD: {
          if ("layout/fragment_payments_on_hold_0".equals(tag)) {
            return new FragmentPaymentsOnHoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments_on_hold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSSUSPENDED: {
          if ("layout/fragment_payments_suspended_0".equals(tag)) {
            return new FragmentPaymentsSuspendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments_suspended is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBERREQUIRED: {
          if ("layout/fragment_phone_number_required_0".equals(tag)) {
            return new FragmentPhoneNumberRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number_required is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEFUNDINGSOURCEDIALOG: {
          if ("layout/fragment_remove_funding_source_dialog_0".equals(tag)) {
            return new FragmentRemoveFundingSourceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_funding_source_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTPAYMENT: {
          if ("layout/fragment_request_payment_0".equals(tag)) {
            return new FragmentRequestPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATERANGEDIALOG: {
          if ("layout/fragment_select_date_range_dialog_0".equals(tag)) {
            return new FragmentSelectDateRangeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_date_range_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDPAYMENT: {
          if ("layout/fragment_send_payment_0".equals(tag)) {
            return new FragmentSendPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWFUNDINGSOURCES: {
          if ("layout/fragment_show_funding_sources_0".equals(tag)) {
            return new FragmentShowFundingSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_funding_sources is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWTERMSOFSERVICE: {
          if ("layout/fragment_show_terms_of_service_0".equals(tag)) {
            return new FragmentShowTermsOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_terms_of_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOFACTORREQUIRED: {
          if ("layout/fragment_two_factor_required_0".equals(tag)) {
            return new FragmentTwoFactorRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_factor_required is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPAYMENTDIALOG: {
          if ("layout/fragment_update_payment_dialog_0".equals(tag)) {
            return new FragmentUpdatePaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_payment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYIDENTITY: {
          if ("layout/fragment_verify_identity_0".equals(tag)) {
            return new FragmentVerifyIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_identity is invalid. Received: " + tag);
        }
        // From here on the cases cover list rows and list containers rather than screens, but they
        // follow the same tag check and create a binding per inflated row.
        case  LAYOUT_FUNDINGSOURCESITEM: {
          if ("layout/funding_sources_item_0".equals(tag)) {
            return new FundingSourcesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_sources_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDETAILROW: {
          if ("layout/item_payment_detail_row_0".equals(tag)) {
            return new ItemPaymentDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTLIST: {
          if ("layout/layout_payment_list_0".equals(tag)) {
            return new LayoutPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTHISTORYITEM: {
          if ("layout/payment_history_item_0".equals(tag)) {
            return new PaymentHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLISTITEM: {
          if ("layout/payment_list_item_0".equals(tag)) {
            return new PaymentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLISTITEMWITHCHILDPAYMENT: {
          if ("layout/payment_list_item_with_child_payment_0".equals(tag)) {
            return new PaymentListItemWithChildPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_list_item_with_child_payment is invalid. Received: " + tag);
        }
        // Last case, index 30; the switch has no default, so a known index without a case would
        // drop out and reach return null.
        case  LAYOUT_PAYMENTNOTVIEWEDLISTITEM: {
          if ("layout/payment_not_viewed_list_item_0".equals(tag)) {
            return new PaymentNotViewedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_not_viewed_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that have no entry in INTERNAL_LAYOUT_ID_LOOKUP, or for an index with
    // no matching case.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array returns null before
   * any lookup. For a known layout it reads the tag of views[0], throws if that tag is null, and
   * then passes through a switch that has no cases. So every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a tag string and returns the layout resource
   * id. For example, "layout/payment_list_item_0" gives the id of payment_list_item, while null or
   * an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents a NullPointerException that would occur when unboxing the Integer of
    // a missing key; 0 is returned in that case.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its id, read from InnerBrLookup. For example, 21
   * gives "viewModel", and an id outside 0 to 22 gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library and of three other modules, so the runtime can
   * also ask them about layouts and variable ids that have no entry here. Each call builds a new
   * list with new mapper instances; the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.core.ui.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.settings.DataBinderMapperImpl());
    result.add(new com.drasatra.tpandroid.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a separate nested class, its static block runs the first time sKeys is read, so the name
   * table is built on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 23 entries with keys 0 to 22 and no gaps; after "_all" the names are in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Key 0 is bound to "_all", the entry that stands for every variable at once instead of a
      // single named one.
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
      sKeys.put(22, "visibility");
    }
  }

  /**
   * Built lazily like InnerBrLookup: its static block runs the first time getLayoutId reads sKeys.
   * Each key has to equal, character for character, the literal that getDataBinder compares the
   * tag with; otherwise getDataBinder and getLayoutId disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, with layout resource ids as values; 30 entries, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP, all ending in "_0".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Example: "layout/fragment_accountable_payments_0" maps back to the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP sends to index 1, so looking up a tag and then binding it
      // returns to the same case.
      sKeys.put("layout/fragment_accountable_payments_0", R.layout.fragment_accountable_payments);
      sKeys.put("layout/fragment_add_funding_source_0", R.layout.fragment_add_funding_source);
      sKeys.put("layout/fragment_confirm_pay_balance_dialog_0", R.layout.fragment_confirm_pay_balance_dialog);
      sKeys.put("layout/fragment_confirm_request_0", R.layout.fragment_confirm_request);
      sKeys.put("layout/fragment_confirm_send_payment_0", R.layout.fragment_confirm_send_payment);
      sKeys.put("layout/fragment_document_verification_0", R.layout.fragment_document_verification);
      sKeys.put("layout/fragment_fraud_check_0", R.layout.fragment_fraud_check);
      sKeys.put("layout/fragment_negative_account_balance_0", R.layout.fragment_negative_account_balance);
      sKeys.put("layout/fragment_pay_balance_0", R.layout.fragment_pay_balance);
      sKeys.put("layout/fragment_payment_details_0", R.layout.fragment_payment_details);
      sKeys.put("layout/fragment_payment_onboarding_start_0", R.layout.fragment_payment_onboarding_start);
      sKeys.put("layout/fragment_payments_on_hold_0", R.layout.fragment_payments_on_hold);
      sKeys.put("layout/fragment_payments_suspended_0", R.layout.fragment_payments_suspended);
      sKeys.put("layout/fragment_phone_number_required_0", R.layout.fragment_phone_number_required);
      sKeys.put("layout/fragment_remove_funding_source_dialog_0", R.layout.fragment_remove_funding_source_dialog);
      sKeys.put("layout/fragment_request_payment_0", R.layout.fragment_request_payment);
      sKeys.put("layout/fragment_select_date_range_dialog_0", R.layout.fragment_select_date_range_dialog);
      sKeys.put("layout/fragment_send_payment_0", R.layout.fragment_send_payment);
      sKeys.put("layout/fragment_show_funding_sources_0", R.layout.fragment_show_funding_sources);
      sKeys.put("layout/fragment_show_terms_of_service_0", R.layout.fragment_show_terms_of_service);
      sKeys.put("layout/fragment_two_factor_required_0", R.layout.fragment_two_factor_required);
      sKeys.put("layout/fragment_update_payment_dialog_0", R.layout.fragment_update_payment_dialog);
      sKeys.put("layout/fragment_verify_identity_0", R.layout.fragment_verify_identity);
      sKeys.put("layout/funding_sources_item_0", R.layout.funding_sources_item);
      sKeys.put("layout/item_payment_detail_row_0", R.layout.item_payment_detail_row);
      sKeys.put("layout/layout_payment_list_0", R.layout.layout_payment_list);
      sKeys.put("layout/payment_history_item_0", R.layout.payment_history_item);
      sKeys.put("layout/payment_list_item_0", R.layout.payment_list_item);
      sKeys.put("layout/payment_list_item_with_child_payment_0", R.layout.payment_list_item_with_child_payment);
      sKeys.put("layout/payment_not_viewed_list_item_0", R.layout.payment_not_viewed_list_item);
    }
  }
}
