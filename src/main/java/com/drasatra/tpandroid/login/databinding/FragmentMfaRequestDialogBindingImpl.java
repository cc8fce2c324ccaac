/*
 * Keeps the dialog title in step with the view model's MFA text. setViewModel marks the view model
 * dirty. executeBindings then reads getMfaText(), registers that LiveData as observed field 0 and
 * copies its current value into the title. Later changes to that LiveData arrive through
 * onFieldChange, which sets its own flag and schedules another pass that reads the value again.
 * The code entry view is only located, and nothing is bound to it.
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
 * Shows the view model's MFA message above the code entry view.
 */
public class FragmentMfaRequestDialogBindingImpl extends FragmentMfaRequestDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. The code entry view is found by id into slot 2 of the
    // three-slot array, and slots 0 and 1 are found by tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.verify_code_edit_text, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentMfaRequestDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMfaRequestDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed field: the mfaText LiveData, handled as field 0.
    super(bindingComponent, root, 1
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
        , (com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mfaTitleTextView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh flag 0x4, so the first pass fills the title even when the view model
    // is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drasatra.tpandroid.login.ui.mfa.MfaRequestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.mfa.MfaRequestViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is only ever the LiveData registered in executeBindings, so this cast matches
        // what was registered.
        return onChangeViewModelMfaText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMfaText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMfaText, int fieldId) {
    // Only an all-fields change notice marks the text dirty; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    com.drasatra.tpandroid.login.ui.mfa.MfaRequestViewModel viewModel = mViewModel;
    // viewModelMfaText.getValue()
    java.lang.String viewModelMfaTextGetValue = null;
    // The mask 0x7 covers all three flags, so a new view model, a new LiveData value or a full
    // refresh each re-read the text. For example, setViewModel sets 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel.getMfaText()
      androidx.lifecycle.LiveData<java.lang.String> viewModelMfaText = null;
      if (viewModel != null) {
        viewModelMfaText = viewModel.getMfaText();
      }
      // Registering null when there is no view model drops the previous observation, so an old
      // view model's LiveData no longer triggers rebinds.
      updateLiveDataRegistration(0, viewModelMfaText);
      if (viewModelMfaText != null) {
        // getValue returns null before the LiveData holds a value, and that null is passed on to
        // the title.
        viewModelMfaTextGetValue = viewModelMfaText.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfaTitleTextView, viewModelMfaTextGetValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mfaText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
