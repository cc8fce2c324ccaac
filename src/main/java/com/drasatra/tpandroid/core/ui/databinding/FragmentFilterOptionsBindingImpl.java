/*
 * Shows a filter option as an icon, a title and an optional subtitle, hiding the subtitle view
 * when its value is null. The three setters each store a value, set a dirty bit under the instance
 * lock, notify listeners and request a rebind. executeBindings takes and clears the bits and
 * updates each view whose own bit, or the all-views bit 0x8, is set. The constructor maps the four
 * views, clears their tags and invalidates everything, so the first pass fills every view.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.core.ui.BR;

public class FragmentFilterOptionsBindingImpl extends FragmentFilterOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentFilterOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, also exposed as myCardsLayout, 1 the icon, 2 the
        // title and 3 the subtitle; there is no separate root field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFilterOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.myCardsLayout.setTag(null);
        this.myCardsSubtitle.setTag(null);
        this.myCardsText.setTag(null);
        this.optionIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks every binding dirty, and each mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags begin at -1L, until a pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.iconResId == variableId) {
            setIconResId((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(@Nullable android.graphics.drawable.Drawable IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            // Bits: 0x1 icon, 0x2 title, 0x4 subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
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
            // Swap the flags out under the lock so setter calls made during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconResId = mIconResId;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean subtitleNotNull = false;

        // Only null hides the subtitle: an empty string counts as present, so the view stays
        // VISIBLE with no text.
        subtitleNotNull = (subtitle) != (null);
        // 0xc is the subtitle bit 0x4 or the all bit 0x8; text and visibility are set together
        // under it, so they always reflect the same value.
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                if(subtitleNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCardsSubtitle, subtitle);

            // the subtitle is hidden when there is none
            int subtitleVISIBLEGONE = (subtitleNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;

                this.myCardsSubtitle.setVisibility(subtitleVISIBLEGONE);
        }
        // Example: setTitle("Cards") alone leaves the flags at 0x2; 0x2 & 0xa is nonzero so the
        // title updates, while 0x2 & 0xc and 0x2 & 0x9 are zero and the subtitle and icon keep
        // their state.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCardsText, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.optionIcon, iconResId);
        }
    }
}
