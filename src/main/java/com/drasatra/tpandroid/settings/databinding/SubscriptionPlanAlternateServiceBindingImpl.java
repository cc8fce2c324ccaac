/*
 * Concrete binding for the alternate service notice, holding only the root LinearLayoutCompat and
 * no variables or observed fields. Construction maps the single root view, tags the root with this
 * binding and schedules a first rebind. Rebinds use a dirty flag word: invalidateAll sets bit 0x2,
 * hasPendingBindings reports any set bit, and executeBindings takes and clears the bits without
 * writing to any view.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Binds subscription_plan_alternate_service. Nothing is bound; the including layout sets its visibility.
 */
public class SubscriptionPlanAlternateServiceBindingImpl extends SubscriptionPlanAlternateServiceBinding {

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

    public SubscriptionPlanAlternateServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 bound view, the root at index 0; with no included layouts and no
        // id map there is nothing else to find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SubscriptionPlanAlternateServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of that view returns
        // this instance.
        setRootTag(root);
        // Sets the dirty flag before any rebind runs, so the first pending-bindings pass has work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is read and written under the instance lock here, in hasPendingBindings
        // and in executeBindings, so none of them sees a half-written long.
        synchronized(this) {
                // 0x2 is the only flag this layout defines, as the mapping at the end of the class
                // records; it replaces the initial all-ones value.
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
        // This layout declares no variable, so every id is rejected and false tells the caller
        // nothing was set.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count zero), so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means an invalidation that comes
            // later sets them again and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
