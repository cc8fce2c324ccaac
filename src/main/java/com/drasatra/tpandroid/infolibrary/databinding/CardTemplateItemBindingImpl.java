/*
 * Concrete binding for a card template item: it maps a four-slot view array, fills the name and
 * description text views from two string fields and uses a dirty-flag word to refresh only what
 * changed. Each setter stores its value, sets its own bit, announces the property change and
 * requests a rebind; executeBindings later reads and clears the bits and applies the text. The
 * select button is only looked up by id and receives no data, and no observable fields are
 * tracked.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.infolibrary.BR;
import com.drasatra.tpandroid.infolibrary.R;

public class CardTemplateItemBindingImpl extends CardTemplateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. Only the select button is mapped by id, to slot 3; slots 0 to 2 are the
    // root and the two bound text views the private constructor reads.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_button, 3);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public CardTemplateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CardTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields, which is why onFieldChange has no cases; slot 1 is the
    // name view and slot 2 the description view.
    super(bindingComponent, root, 0
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
        , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.templateDescription.setTag(null);
    this.templateName.setTag(null);
    setRootTag(root);
    // Leaves only the 0x4 bit set, which is inside both masks that executeBindings tests.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks 0x5 and 0x6, so a full invalidation rewrites both texts.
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
    // Accepts only the two string ids; any other id returns false.
    if (BR.templateName == variableId) {
      setTemplateName((String) variable);
    }
    else if (BR.templateDesc == variableId) {
      setTemplateDesc((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTemplateName(@Nullable String TemplateName) {
    this.mTemplateName = TemplateName;
    synchronized(this) {
      // Bit 0x1 marks the name, set under the lock shared with executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for templateName are told before the rebind is scheduled.
    notifyPropertyChanged(BR.templateName);
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // before the next frame are applied together.
    super.requestRebind();
  }
  public void setTemplateDesc(@Nullable String TemplateDesc) {
    this.mTemplateDesc = TemplateDesc;
    synchronized(this) {
      // Bit 0x2 marks the description.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.templateDesc);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no local fields are observed.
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
    // Fields are read after the flags are cleared; a setter racing with this still leaves a fresh
    // bit for the next pass.
    java.lang.String templateName = mTemplateName;
    java.lang.String templateDesc = mTemplateDesc;
    // Mask 0x6 is the description bit or full invalidation. Example: after only setTemplateName
    // the flags are 0x1, so 0x1 & 0x6 is 0 and the description is left alone, while 0x1 & 0x5 is
    // nonzero and the name is updated.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateDescription, templateDesc);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateName, templateName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): templateName
      flag 1 (0x2L): templateDesc
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
