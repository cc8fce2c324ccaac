/*
 * Binds the create-account layout in both directions. executeBindings copies the view model's
 * first and last name LiveData values into the two edit texts, and text watchers installed on the
 * first pass push edits back with setValue. Bits in mDirtyFlags decide which parts run: 0x1 and
 * 0x2 mark first or last name changes, 0x4 the header, 0x8 a new view model and 0x10 the initial
 * pass. updateLiveDataRegistration observes each LiveData as local field 0 or 1, so a new value
 * reaches onFieldChange, sets its bit and schedules another pass. Clicking next calls
 * onContinueClicked on whichever view model is current.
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
 * First and last name are two-way bound to the view model; next calls onContinueClicked().
 */
public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 ScrollView root, 1 inner LinearLayoutCompat, 2 and 3 the first and last name
    // edit texts, 4 the next button, 5 the header, 6 and 7 the two text input layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The header include sits inside the view in slot 1, and its binding is stored in slot 5.
    sIncludes.setIncludes(1, 
        new String[] {"header_create_account"},
        new int[] {5},
        new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_name_layout, 6);
    sViewsWithIds.put(R.id.last_name_layout, 7);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback63;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener firstNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the first name text changes: reads the text as a String and writes it into the
    // view model's LiveData.
    @Override
    public void onChange() {
      // Inverse of viewModel.getFirstName().setValue(Object)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
      // localize variables for thread safety
      com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
      // With no view model or no LiveData, the edit is dropped rather than stored.
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();
        if (viewModelFirstName != null) {
          // The new value triggers onChangeViewModelFirstName and a rebind.
          // TextViewBindingAdapter.setText then finds the same text and leaves the field alone, so
          // the round trip stops there.
          viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener lastNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getLastName().setValue(Object)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
      // localize variables for thread safety
      com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
      // Same as the first name path: a missing view model or LiveData drops the edit.
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();
        if (viewModelLastName != null) {
          viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public FragmentCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills eight slots from the root view using the include and id tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: 0 the first name LiveData, 1 the last name LiveData, 2 the header.
    super(bindingComponent, root, 3
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4]
        );
    setContainedBinding(this.header);
    this.firstNameEditText.setTag(null);
    this.lastNameEditText.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback63 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
    // Sets the initial bit, so the first pass reads both names and installs the watchers and the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x10 replaces every other bit. The masks 0x19, 0x1a and 0x10 in executeBindings
      // all contain it, so a full pass still runs every part.
      mDirtyFlags = 0x10L;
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
    // Pending work in the header counts here, because executeBindings runs it.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in both 0x19 and 0x1a, so a new view model re-reads both names and moves both
      // LiveData registrations.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner lets the LiveData observers follow its lifecycle; the header gets the same one.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field ids match the first argument of updateLiveDataRegistration: 0 for first name, 1
        // for last name, and 2 for the header.
        return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
    // A LiveData change arrives as BR._all, so each new value sets bit 0x1 and returns true to ask
    // for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
    // viewModelFirstName.getValue()
    java.lang.String viewModelFirstNameGetValue = null;
    // viewModelLastName.getValue()
    java.lang.String viewModelLastNameGetValue = null;
    // 0x19 is first name (0x1) plus view model (0x8) plus initial (0x10); any of these means the
    // first name must be read again.
    if ((dirtyFlags & 0x19L) != 0) {
      // read viewModel.getFirstName()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
      if (viewModel != null) {
        viewModelFirstName = viewModel.getFirstName();
      }
      // Moves observation in slot 0 to the current LiveData and drops the previous one; null only
      // removes it.
      updateLiveDataRegistration(0, viewModelFirstName);
      if (viewModelFirstName != null) {
        viewModelFirstNameGetValue = viewModelFirstName.getValue();
      }
    }
    // 0x1a is last name (0x2) plus view model (0x8) plus initial (0x10). For example, when only
    // the last name changed the flags are 0x2, so this block runs and the first name block is
    // skipped.
    if ((dirtyFlags & 0x1aL) != 0) {
      // read viewModel.getLastName()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
      if (viewModel != null) {
        viewModelLastName = viewModel.getLastName();
      }
      updateLiveDataRegistration(1, viewModelLastName);
      if (viewModelLastName != null) {
        viewModelLastNameGetValue = viewModelLastName.getValue();
      }
    }
    // A null value, from a missing view model or LiveData, is passed to setText unchanged.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameGetValue);
    }
    // Runs only on the initial pass; the watchers and click listener stay attached afterwards and
    // read mViewModel when they fire.
    if ((dirtyFlags & 0x10L) != 0) {
      // Only the inverse listener is supplied; the three null callbacks mean nothing else is
      // notified of text changes.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
      this.nextButton.setOnClickListener(mCallback63);
    }
    // Runs the header's pending bindings at the end of every pass.
    executeBindingsOn(header);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
    // There is one click source, so sourceId is not checked; a null view model makes the click do
    // nothing.
    if (viewModel != null) {
      viewModel.onContinueClicked();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.firstName
      flag 1 (0x2L): viewModel.lastName
      flag 2 (0x4L): header
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
