/*
 * Concrete binding for the pending-attachment item, whose root is a FrameLayout with one child of
 * interest. The constructor maps the view tree into a two-slot array, gives slot 1 to the
 * superclass as the file-name view and keeps slot 0 as the root. A single dirty-flag word, read
 * and written under the instance lock, tracks whether a rebind is pending; executeBindings only
 * clears it, because nothing is bound by expression.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.messaging.R;

public class PendingAttachmentItemBindingImpl extends PendingAttachmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the only child id takes slot 1.
        sViewsWithIds.put(R.id.attachment_file_name, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PendingAttachmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the single registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PendingAttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; bindings[1] becomes attachmentFileName in the superclass.
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind lookup on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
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
        synchronized(this) {
            // Done under the lock so that hasPendingBindings sees the cleared value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
