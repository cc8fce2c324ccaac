/*
 * Shows an address as five texts under a LinearLayoutCompat root: index 1 shows fieldName, 2
 * address, 3 city, 4 state and 5 zipCode, each from a nullable String. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock and rewrites only the texts whose own bit, or the full bit, is set.
 * Nothing is observed, so values change only through the setters or setVariable.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.BR;

public class FieldAddressCardViewBindingImpl extends FieldAddressCardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because the layout includes no other layouts and every bound view carries a
    // binding tag, so no view is looked up by id alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final TPTextView mboundView1;
  @NonNull
  private final TPTextView mboundView2;
  @NonNull
  private final TPTextView mboundView3;
  @NonNull
  private final TPTextView mboundView4;
  @NonNull
  private final TPTextView mboundView5;

  public FieldAddressCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 is the root layout and 1 to 5 are the text views, matched through their
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FieldAddressCardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nothing is observed, so the local field count is 0 and onFieldChange never matches.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TPTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TPTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TPTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TPTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TPTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Ends with a full pass, so all five texts get written on the first pass even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the all-ones start value and any single bits,
        // which loses nothing because 0x20 is in every mask in executeBindings.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a pass is owed; the base class skips executeBindings when this
        // returns false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false and changes nothing; a non-String value makes the cast throw
    // ClassCastException, while null passes and leads to an empty text.
    boolean variableSet = true;
    if (BR.fieldName == variableId) {
      setFieldName((String) variable);
    }
    else if (BR.address == variableId) {
      setAddress((String) variable);
    }
    else if (BR.city == variableId) {
      setCity((String) variable);
    }
    else if (BR.state == variableId) {
      setState((String) variable);
    }
    else if (BR.zipCode == variableId) {
      setZipCode((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The value is stored before the bit is set under the lock, so a pass that finds the bit also
   * reads the new value. requestRebind schedules the pass instead of running it, so several
   * setters in a row share one pass.
   */
  public void setFieldName(@Nullable String FieldName) {
    this.mFieldName = FieldName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fieldName);
    super.requestRebind();
  }
  public void setAddress(@Nullable String Address) {
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.address);
    super.requestRebind();
  }
  public void setCity(@Nullable String City) {
    this.mCity = City;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.city);
    super.requestRebind();
  }
  public void setState(@Nullable String State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  public void setZipCode(@Nullable String ZipCode) {
    this.mZipCode = ZipCode;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.zipCode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    // The fields are read after the bits were cleared; a setter that runs meanwhile sets its bit
    // again and schedules a new pass, so its value is not lost.
    java.lang.String fieldName = mFieldName;
    java.lang.String address = mAddress;
    java.lang.String city = mCity;
    java.lang.String state = mState;
    java.lang.String zipCode = mZipCode;
    // Each text is rewritten when its own bit or the full invalidation (0x20) is set.
    if ((dirtyFlags & 0x21L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldName);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, address);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, city);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, state);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Example: setCity alone leaves 0x4; 0x4 & 0x24 is nonzero, so only mboundView3 is
      // rewritten, while 0x4 & 0x30 is zero and the zip code text stays as it was.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, zipCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fieldName
      flag 1 (0x2L): address
      flag 2 (0x4L): city
      flag 3 (0x8L): state
      flag 4 (0x10L): zipCode
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
