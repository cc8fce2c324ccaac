/*
 * Wraps the ticket-created layout as a data binding with no variables and no binding expressions.
 * The root ConstraintLayout takes slot 0, and five id'd views take slots 1 to 5 for the superclass
 * to expose. A single dirty flag tracks only whether the first binding pass has happened;
 * executeBindings just clears it.
 */
package com.drasatra.tpandroid.settings.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTicketCreatedBindingImpl extends FragmentTicketCreatedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so only the id map guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.protection_layout, 1);
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.scroll_view, 2);
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.confirm_title_view, 3);
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.confirm_text_view, 4);
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.ok_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTicketCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 6 covers the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[5]
            , (androidx.core.view.insets.ProtectionLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x1 is the only flag, so after executeBindings clears it, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only clears the mask, ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
