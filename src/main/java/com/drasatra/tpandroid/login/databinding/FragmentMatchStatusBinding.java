/*
 * Exposes the views of the match status layout as public final fields, from labels, dividers and
 * guidelines to buttons, phone entry views and several included settings rows. It also offers
 * static methods to inflate or bind that layout. A subclass passes every view in once through the
 * protected constructor, and the fields never change afterwards. The view model lives in the
 * @Bindable field mViewModel, and only the subclass's setViewModel can set it. Each inflate or
 * bind overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart, which does the work.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding;
import com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding;
import com.drasatra.tpandroid.core.ui.textview.TPGradientTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel;

/**
 * Rebinding and observer handling come from ViewDataBinding and the subclass; this class adds only
 * storage and factories.
 */
public abstract class FragmentMatchStatusBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView accountCreated;

  @NonNull
  public final TPTextView accountCreatedDate;

  @NonNull
  public final TPTextView accountStatusLabel;

  @NonNull
  public final TPTextView accountStatusValue;

  /**
   * Settings rows are held as their own bindings, not as views, so their inner views are reached
   * through these fields. The same holds for the other SettingsRowBinding fields and for header.
   */
  @NonNull
  public final SettingsRowBinding biometricsSetting;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, as do marginStart
   * and marginEnd.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final SettingsRowBinding childBirthdaySetting;

  @NonNull
  public final SettingsRowBinding childNameSetting;

  @NonNull
  public final TPSecondaryButton coParentInviteButton;

  @NonNull
  public final SettingsRowBinding coParentNameSetting;

  @NonNull
  public final TPTextButton deleteAccountButton;

  @NonNull
  public final SettingsRowBinding emailSetting;

  @NonNull
  public final AccountSettingsHeaderBinding header;

  @NonNull
  public final TPButton logOutButton;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final TPButton matchIdButton;

  @NonNull
  public final TPTextView matchIdDescription;

  @NonNull
  public final TPTextView matchIdLabel;

  @NonNull
  public final TPGradientTextView matchIdValue;

  @NonNull
  public final TPTextView matchedOn;

  @NonNull
  public final TPTextView matchedOnDate;

  @NonNull
  public final SettingsRowBinding mfaSetting;

  /**
   * These mfaSetting views are plain views held directly, even though mfaSetting itself is an
   * included binding.
   */
  @NonNull
  public final TextInputLayout mfaSettingCountryCodeLayout;

  @NonNull
  public final MaterialAutoCompleteTextView mfaSettingCountryCodeSpinner;

  @NonNull
  public final TPTextView mfaSettingDetailedDescription;

  @NonNull
  public final TextInputEditText mfaSettingPhoneEditText;

  @NonNull
  public final TextInputLayout mfaSettingPhoneLayout;

  @NonNull
  public final TPButton mfaSettingSendCodeButton;

  @NonNull
  public final SettingsRowBinding nameSetting;

  @NonNull
  public final SettingsRowBinding passwordSetting;

  @NonNull
  public final SettingsRowBinding phoneSetting;

  @NonNull
  public final SettingsRowBinding planSetting;

  @NonNull
  public final TPSecondaryButton restorePlanButton;

  @NonNull
  public final TPTextView restorePlanLabel;

  /**
   * The six divider fields and six section header fields share the same name suffixes.
   */
  @NonNull
  public final MaterialDivider sectionDividerAccountMatching;

  @NonNull
  public final MaterialDivider sectionDividerChildInformation;

  @NonNull
  public final MaterialDivider sectionDividerCoParentInformation;

  @NonNull
  public final MaterialDivider sectionDividerPasswordAndSecurity;

  @NonNull
  public final MaterialDivider sectionDividerPlan;

  @NonNull
  public final MaterialDivider sectionDividerYourInformation;

  @NonNull
  public final TPTextView sectionHeaderAccountMatching;

  @NonNull
  public final TPTextView sectionHeaderChildInformation;

  @NonNull
  public final TPTextView sectionHeaderCoParentInformation;

  @NonNull
  public final TPTextView sectionHeaderPasswordAndSecurity;

  @NonNull
  public final TPTextView sectionHeaderPlan;

  @NonNull
  public final TPTextView sectionHeaderYourInformation;

  @NonNull
  public final TPTextView termsAndPolicy;

  @NonNull
  public final LinearLayout upgradeCard;

  @Bindable
  protected MatchStatusViewModel mViewModel;

  /**
   * The parameter order is fixed and must match the subclass's call. _localFieldCount tells the
   * base class how many observable slots to keep. Each argument is stored as given.
   */
  protected FragmentMatchStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView accountCreated, TPTextView accountCreatedDate, TPTextView accountStatusLabel,
      TPTextView accountStatusValue, SettingsRowBinding biometricsSetting, Guideline centerLine,
      SettingsRowBinding childBirthdaySetting, SettingsRowBinding childNameSetting,
      TPSecondaryButton coParentInviteButton, SettingsRowBinding coParentNameSetting,
      TPTextButton deleteAccountButton, SettingsRowBinding emailSetting,
      AccountSettingsHeaderBinding header, TPButton logOutButton, Guideline marginEnd,
      Guideline marginStart, TPButton matchIdButton, TPTextView matchIdDescription,
      TPTextView matchIdLabel, TPGradientTextView matchIdValue, TPTextView matchedOn,
      TPTextView matchedOnDate, SettingsRowBinding mfaSetting,
      TextInputLayout mfaSettingCountryCodeLayout,
      MaterialAutoCompleteTextView mfaSettingCountryCodeSpinner,
      TPTextView mfaSettingDetailedDescription, TextInputEditText mfaSettingPhoneEditText,
      TextInputLayout mfaSettingPhoneLayout, TPButton mfaSettingSendCodeButton,
      SettingsRowBinding nameSetting, SettingsRowBinding passwordSetting,
      SettingsRowBinding phoneSetting, SettingsRowBinding planSetting,
      TPSecondaryButton restorePlanButton, TPTextView restorePlanLabel,
      MaterialDivider sectionDividerAccountMatching, MaterialDivider sectionDividerChildInformation,
      MaterialDivider sectionDividerCoParentInformation,
      MaterialDivider sectionDividerPasswordAndSecurity, MaterialDivider sectionDividerPlan,
      MaterialDivider sectionDividerYourInformation, TPTextView sectionHeaderAccountMatching,
      TPTextView sectionHeaderChildInformation, TPTextView sectionHeaderCoParentInformation,
      TPTextView sectionHeaderPasswordAndSecurity, TPTextView sectionHeaderPlan,
      TPTextView sectionHeaderYourInformation, TPTextView termsAndPolicy,
      LinearLayout upgradeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCreated = accountCreated;
    this.accountCreatedDate = accountCreatedDate;
    this.accountStatusLabel = accountStatusLabel;
    this.accountStatusValue = accountStatusValue;
    this.biometricsSetting = biometricsSetting;
    this.centerLine = centerLine;
    this.childBirthdaySetting = childBirthdaySetting;
    this.childNameSetting = childNameSetting;
    this.coParentInviteButton = coParentInviteButton;
    this.coParentNameSetting = coParentNameSetting;
    this.deleteAccountButton = deleteAccountButton;
    this.emailSetting = emailSetting;
    this.header = header;
    this.logOutButton = logOutButton;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.matchIdButton = matchIdButton;
    this.matchIdDescription = matchIdDescription;
    this.matchIdLabel = matchIdLabel;
    this.matchIdValue = matchIdValue;
    this.matchedOn = matchedOn;
    this.matchedOnDate = matchedOnDate;
    this.mfaSetting = mfaSetting;
    this.mfaSettingCountryCodeLayout = mfaSettingCountryCodeLayout;
    this.mfaSettingCountryCodeSpinner = mfaSettingCountryCodeSpinner;
    this.mfaSettingDetailedDescription = mfaSettingDetailedDescription;
    this.mfaSettingPhoneEditText = mfaSettingPhoneEditText;
    this.mfaSettingPhoneLayout = mfaSettingPhoneLayout;
    this.mfaSettingSendCodeButton = mfaSettingSendCodeButton;
    this.nameSetting = nameSetting;
    this.passwordSetting = passwordSetting;
    this.phoneSetting = phoneSetting;
    this.planSetting = planSetting;
    this.restorePlanButton = restorePlanButton;
    this.restorePlanLabel = restorePlanLabel;
    this.sectionDividerAccountMatching = sectionDividerAccountMatching;
    this.sectionDividerChildInformation = sectionDividerChildInformation;
    this.sectionDividerCoParentInformation = sectionDividerCoParentInformation;
    this.sectionDividerPasswordAndSecurity = sectionDividerPasswordAndSecurity;
    this.sectionDividerPlan = sectionDividerPlan;
    this.sectionDividerYourInformation = sectionDividerYourInformation;
    this.sectionHeaderAccountMatching = sectionHeaderAccountMatching;
    this.sectionHeaderChildInformation = sectionHeaderChildInformation;
    this.sectionHeaderCoParentInformation = sectionHeaderCoParentInformation;
    this.sectionHeaderPasswordAndSecurity = sectionHeaderPasswordAndSecurity;
    this.sectionHeaderPlan = sectionHeaderPlan;
    this.sectionHeaderYourInformation = sectionHeaderYourInformation;
    this.termsAndPolicy = termsAndPolicy;
    this.upgradeCard = upgradeCard;
  }

  public abstract void setViewModel(@Nullable MatchStatusViewModel viewModel);

  /**
   * Returns the last stored view model, or null before any is set.
   */
  @Nullable
  public MatchStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot true adds the
   * inflated view to root at once.
   */
  @NonNull
  public static FragmentMatchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_match_status through inflateInternal. The component is passed on as given
   * and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchStatusBinding>inflateInternal(inflater, R.layout.fragment_match_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentMatchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchStatusBinding>inflateInternal(inflater, R.layout.fragment_match_status, null, false, component);
  }

  /**
   * The view should be the root of a fragment_match_status layout.
   */
  public static FragmentMatchStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds using the fragment_match_status layout id and the given component, then casts the result
   * to this type.
   */
  @Deprecated
  public static FragmentMatchStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchStatusBinding)bind(component, view, R.layout.fragment_match_status);
  }
}
