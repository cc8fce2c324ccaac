/*
 * Shows a card field as two texts under a LinearLayoutCompat root: index 1 takes fieldName and
 * index 2 takes content. The setters store the value, set bit 0x1 or 0x2 and request a rebind;
 * executeBindings takes the bits out under the lock and rewrites only the texts whose bit or the
 * full bit 0x4 is set. Nothing is observed, so new values arrive only through the setters or
 * setVariable.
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

public class FieldCardViewBindingImpl extends FieldCardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout has no includes and every bound view is tagged.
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

  public FieldCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 and the two texts at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FieldCardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nothing is observed, so the local field count is 0 and onFieldChange never matches.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TPTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TPTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones start value and any pending bits; 0x4 is in both
        // masks, so the first pass writes both texts, a null one as empty.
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
    // An unknown id returns false; a non-String value makes the cast throw.
    boolean variableSet = true;
    if (BR.fieldName == variableId) {
      setFieldName((String) variable);
    }
    else if (BR.content == variableId) {
      setContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Writing the field before taking the lock means a pass that sees bit 0x1 also sees the new
   * name; repeated calls before the pass share one pending rebind.
   */
  public void setFieldName(@Nullable String FieldName) {
    this.mFieldName = FieldName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fieldName);
    super.requestRebind();
  }
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.content);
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
    // Read after the bits were cleared, so a setter that runs meanwhile re-marks its bit and gets
    // a second pass.
    java.lang.String fieldName = mFieldName;
    java.lang.String content = mContent;
    // 0x5 means the name changed (0x1) or a full invalidation (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldName);
    }
    // 0x6 means the content changed (0x2) or a full invalidation (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fieldName
      flag 1 (0x2L): content
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
