/*
 * Gives the item-options layout typed access to fourteen child views, found by resource id, with a
 * LinearLayoutCompat as root. The layout has no variables and no observed fields. Binding work
 * therefore comes down to setting and clearing one dirty bit in mDirtyFlags, and a lock on this
 * instance guards every change to it.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.vault.R;

public class FragmentVaultItemOptionsBindingImpl extends FragmentVaultItemOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id the index it fills in the array that mapBindings returns. Index
        // 0 is kept for the root view, so the ids take indexes 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_type_image_view, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.favorite_image_view, 3);
        sViewsWithIds.put(R.id.item_description, 4);
        sViewsWithIds.put(R.id.add_to_favorites, 5);
        sViewsWithIds.put(R.id.favorites_text_view, 6);
        sViewsWithIds.put(R.id.download, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.move, 10);
        sViewsWithIds.put(R.id.move_text_view, 11);
        sViewsWithIds.put(R.id.restore, 12);
        sViewsWithIds.put(R.id.remove, 13);
        sViewsWithIds.put(R.id.trash, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentVaultItemOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: the root at index 0 plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVaultItemOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered. The casts follow the
        // superclass constructor's parameter order, not the slot numbers, so the first argument is
        // slot 5 (add_to_favorites) and the last is slot 14 (trash).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Sets the only dirty bit and schedules a rebind, so the first binding pass runs without
        // being asked for.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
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
        // No fields are ever registered, so no change report can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into views; resetting the flags is what makes
        // hasPendingBindings return false afterwards.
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
