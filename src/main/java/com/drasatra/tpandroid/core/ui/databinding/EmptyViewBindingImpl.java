/*
 * Applies the subtitle text, title text and icon drawable of an empty-state view to its three
 * child views. The title, text and icon setters each store their value, set one dirty bit under
 * the instance lock, notify property listeners and request a rebind. executeBindings then takes
 * and clears the bits and updates each view whose own bit, or the all-views bit 0x10, is set. The
 * constructor maps the four views, clears their tags and invalidates everything, so the first pass
 * writes all three views.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.core.ui.BR;

public class EmptyViewBindingImpl extends EmptyViewBinding  {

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

    public EmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayoutCompat, 1 the image, 2 the title and 3 the
        // subtitle; the constructor passes slot 3 as the subtitle and slot 2 as the title, not in
        // field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            );
        // The tags the views carried for mapping are cleared once the views are held in fields.
        this.emptyViewImage.setTag(null);
        this.emptyViewSubtitle.setTag(null);
        this.emptyViewTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks every binding dirty at once and is included in all three masks of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the flags begin at -1L, and stays true until a pass clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not bind; a value of the wrong type for a known
        // id throws ClassCastException.
        boolean variableSet = true;
        if (BR.textResId == variableId) {
            setTextResId((java.lang.String) variable);
        }
        else if (BR.titleResId == variableId) {
            setTitleResId((java.lang.String) variable);
        }
        else if (BR.iconResId == variableId) {
            setIconResId((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.useSecondaryTint == variableId) {
            setUseSecondaryTint((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextResId(@Nullable java.lang.String TextResId) {
        this.mTextResId = TextResId;
        synchronized(this) {
            // Bit 0x1 belongs to the subtitle text, 0x2 to the title and 0x4 to the icon.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear the change now; the view itself is updated
        // later, when the rebind requested next runs executeBindings.
        notifyPropertyChanged(BR.textResId);
        super.requestRebind();
    }
    @Override
    public void setTitleResId(@Nullable java.lang.String TitleResId) {
        this.mTitleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleResId);
        super.requestRebind();
    }
    @Override
    public void setIconResId(@Nullable android.graphics.drawable.Drawable IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }
    @Override
    public void setUseSecondaryTint(@Nullable java.lang.Boolean UseSecondaryTint) {
        this.mUseSecondaryTint = UseSecondaryTint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock so a setter running during this pass sets a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textResId = mTextResId;
        java.lang.String titleResId = mTitleResId;
        android.graphics.drawable.Drawable iconResId = mIconResId;
        // Example: after setIconResId alone the flags are 0x4, so only 0x4 & 0x14 is nonzero and
        // just the image changes; on the first pass the flags are 0x10 and all three views are
        // written with whatever the fields hold, null included.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewSubtitle, textResId);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewTitle, titleResId);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyViewImage, iconResId);
        }
    }
}
