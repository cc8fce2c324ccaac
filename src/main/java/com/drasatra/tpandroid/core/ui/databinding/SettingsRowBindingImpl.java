/*
 * Drives a settings row from ten nullable values: a title, an optional description and badge, an
 * image, two icons, an edit icon and a switch. Each setter stores its value, raises one of bits
 * 0x1 to 0x200 and requests a rebind, while invalidateAll raises 0x400 to mean every value.
 * executeBindings copies and clears the bits under the lock, then computes and applies view state
 * only for blocks whose own bit or 0x400 is set. As a result, one setter touches only the views
 * that depend on its value. Null input ends up hidden, disabled, unchecked or as a zero count.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.BR;

public class SettingsRowBindingImpl extends SettingsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView3 shows the description and mboundView4 shows the badge count; neither view is
     * exposed by the base class.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public SettingsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped. As the casts below show, slot 0 is the root, 1 is iconImageView,
        // 2 is titleTextView, 3 is the description, 4 is the badge, 5 is editIcon, 6 is icon, 7 is
        // chevronIcon and 8 is toggle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[8]
            );
        // The constructor clears the tag of every mapped view, then setRootTag ties this binding
        // to the root.
        this.chevronIcon.setTag(null);
        this.editIcon.setTag(null);
        this.icon.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTextView.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Setting 0x400 here replaces the all-ones initial flags, so the first pass applies every
        // value, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit, and every block in executeBindings also tests it,
                // so this single bit refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including 0x400, is still waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each BR id dispatches to its typed setter. An unknown id returns false, and a value of
        // the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.editVisibility == variableId) {
            setEditVisibility((java.lang.Boolean) variable);
        }
        else if (BR.iconResId == variableId) {
            setIconResId((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.toggleVisibility == variableId) {
            setToggleVisibility((java.lang.Boolean) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.descriptionText == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (BR.badgeCount == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (BR.externalIconVisibility == variableId) {
            setExternalIconVisibility((java.lang.Boolean) variable);
        }
        else if (BR.chevronIconVisibility == variableId) {
            setChevronIconVisibility((java.lang.Boolean) variable);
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
    public void setEditVisibility(@Nullable java.lang.Boolean EditVisibility) {
        this.mEditVisibility = EditVisibility;
        synchronized(this) {
            // Bits 0x1 through 0x200 each belong to one setter, in the order of the flag mapping
            // below. Each bit is raised under the lock that executeBindings uses to copy and
            // clear, so a change made mid-pass survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear of the change now, but the view changes only in the
        // later pass.
        notifyPropertyChanged(BR.editVisibility);
        super.requestRebind();
    }

    @Override
    public void setIconResId(@Nullable android.graphics.drawable.Drawable IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            // This one bit controls both the image and the visibility of iconImageView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // Only the switch's enabled state reads bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    public void setToggleVisibility(@Nullable java.lang.Boolean ToggleVisibility) {
        this.mToggleVisibility = ToggleVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toggleVisibility);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            // Bit 0x40 controls both the badge text and the badge's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }

    @Override
    public void setExternalIconVisibility(@Nullable java.lang.Boolean ExternalIconVisibility) {
        this.mExternalIconVisibility = ExternalIconVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.externalIconVisibility);
        super.requestRebind();
    }

    @Override
    public void setChevronIconVisibility(@Nullable java.lang.Boolean ChevronIconVisibility) {
        this.mChevronIconVisibility = ChevronIconVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.chevronIconVisibility);
        super.requestRebind();
    }

    @Override
    public void setSettingsText(@Nullable java.lang.String SettingsText) {
        this.mSettingsText = SettingsText;
        synchronized(this) {
            // The title is written under mask 0x600, which is this bit plus the full-rebind bit.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.settingsText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that raises a bit after this
            // point keeps it for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter writes its field before raising
        // its bit, so a value set meanwhile is either seen in this pass or caught by the next one.
        java.lang.Boolean editVisibility = mEditVisibility;
        android.graphics.drawable.Drawable iconResId = mIconResId;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean toggleVisibility = mToggleVisibility;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String descriptionText = mDescriptionText;
        java.lang.Integer badgeCount = mBadgeCount;
        java.lang.Boolean externalIconVisibility = mExternalIconVisibility;
        java.lang.Boolean chevronIconVisibility = mChevronIconVisibility;
        java.lang.String settingsText = mSettingsText;
        // Each int visibility local starts at 0 but is assigned under the same mask as the write
        // that uses it, so that 0 never reaches a view. The boolean defaults of false do reach the
        // views when their input is null.
        int editVisibilityViewVISIBLEViewGONE = 0;
        int iconResIdViewVISIBLEViewGONE = 0;
        boolean isEnabledSafeUnbox = false;
        int toggleVisibilityViewVISIBLEViewGONE = 0;
        boolean isCheckedSafeUnbox = false;
        boolean descriptionTextDescriptionTextLengthInt0 = false;
        int descriptionTextDescriptionTextLengthInt0ViewVISIBLEViewGONE = 0;
        boolean badgeCountInt0Boolean0 = false;
        java.lang.String badgeCountInt0String = null;
        int badgeCountInt0ViewVISIBLEViewGONE = 0;
        int externalIconVisibilityViewVISIBLEViewGONE = 0;
        boolean safeUnboxChevronIconVisibility = false;
        int safeUnboxChevronIconVisibilityViewVISIBLEViewGONE = 0;

        // safeUnbox maps null to false, so only Boolean.TRUE shows editIcon. TRUE gives VISIBLE,
        // while false or null give GONE.
        if ((dirtyFlags & 0x401L) != 0) {


            // The nested test repeats the outer mask and records the chosen branch as bit 0x40000
            // or 0x20000, only in the local copy of the flags.
            if ((dirtyFlags & 0x401L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(editVisibility)) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read editVisibility ? View.VISIBLE : View.GONE
                editVisibilityViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(editVisibility)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A non-null Drawable makes iconImageView VISIBLE and null makes it GONE; the drawable
        // itself is applied later under the same mask.
        if ((dirtyFlags & 0x402L) != 0) {


            if ((dirtyFlags & 0x402L) != 0) {
                if((iconResId) != (null)) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read iconResId != null ? View.VISIBLE : View.GONE
                iconResIdViewVISIBLEViewGONE = (iconResId) != (null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x404L) != 0) {



                // When isEnabled is null the local keeps false, so the switch stays disabled until
                // a value arrives.
                if (isEnabled != null) {
                    // read isEnabled
                    isEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
                }
        }
        // The same Boolean-to-visibility rule as editVisibility applies here, and the result goes
        // to the switch.
        if ((dirtyFlags & 0x408L) != 0) {


            if ((dirtyFlags & 0x408L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(toggleVisibility)) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read toggleVisibility ? View.VISIBLE : View.GONE
                toggleVisibilityViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(toggleVisibility)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x410L) != 0) {



                // When isChecked is null the local keeps false, so the switch is unchecked.
                if (isChecked != null) {
                    // read isChecked
                    isCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {


            if ((dirtyFlags & 0x420L) != 0) {
                // The description is shown only for a non-empty string. Null skips length() and
                // keeps false, "" gives a length of 0 and GONE, and "Auto" gives 4 > 0 and
                // VISIBLE.
                if(descriptionText != null) {
                    // read descriptionText.length()
                    descriptionTextDescriptionTextLengthInt0 = (descriptionText.length()) > (0);
                }
                if ((dirtyFlags & 0x420L) != 0) {
                    if(descriptionTextDescriptionTextLengthInt0) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read descriptionText.length() > 0 ? View.VISIBLE : View.GONE
                descriptionTextDescriptionTextLengthInt0ViewVISIBLEViewGONE = descriptionTextDescriptionTextLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The badge text is always String.valueOf of the unboxed count, so null becomes "0". The
        // badge shows only above zero: 3 gives "3" and VISIBLE, while 0 or -2 keep their text but
        // are GONE.
        if ((dirtyFlags & 0x440L) != 0) {



                // read badgeCount > 0
                badgeCountInt0Boolean0 = (androidx.databinding.ViewDataBinding.safeUnbox(badgeCount)) > (0);
                // read String.valueOf(badgeCount)
                badgeCountInt0String = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(badgeCount));
            if ((dirtyFlags & 0x440L) != 0) {
                if(badgeCountInt0Boolean0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read badgeCount > 0 ? View.VISIBLE : View.GONE
                badgeCountInt0ViewVISIBLEViewGONE = badgeCountInt0Boolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // externalIconVisibility controls the view named icon, not iconImageView.
        if ((dirtyFlags & 0x480L) != 0) {


            if ((dirtyFlags & 0x480L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(externalIconVisibility)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read externalIconVisibility ? View.VISIBLE : View.GONE
                externalIconVisibilityViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(externalIconVisibility)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x500L) != 0) {


                // When chevronIconVisibility is null the local keeps false, which hides
                // chevronIcon.
                if (chevronIconVisibility != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(chevronIconVisibility)
                    safeUnboxChevronIconVisibility = androidx.databinding.ViewDataBinding.safeUnbox(chevronIconVisibility);
                }
            if ((dirtyFlags & 0x500L) != 0) {
                if(safeUnboxChevronIconVisibility) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(chevronIconVisibility) ? View.VISIBLE : View.GONE
                safeUnboxChevronIconVisibilityViewVISIBLEViewGONE = safeUnboxChevronIconVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A view is written only when its source bit or 0x400 is set. For example, flags of
        // exactly 0x100 update chevronIcon and skip every other write.
        if ((dirtyFlags & 0x500L) != 0) {

            this.chevronIcon.setVisibility(safeUnboxChevronIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.editIcon.setVisibility(editVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.icon.setVisibility(externalIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Both writes share mask 0x402, so the image and its visibility always change
            // together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImageView, iconResId);
            this.iconImageView.setVisibility(iconResIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // The text is written even when it is null or empty, and the same pass then hides the
            // view in those cases.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, descriptionText);
            this.mboundView3.setVisibility(descriptionTextDescriptionTextLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Text and visibility share mask 0x440, so a hidden badge still holds the latest count
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, badgeCountInt0String);
            this.mboundView4.setVisibility(badgeCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, settingsText);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // The switch takes three separate inputs, each under its own mask: checked uses 0x410,
            // enabled uses 0x404 and visibility uses 0x408. Changing one of them leaves the other
            // two as they were.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, isCheckedSafeUnbox);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.toggle.setEnabled(isEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.toggle.setVisibility(toggleVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editVisibility
        flag 1 (0x2L): iconResId
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): toggleVisibility
        flag 4 (0x10L): isChecked
        flag 5 (0x20L): descriptionText
        flag 6 (0x40L): badgeCount
        flag 7 (0x80L): externalIconVisibility
        flag 8 (0x100L): chevronIconVisibility
        flag 9 (0x200L): settingsText
        flag 10 (0x400L): null
        flag 11 (0x800L): externalIconVisibility ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): externalIconVisibility ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): iconResId != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): iconResId != null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(chevronIconVisibility) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(chevronIconVisibility) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): editVisibility ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): editVisibility ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): toggleVisibility ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): toggleVisibility ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): descriptionText.length() > 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): descriptionText.length() > 0 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): badgeCount > 0 ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): badgeCount > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
