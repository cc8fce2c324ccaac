/*
 * Binds the add-two-factor screen to an AddTwoFactorViewModel. Setting the view model or a
 * LiveData change sets bits in mDirtyFlags; executeBindings then reads countryCodes,
 * selectedCountryCode and phoneNumber, registers each LiveData at local field ids 0 to 2 so later
 * changes return through onFieldChange, and pushes their values into the picker and phone field.
 * Edits flow back through the two inverse listeners, which write the widgets' text into the same
 * LiveData. The included header binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;

/**
 * The country code picker lists countryCodes and is two-way bound to selectedCountryCode, the
 * phone field to phoneNumber. Send, skip and log out call the view model.
 */
public class FragmentAddTwoFactorBindingImpl extends FragmentAddTwoFactorBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve binding slots; the header_create_account layout is included inside the view at index
    // 1 and its binding lands in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"header_create_account"},
        new int[] {7},
        new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
    sViewsWithIds = new SparseIntArray();
    // These four views carry no binding tag and are found by id into slots 8 to 11; they are
    // exposed as fields but never written by executeBindings.
    sViewsWithIds.put(R.id.country_code_layout, 8);
    sViewsWithIds.put(R.id.description_text_view, 9);
    sViewsWithIds.put(R.id.description_text_view_2, 10);
    sViewsWithIds.put(R.id.phone_number_layout, 11);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback64;
  @Nullable
  private final android.view.View.OnClickListener mCallback65;
  @Nullable
  private final android.view.View.OnClickListener mCallback66;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener countryCodeSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the picker's text changes, through the watcher attached on a full pass: the
    // current text is copied into selectedCountryCode with setValue, which must run on the main
    // thread. A null view model or LiveData drops the edit. The new value returns through
    // onFieldChange as bit 0x2.
    @Override
    public void onChange() {
      // Inverse of viewModel.getSelectedCountryCode().setValue(Object)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeSpinner);
      // localize variables for thread safety
      com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCountryCode = viewModel.getSelectedCountryCode();
        if (viewModelSelectedCountryCode != null) {
          viewModelSelectedCountryCode.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same path for the phone field into phoneNumber, returning as bit 0x4.
   */
  private androidx.databinding.InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getPhoneNumber().setValue(Object)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
      // localize variables for thread safety
      com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
        if (viewModelPhoneNumber != null) {
          viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public FragmentAddTwoFactorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentAddTwoFactorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed fields: ids 0 to 2 are the view model's countryCodes, selectedCountryCode and
    // phoneNumber LiveData, and id 3 is the header binding from slot 7.
    super(bindingComponent, root, 4
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
        , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[7]
        , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4]
        , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[5]
        );
    // Making this the header's containing binding routes the header's rebind requests through this
    // binding, so both run in one pass.
    setContainedBinding(this.header);
    this.countryCodeSpinner.setTag(null);
    this.logOutButton.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.phoneNumberEditText.setTag(null);
    this.sendButton.setTag(null);
    this.skipButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback64 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
    // Source ids 1, 2 and 3 select send, skip and log out in _internalCallbackOnClick; the
    // listeners reach the buttons only on a full pass.
    mCallback65 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 2);
    mCallback66 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every read mask (0x31, 0x32, 0x34) and is the only bit that attaches the
      // watchers and click listeners; the header is invalidated as well since it keeps its own
      // bits.
      mDirtyFlags = 0x20L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A header with pending work also counts, since this binding executes it.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The view model is the only variable; any other id returns false with nothing changed.
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in all three read masks, so a new view model re-reads and re-registers all
      // three LiveData. The click handlers and inverse listeners read mViewModel when they fire,
      // so they follow the new one without being reattached.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so its LiveData bindings follow the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCountryCodes((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCountryCodes(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelCountryCodes, int fieldId) {
    // Only a whole-value change (BR._all) marks the field; any other property id returns false and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCountryCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel viewModel = mViewModel;
    // viewModelCountryCodes.getValue()
    java.lang.String[] viewModelCountryCodesGetValue = null;
    // viewModelSelectedCountryCode.getValue()
    java.lang.String viewModelSelectedCountryCodeGetValue = null;
    // viewModelPhoneNumber.getValue()
    java.lang.String viewModelPhoneNumberGetValue = null;
    // Each mask pairs a field's own bit with 0x10 and 0x20. Example: a phoneNumber change sets
    // 0x4, which matches only 0x34, so the country code list and selection are neither re-read nor
    // rewritten.
    if ((dirtyFlags & 0x31L) != 0) {
      // read viewModel.getCountryCodes()
      androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelCountryCodes = null;
      if (viewModel != null) {
        viewModelCountryCodes = viewModel.getCountryCodes();
      }
      // Registers the LiveData under id 0 with the lifecycle owner, replacing any earlier one;
      // with a null view model null is passed, the registration is dropped and the value stays
      // null.
      updateLiveDataRegistration(0, viewModelCountryCodes);
      if (viewModelCountryCodes != null) {
        viewModelCountryCodesGetValue = viewModelCountryCodes.getValue();
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // read viewModel.getSelectedCountryCode()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCountryCode = null;
      if (viewModel != null) {
        viewModelSelectedCountryCode = viewModel.getSelectedCountryCode();
      }
      updateLiveDataRegistration(1, viewModelSelectedCountryCode);
      if (viewModelSelectedCountryCode != null) {
        viewModelSelectedCountryCodeGetValue = viewModelSelectedCountryCode.getValue();
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // read viewModel.getPhoneNumber()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
      if (viewModel != null) {
        viewModelPhoneNumber = viewModel.getPhoneNumber();
      }
      updateLiveDataRegistration(2, viewModelPhoneNumber);
      if (viewModelPhoneNumber != null) {
        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // A null list skips setSimpleItems and keeps the picker's previous items, while a null
      // selection or phone number below does clear the text.
      if (viewModelCountryCodesGetValue != null) this.countryCodeSpinner.setSimpleItems(viewModelCountryCodesGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // setText skips a text equal to the current one, so a value that came from the inverse
      // listener is not written back and does not loop.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeSpinner, viewModelSelectedCountryCodeGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelPhoneNumberGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The three null callbacks leave only the inverse listener, which fires on each text change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeSpinnerandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextandroidTextAttrChanged);
      this.sendButton.setOnClickListener(mCallback64);
      this.skipButton.setOnClickListener(mCallback65);
      this.logOutButton.setOnClickListener(mCallback66);
    }
    // Runs the header binding's own pending work at the end of this pass.
    executeBindingsOn(header);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId comes from the OnClickListener instances built with ids 1 to 3; any other id does
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel viewModel = mViewModel;
        // The local copy means the null check and the call see the same object even if
        // setViewModel runs in between; a click before a view model is set is ignored.
        if (viewModel != null) {
          viewModel.onSendCodeClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.goToAccountCreatedUi();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onLogoutClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.countryCodes
      flag 1 (0x2L): viewModel.selectedCountryCode
      flag 2 (0x4L): viewModel.phoneNumber
      flag 3 (0x8L): header
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
