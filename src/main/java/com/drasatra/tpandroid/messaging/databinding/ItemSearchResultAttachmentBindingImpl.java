/*
 * Provides the view binding for a search-result row that shows a matched attachment. The static
 * table gives each view id a slot in a bindings array. The public constructor has mapBindings fill
 * an 11-slot array from the inflated tree, and the private constructor passes slots 1 to 10 to the
 * superclass and keeps slot 0 as the root. The class holds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only track whether a rebind is pending and never write to
 * a view.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.messaging.R;

public class ItemSearchResultAttachmentBindingImpl extends ItemSearchResultAttachmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's slot in the bindings array, and slot 0 is kept for the root.
        // The array size given to mapBindings must therefore be the highest slot plus one: 10 + 1
        // = 11.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSearchResultAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. The arrow in slot
        // 10 goes first and the conversation title in slot 1 goes fifth. The 0 declares no
        // observed local fields, which is why onFieldChange can always return false.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag runs, so that the root can carry this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that a first pass is requested. Because executeBindings
        // writes nothing, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this class uses, so the value is assigned outright rather
                // than ORed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the all-ones starting value,
            // which is seen only before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the class has no fields for
        // variables.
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
            // Clearing the flag under the lock is the whole binding pass, since no view depends on
            // a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
