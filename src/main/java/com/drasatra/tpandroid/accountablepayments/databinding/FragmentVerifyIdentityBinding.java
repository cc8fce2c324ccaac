/*
 * Declares the view handles and the view-model slot for the fragment_verify_identity layout. The
 * layout holds name, date-of-birth, address, city, state, ZIP, phone and SSN inputs, each with its
 * TextInputLayout, plus a terms checkbox with a not-accepted message, a warning card, and the
 * enclosing scroll view. A subclass supplies setViewModel and the binding work. The static inflate
 * and bind methods produce an instance either by inflating that layout or by wrapping an already
 * inflated view, using DataBindingUtil's default component when none is given.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentVerifyIdentityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressLine1EditText;

  @NonNull
  public final TextInputLayout addressLine1Layout;

  @NonNull
  public final TextInputEditText addressLine2EditText;

  @NonNull
  public final TextInputLayout addressLine2Layout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText dateOfBirthEditText;

  @NonNull
  public final TextInputLayout dateOfBirthLayout;

  @NonNull
  public final AppCompatCheckBox dwollaTosCheckbox;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText ssnEditText;

  @NonNull
  public final TextInputLayout ssnLayout;

  /**
   * Despite its name, this is a MaterialAutoCompleteTextView inside statesSpinnerLayout, not a
   * Spinner.
   */
  @NonNull
  public final MaterialAutoCompleteTextView statesSpinner;

  @NonNull
  public final TextInputLayout statesSpinnerLayout;

  @NonNull
  public final TPTextView tosNotAcceptedTextView;

  @NonNull
  public final MaterialCardView warningCard;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TPTextView warningText;

  @NonNull
  public final TextInputEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @Bindable
  protected VerifyIdentityViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * must be passed in exactly this parameter order, which is alphabetical by field name, or they
   * land in the wrong fields.
   */
  protected FragmentVerifyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressLine1EditText, TextInputLayout addressLine1Layout,
      TextInputEditText addressLine2EditText, TextInputLayout addressLine2Layout,
      TextInputEditText cityEditText, TextInputLayout cityLayout,
      TextInputEditText dateOfBirthEditText, TextInputLayout dateOfBirthLayout,
      AppCompatCheckBox dwollaTosCheckbox, TextInputEditText firstNameEditText,
      TextInputLayout firstNameLayout, TextInputEditText lastNameEditText,
      TextInputLayout lastNameLayout, TextInputEditText phoneNumberEditText,
      TextInputLayout phoneNumberLayout, ScrollView scrollView, TextInputEditText ssnEditText,
      TextInputLayout ssnLayout, MaterialAutoCompleteTextView statesSpinner,
      TextInputLayout statesSpinnerLayout, TPTextView tosNotAcceptedTextView,
      MaterialCardView warningCard, ImageView warningIcon, TPTextView warningText,
      TextInputEditText zipCodeEditText, TextInputLayout zipCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1EditText = addressLine1EditText;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine2EditText = addressLine2EditText;
    this.addressLine2Layout = addressLine2Layout;
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.dwollaTosCheckbox = dwollaTosCheckbox;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.scrollView = scrollView;
    this.ssnEditText = ssnEditText;
    this.ssnLayout = ssnLayout;
    this.statesSpinner = statesSpinner;
    this.statesSpinnerLayout = statesSpinnerLayout;
    this.tosNotAcceptedTextView = tosNotAcceptedTextView;
    this.warningCard = warningCard;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeLayout = zipCodeLayout;
  }

  public abstract void setViewModel(@Nullable VerifyIdentityViewModel viewModel);

  @Nullable
  public VerifyIdentityViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_verify_identity through inflateInternal with the given component.
    return ViewDataBinding.<FragmentVerifyIdentityBinding>inflateInternal(inflater, R.layout.fragment_verify_identity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the view is not attached and its root gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyIdentityBinding>inflateInternal(inflater, R.layout.fragment_verify_identity, null, false, component);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_verify_identity; the cast relies on that layout
    // id.
    return (FragmentVerifyIdentityBinding)bind(component, view, R.layout.fragment_verify_identity);
  }
}
