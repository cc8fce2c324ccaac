/*
 * Concrete binding for the attachment search result row. The public constructor walks the inflated
 * view tree once with mapBindings, collecting the root and ten id-bearing views into an array,
 * then hands each to the abstract parent's constructor by a fixed slot. Because the layout binds
 * no variables, the dirty flag only records whether a first binding pass is still pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.messaging.R;

public class AttachmentSearchResultItemBindingImpl extends AttachmentSearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so slots 1 to
        // 10 are used and the size 11 passed to mapBindings must stay one larger than the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_title_text_view, 1);
        sViewsWithIds.put(R.id.date_text_view, 2);
        sViewsWithIds.put(R.id.message_contents_layout, 3);
        sViewsWithIds.put(R.id.attachment_type_image_view, 4);
        sViewsWithIds.put(R.id.mime_type_text_view, 5);
        sViewsWithIds.put(R.id.attachment_barrier, 6);
        sViewsWithIds.put(R.id.filename_text_view, 7);
        sViewsWithIds.put(R.id.upload_date_text_view, 8);
        sViewsWithIds.put(R.id.attachment_preview_image_view, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @SuppressWarnings("deprecation")
    public AttachmentSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because the layout pulls in no included layouts, so mapBindings only
        // fills the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AttachmentSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must agree with the static table, e.g. R.id.arrow maps to 10 and bindings[10]
        // becomes the arrow field; editing one side without the other casts the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding from
        // that view returns this object.
        setRootTag(root);
        // Leaves the binding dirty so a rebind is scheduled, which the framework runs through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writers so it sees a clear made by
            // executeBindings on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is taken and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written to; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
