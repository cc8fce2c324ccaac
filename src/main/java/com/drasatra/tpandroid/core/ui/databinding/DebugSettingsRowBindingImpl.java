/*
 * Binds two nullable strings, a title and a value, onto the two text views of a settings row whose
 * root is a LinearLayoutCompat. Each setter stores its string, sets a dirty bit under the instance
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears the bits
 * and updates only the text views whose own bit, or the all-views bit 0x4, is set. The constructor
 * maps the views, clears their tags and invalidates everything, so the first pass writes both
 * texts even if no setter was called.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.core.ui.BR;

public class DebugSettingsRowBindingImpl extends DebugSettingsRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    public DebugSettingsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by index: 0 is the root layout, 1 the title and 2 the
        // value text view, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DebugSettingsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        this.valueTextView.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit, and both masks in executeBindings include it; the
                // assignment overwrites the flags rather than ORing into them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, because the field starts at -1L, until executeBindings
        // clears the flags.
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
        // Returns false for any id this row does not bind; a non-String value for either known id
        // throws ClassCastException at the cast.
        if (BR.settingsValue == variableId) {
            setSettingsValue((java.lang.String) variable);
        }
        else if (BR.settingsText == variableId) {
            setSettingsText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsValue(@Nullable java.lang.String SettingsValue) {
        this.mSettingsValue = SettingsValue;
        synchronized(this) {
            // Bit 0x1 belongs to the value text and bit 0x2 to the title; notifyPropertyChanged
            // tells registered callbacks at once, while the views change only when the requested
            // rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingsValue);
        super.requestRebind();
    }
    @Override
    public void setSettingsText(@Nullable java.lang.String SettingsText) {
        this.mSettingsText = SettingsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingsText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during the view
            // update marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsValue = mSettingsValue;
        java.lang.String settingsText = mSettingsText;
        // Example: after setSettingsText alone the flags are 0x2, so 0x2 & 0x6 is nonzero and only
        // the title updates, while 0x2 & 0x5 is zero and the value keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, settingsText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, settingsValue);
        }
    }
}
