/*
 * Keeps a LinearProgressIndicator, which is the layout's root and its only bound view, in step
 * with one nullable Integer visibility value. setVisibility stores the value and raises bit 0x1,
 * and invalidateAll raises the full-rebind bit 0x2. Both ask for a rebind. executeBindings later
 * copies and clears the bits under the object's lock and pushes the unboxed value to the view.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.BR;

public class LinearProgressIndicatorBindingImpl extends LinearProgressIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LinearProgressIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is expected, and slot 0 of the array that mapBindings returns is the
        // root, which the private constructor casts to the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LinearProgressIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[0]
            );
        // The constructor clears the mapped view's tag and tags the root with this binding, then
        // sets bit 0x2 so that the first pass writes the value even if setVisibility was never
        // called.
        this.progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves state alone. A value of a type other than Integer
        // for this id fails the cast.
        if (BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable java.lang.Integer Visibility) {
        // The view does not change here; it changes only when executeBindings later sees bit 0x1.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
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
            // Copying and clearing under the lock means a setter that raises its bit after this
            // point leaves it for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer visibility = mVisibility;
        int visibilitySafeUnbox = 0;

        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset value shows
        // the indicator.
        if ((dirtyFlags & 0x3L) != 0) {



                // read visibility
                visibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        // 0x3 covers both the value bit and the full-rebind bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressIndicator.setVisibility(visibilitySafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): null
    flag mapping end*/
}
