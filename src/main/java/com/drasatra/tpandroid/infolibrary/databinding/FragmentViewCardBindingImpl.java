/*
 * Binds a ViewCardViewModel's LiveData values to a card screen: a title, a description, five chips
 * and four included field rows (name, phone, email, address). A 29-bit dirty mask records what
 * changed. LiveData observers and setViewModel set bits in it, and executeBindings snapshots and
 * clears the mask, re-reads only the LiveData whose bits are set, re-registers observers for them,
 * writes the values to the views, and then runs the child bindings. invalidateAll sets a setup bit
 * that every branch includes, so the first pass reads everything and also attaches the click
 * listeners and row labels. Clicks on the phone, email and address rows come back through
 * _internalCallbackOnClick and are passed on to the view model.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.infolibrary.BR;

/**
 * The class is its own click target: each of the three OnClickListener fields holds this instance
 * plus a source id and routes clicks back to _internalCallbackOnClick. Its working state is
 * mViewModel plus mDirtyFlags, and every method here that reads or changes mDirtyFlags does so
 * inside synchronized(this).
 */
public class FragmentViewCardBindingImpl extends FragmentViewCardBinding implements com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts the root pulls in, across twelve binding slots in all. Root slot 0
     * includes three field_card_view layouts at slots 8, 9 and 10 and one field_address_card_view
     * at slot 11. The constructor casts those four slots to the generated child binding types, so
     * the slot numbers here must stay in step with the casts there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no bound view needs an id lookup; the twelve slots are filled by mapBindings
     * from sIncludes alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"field_card_view", "field_card_view", "field_card_view", "field_address_card_view"},
            new int[] {8, 9, 10, 11},
            new int[] {com.drasatra.tpandroid.infolibrary.R.layout.field_card_view,
                com.drasatra.tpandroid.infolibrary.R.layout.field_card_view,
                com.drasatra.tpandroid.infolibrary.R.layout.field_card_view,
                com.drasatra.tpandroid.infolibrary.R.layout.field_address_card_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    /**
     * Click listeners for the three clickable rows. They are built once in the constructor and
     * attached only in the setup block of executeBindings. The numeric suffix of each field is
     * unrelated to its source id: mCallback4 carries id 1 (phone), mCallback3 id 2 (email) and
     * mCallback2 id 3 (address).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point. mapBindings walks the root view and returns a twelve-element array of
     * the views and child bindings described by sIncludes, and the private constructor then
     * unpacks that array by index.
     */
    public FragmentViewCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 27 to the base class as the number of local field ids, matching ids 0 to 26 in
     * onFieldChange. Each argument is one array slot cast to its view type: slot 1 and slot 2 are
     * text views, slots 3 to 7 are chips, slots 8 to 11 are the four includes, and slot 0 is the
     * root kept below as boundView0.
     */
    private FragmentViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (com.drasatra.tpandroid.infolibrary.databinding.FieldAddressCardViewBinding) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding) bindings[10]
            , (com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding) bindings[8]
            , (com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[7]
            );
        // Each include is registered as a child of this binding with setContainedBinding, and the
        // tags on the plain bound views are reset to null once mapping has read them.
        setContainedBinding(this.addressLayout);
        this.cardDescription.setTag(null);
        this.cardTitle.setTag(null);
        this.createdChip.setTag(null);
        this.editedChip.setTag(null);
        setContainedBinding(this.emailLayout);
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundView0.setTag(null);
        setContainedBinding(this.nameLayout);
        setContainedBinding(this.phoneLayout);
        this.sharedChip.setTag(null);
        this.tabNameChip.setTag(null);
        this.viewedChip.setTag(null);
        // Tags the root view with this binding, after all slots have been unpacked.
        setRootTag(root);
        // listeners
        mCallback4 = new com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener(this, 1);
        // Source id 3 leads to linkAddress, and id 2 on the next line to linkEmailAddress, in
        // _internalCallbackOnClick.
        mCallback2 = new com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind. That pass attaches the listeners assigned just above, so
        // they are created first. Until this call, mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 28 (0x10000000). Every mask tested in
                // executeBindings includes that bit, so the next pass re-reads every LiveData and
                // reruns the one-time setup block. Bits dropped by this assignment lose nothing,
                // because each branch they could open is opened by bit 28 as well.
                mDirtyFlags = 0x10000000L;
        }
        // Also invalidates each include, so its own views are fully rebound when executeBindingsOn
        // runs it at the end of the next pass.
        nameLayout.invalidateAll();
        phoneLayout.invalidateAll();
        emailLayout.invalidateAll();
        addressLayout.invalidateAll();
        // Asks for a later executeBindings instead of running it here, so several invalidations
        // made before the next frame can fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each include in turn, and the first one with pending
            // work returns true. Reaching the final false therefore means this binding and all
            // four includes have nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneLayout.hasPendingBindings()) {
            return true;
        }
        if (emailLayout.hasPendingBindings()) {
            return true;
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves all state untouched and returns
        // false, which tells the caller the value was not applied. A value of another type fails
        // the cast with ClassCastException, while null passes and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 27 (0x8000000) is part of every value mask in executeBindings. A new view model,
            // null included, therefore makes every LiveData be fetched from it again and
            // re-registered. With null, every text becomes null and every visibility becomes 0.
            mDirtyFlags |= 0x8000000L;
        }
        // The property change is announced before the rebind is requested, so observers of this
        // binding learn of the new view model even before the views are updated.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        nameLayout.setLifecycleOwner(lifecycleOwner);
        phoneLayout.setLifecycleOwner(lifecycleOwner);
        emailLayout.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to one dirty bit, equal to 1 shifted left by the id. For example,
        // id 13 (cardShared) sets 0x2000 and id 26 (tabName) sets 0x4000000. Ids 0 to 26 match the
        // ids passed to updateLiveDataRegistration in executeBindings, except 2, 5, 15 and 20,
        // which go to the include handlers. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFieldEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardSharedImage((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                // The include handlers set bits 2, 5, 15 and 20. The 0x1fef7fdb mask in
                // executeBindings leaves those bits out, so on their own they reopen none of this
                // binding's view updates and lead only to the child passes at the end.
                return onChangeAddressLayout((com.drasatra.tpandroid.infolibrary.databinding.FieldAddressCardViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEmailVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCardViewed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePhoneLayout((com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSharedVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCardEdited((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFieldName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNameVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCardCreated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFieldCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCreatedVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCardShared((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelEditedCardVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeNameLayout((com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding) object, fieldId);
            case 16 :
                return onChangeViewModelPhoneVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelCardTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelFieldPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelViewedVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeEmailLayout((com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding) object, fieldId);
            case 21 :
                return onChangeViewModelCardDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelFieldState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelFieldAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelTabNameVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelFieldZip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelTabName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, meaning the whole object changed. A specific
     * property id returns false and sets no bit. For fieldEmail the bit is 0x1, which the
     * 0x18000001 masks read back to refresh emailLayout's content.
     */
    private boolean onChangeViewModelFieldEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to re-reading cardSharedImage and setting it as sharedChip's icon.
     */
    private boolean onChangeViewModelCardSharedImage(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelCardSharedImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the address include; no view update of this binding tests it.
     */
    private boolean onChangeAddressLayout(com.drasatra.tpandroid.infolibrary.databinding.FieldAddressCardViewBinding AddressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of the email include's root view.
     */
    private boolean onChangeViewModelEmailVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmailVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes viewedChip's text.
     */
    private boolean onChangeViewModelCardViewed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardViewed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks the phone include.
     */
    private boolean onChangePhoneLayout(com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding PhoneLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives sharedChip's visibility.
     */
    private boolean onChangeViewModelSharedVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSharedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes editedChip's text.
     */
    private boolean onChangeViewModelCardEdited(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardEdited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the name include's content.
     */
    private boolean onChangeViewModelFieldName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of the name include's root view.
     */
    private boolean onChangeViewModelNameVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes createdChip's text.
     */
    private boolean onChangeViewModelCardCreated(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardCreated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the city shown by the address include.
     */
    private boolean onChangeViewModelFieldCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives createdChip's visibility.
     */
    private boolean onChangeViewModelCreatedVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCreatedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes sharedChip's text from the integer cardShared value.
     */
    private boolean onChangeViewModelCardShared(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardShared, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives editedChip's visibility.
     */
    private boolean onChangeViewModelEditedCardVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEditedCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 marks the name include.
     */
    private boolean onChangeNameLayout(com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding NameLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the visibility of the phone include's root view.
     */
    private boolean onChangeViewModelPhoneVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPhoneVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes cardTitle's text.
     */
    private boolean onChangeViewModelCardTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes the phone include's content.
     */
    private boolean onChangeViewModelFieldPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives viewedChip's visibility.
     */
    private boolean onChangeViewModelViewedVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 marks the email include.
     */
    private boolean onChangeEmailLayout(com.drasatra.tpandroid.infolibrary.databinding.FieldCardViewBinding EmailLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 refreshes cardDescription's text.
     */
    private boolean onChangeViewModelCardDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 refreshes the state shown by the address include.
     */
    private boolean onChangeViewModelFieldState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 refreshes the street address shown by the address include.
     */
    private boolean onChangeViewModelFieldAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 drives tabNameChip's visibility.
     */
    private boolean onChangeViewModelTabNameVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 refreshes the zip code shown by the address include.
     */
    private boolean onChangeViewModelFieldZip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldZip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 refreshes tabNameChip's text, the highest LiveData bit. Bits 27 and 28 are set
     * only by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelTabName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTabName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock. Bits that observers set while the views
        // are being written therefore land in the fresh mask and stay pending for a later pass,
        // instead of being erased when this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so this whole pass reads one view model even if setViewModel replaces the
        // field meanwhile.
        com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewCardViewModel viewModel = mViewModel;
        // Locals start as null or 0. A value whose bit is clear keeps that default, but its view
        // setter is skipped too, because each read block and its setter test the same mask.
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldEmail = null;
        java.lang.String viewModelFieldEmail = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelCardSharedImage = null;
        android.graphics.drawable.Drawable viewModelCardSharedImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmailVisibility = null;
        java.lang.Integer viewModelEmailVisibilityGetValue = null;
        int viewModelEmailVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardViewed = null;
        java.lang.String cardViewed = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSharedVisibility = null;
        java.lang.Integer viewModelSharedVisibilityGetValue = null;
        int sharedVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardEdited = null;
        java.lang.String cardEdited = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldName = null;
        java.lang.String viewModelFieldNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNameVisibility = null;
        java.lang.Integer viewModelNameVisibilityGetValue = null;
        int nameVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardCreated = null;
        java.lang.String cardCreated = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldCity = null;
        java.lang.String viewModelFieldCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCreatedVisibility = null;
        java.lang.Integer viewModelCreatedVisibilityGetValue = null;
        int createdVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardShared = null;
        java.lang.Integer viewModelCardSharedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEditedCardVisibility = null;
        java.lang.Integer viewModelEditedCardVisibilityGetValue = null;
        int editedCardVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPhoneVisibility = null;
        java.lang.Integer viewModelPhoneVisibilityGetValue = null;
        int phoneVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardTitle = null;
        java.lang.String title = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldPhone = null;
        java.lang.String viewModelFieldPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewedVisibility = null;
        java.lang.Integer viewModelViewedVisibilityGetValue = null;
        int viewedVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardDescription = null;
        java.lang.String cardDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldState = null;
        java.lang.String state = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldAddress = null;
        java.lang.String viewModelFieldAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabNameVisibility = null;
        java.lang.Integer viewModelTabNameVisibilityGetValue = null;
        int tabNameVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFieldZip = null;
        java.lang.String viewModelFieldZipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTabName = null;
        java.lang.String tabNameChipTextValue = null;

        // 0x1fef7fdb is every bit from 0 to 28 except the include bits 2, 5, 15 and 20 (0x1fffffff
        // minus 0x4, 0x20, 0x8000 and 0x100000). A pass caused only by an include change therefore
        // skips all reads and goes straight to the child bindings.
        if ((dirtyFlags & 0x1fef7fdbL) != 0) {


            // Each block tests its own bit plus bit 27 (new view model) and bit 28 (full
            // invalidation), so 0x18000001 equals 0x10000000 | 0x8000000 | 0x1. A new fieldEmail
            // value, a new view model or invalidateAll each lead to refreshing the email text.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fieldEmail
                        ViewModelFieldEmail = viewModel.getFieldEmail();
                    }
                    // Registration under local id 0 runs even when the LiveData is null. A null
                    // view model, or one that now returns a different LiveData, thus stops the
                    // observation of the previous one, and later changes to the new one arrive as
                    // onFieldChange id 0.
                    updateLiveDataRegistration(0, ViewModelFieldEmail);


                    // getValue can be null before any value is set, and that null is passed
                    // unchanged to emailLayout.setContent.
                    if (ViewModelFieldEmail != null) {
                        // read ViewModel.fieldEmail.getValue()
                        viewModelFieldEmail = ViewModelFieldEmail.getValue();
                    }
            }
            // Same pattern for the shared-chip icon under local id 1; a null Drawable reaches
            // setChipIcon as is.
            if ((dirtyFlags & 0x18000002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardSharedImage
                        ViewModelCardSharedImage = viewModel.getCardSharedImage();
                    }
                    updateLiveDataRegistration(1, ViewModelCardSharedImage);


                    if (ViewModelCardSharedImage != null) {
                        // read ViewModel.cardSharedImage.getValue()
                        viewModelCardSharedImageGetValue = ViewModelCardSharedImage.getValue();
                    }
            }
            // Visibility blocks follow the same steps as the text blocks, plus an unboxing step at
            // the end.
            if ((dirtyFlags & 0x18000008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emailVisibility
                        ViewModelEmailVisibility = viewModel.getEmailVisibility();
                    }
                    updateLiveDataRegistration(3, ViewModelEmailVisibility);


                    if (ViewModelEmailVisibility != null) {
                        // read ViewModel.emailVisibility.getValue()
                        viewModelEmailVisibilityGetValue = ViewModelEmailVisibility.getValue();
                    }

                // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A missing view
                // model or an unset emailVisibility therefore shows the email row, while a value
                // of 8 (View.GONE) hides it.
                viewModelEmailVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailVisibilityGetValue);
            }
            // cardViewed uses local id 4 and feeds viewedChip's text.
            if ((dirtyFlags & 0x18000010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardViewed
                        ViewModelCardViewed = viewModel.getCardViewed();
                    }
                    updateLiveDataRegistration(4, ViewModelCardViewed);


                    if (ViewModelCardViewed != null) {
                        // read ViewModel.cardViewed.getValue()
                        cardViewed = ViewModelCardViewed.getValue();
                    }
            }
            // sharedVisibility uses local id 6.
            if ((dirtyFlags & 0x18000040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sharedVisibility
                        ViewModelSharedVisibility = viewModel.getSharedVisibility();
                    }
                    updateLiveDataRegistration(6, ViewModelSharedVisibility);


                    if (ViewModelSharedVisibility != null) {
                        // read ViewModel.sharedVisibility.getValue()
                        viewModelSharedVisibilityGetValue = ViewModelSharedVisibility.getValue();
                    }

                // As with email, a null value unboxes to 0 and leaves sharedChip visible.
                sharedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSharedVisibilityGetValue);
            }
            if ((dirtyFlags & 0x18000080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardEdited
                        ViewModelCardEdited = viewModel.getCardEdited();
                    }
                    updateLiveDataRegistration(7, ViewModelCardEdited);


                    if (ViewModelCardEdited != null) {
                        // read ViewModel.cardEdited.getValue()
                        cardEdited = ViewModelCardEdited.getValue();
                    }
            }
            // fieldName uses local id 8 and feeds the name include's content.
            if ((dirtyFlags & 0x18000100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fieldName
                        ViewModelFieldName = viewModel.getFieldName();
                    }
                    updateLiveDataRegistration(8, ViewModelFieldName);


                    if (ViewModelFieldName != null) {
                        // read ViewModel.fieldName.getValue()
                        viewModelFieldNameGetValue = ViewModelFieldName.getValue();
                    }
            }
            // nameVisibility uses local id 9.
            if ((dirtyFlags & 0x18000200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameVisibility
                        ViewModelNameVisibility = viewModel.getNameVisibility();
                    }
                    updateLiveDataRegistration(9, ViewModelNameVisibility);


                    if (ViewModelNameVisibility != null) {
                        // read ViewModel.nameVisibility.getValue()
                        viewModelNameVisibilityGetValue = ViewModelNameVisibility.getValue();
                    }

                // A null value unboxes to 0, which shows the name row.
                nameVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameVisibilityGetValue);
            }
            // cardCreated uses local id 10 and feeds createdChip's text.
            if ((dirtyFlags & 0x18000400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardCreated
                        ViewModelCardCreated = viewModel.getCardCreated();
                    }
                    updateLiveDataRegistration(10, ViewModelCardCreated);


                    if (ViewModelCardCreated != null) {
                        // read ViewModel.cardCreated.getValue()
                        cardCreated = ViewModelCardCreated.getValue();
                    }
            }
            // fieldCity uses local id 11, and its value goes to the address include's city.
            if ((dirtyFlags & 0x18000800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fieldCity
                        ViewModelFieldCity = viewModel.getFieldCity();
                    }
                    updateLiveDataRegistration(11, ViewModelFieldCity);


                    if (ViewModelFieldCity != null) {
                        // read ViewModel.fieldCity.getValue()
                        viewModelFieldCity = ViewModelFieldCity.getValue();
                    }
            }
            // createdVisibility uses local id 12.
            if ((dirtyFlags & 0x18001000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.createdVisibility
                        ViewModelCreatedVisibility = viewModel.getCreatedVisibility();
                    }
                    updateLiveDataRegistration(12, ViewModelCreatedVisibility);


                    if (ViewModelCreatedVisibility != null) {
                        // read ViewModel.createdVisibility.getValue()
                        viewModelCreatedVisibilityGetValue = ViewModelCreatedVisibility.getValue();
                    }

                // A null value unboxes to 0, which shows createdChip.
                createdVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreatedVisibilityGetValue);
            }
            // cardShared uses local id 13. Its value stays a boxed Integer, null included, because
            // it goes to BindingAdaptersKt.setText rather than to setVisibility.
            if ((dirtyFlags & 0x18002000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardShared
                        ViewModelCardShared = viewModel.getCardShared();
                    }
                    updateLiveDataRegistration(13, ViewModelCardShared);


                    if (ViewModelCardShared != null) {
                        // read ViewModel.cardShared.getValue()
                        viewModelCardSharedGetValue = ViewModelCardShared.getValue();
                    }
            }
            // editedCardVisibility uses local id 14.
            if ((dirtyFlags & 0x18004000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.editedCardVisibility
                        ViewModelEditedCardVisibility = viewModel.getEditedCardVisibility();
                    }
                    updateLiveDataRegistration(14, ViewModelEditedCardVisibility);


                    if (ViewModelEditedCardVisibility != null) {
                        // read ViewModel.editedCardVisibility.getValue()
                        viewModelEditedCardVisibilityGetValue = ViewModelEditedCardVisibility.getValue();
                    }

                // A null value unboxes to 0, which shows editedChip.
                editedCardVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditedCardVisibilityGetValue);
            }
            // phoneVisibility uses local id 16; id 15 belongs to the name include.
            if ((dirtyFlags & 0x18010000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phoneVisibility
                        ViewModelPhoneVisibility = viewModel.getPhoneVisibility();
                    }
                    updateLiveDataRegistration(16, ViewModelPhoneVisibility);


                    if (ViewModelPhoneVisibility != null) {
                        // read ViewModel.phoneVisibility.getValue()
                        viewModelPhoneVisibilityGetValue = ViewModelPhoneVisibility.getValue();
                    }

                // A null value unboxes to 0, which shows the phone row.
                phoneVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneVisibilityGetValue);
            }
            // cardTitle uses local id 17.
            if ((dirtyFlags & 0x18020000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardTitle
                        ViewModelCardTitle = viewModel.getCardTitle();
                    }
                    updateLiveDataRegistration(17, ViewModelCardTitle);


                    if (ViewModelCardTitle != null) {
                        // read ViewModel.cardTitle.getValue()
                        title = ViewModelCardTitle.getValue();
                    }
            }
            // fieldPhone uses local id 18 and feeds the phone include's content.
            if ((dirtyFlags & 0x18040000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fieldPhone
                        ViewModelFieldPhone = viewModel.getFieldPhone();
                    }
                    updateLiveDataRegistration(18, ViewModelFieldPhone);


                    if (ViewModelFieldPhone != null) {
                        // read ViewModel.fieldPhone.getValue()
                        viewModelFieldPhoneGetValue = ViewModelFieldPhone.getValue();
                    }
            }
            // viewedVisibility uses local id 19.
            if ((dirtyFlags & 0x18080000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.viewedVisibility
                        ViewModelViewedVisibility = viewModel.getViewedVisibility();
                    }
                    updateLiveDataRegistration(19, ViewModelViewedVisibility);


                    if (ViewModelViewedVisibility != null) {
                        // read ViewModel.viewedVisibility.getValue()
                        viewModelViewedVisibilityGetValue = ViewModelViewedVisibility.getValue();
                    }

                // A null value unboxes to 0, which shows viewedChip.
                viewedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewedVisibilityGetValue);
            }
            // cardDescription uses local id 21; id 20 belongs to the email include.
            if ((dirtyFlags & 0x18200000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardDescription
                        ViewModelCardDescription = viewModel.getCardDescription();
                    }
                    updateLiveDataRegistration(21, ViewModelCardDescription);


                    if (ViewModelCardDescription != null) {
                        // read ViewModel.cardDescription.getValue()
                        cardDescription = ViewModelCardDescription.getValue();
                    }
            }
            // fieldState uses local id 22 and feeds the address include's state.
            if ((dirtyFlags & 0x18400000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fieldState
                        ViewModelFieldState = viewModel.getFieldState();
                    }
                    updateLiveDataRegistration(22, ViewModelFieldState);


                    if (ViewModelFieldState != null) {
                        // read ViewModel.fieldState.getValue()
                        state = ViewModelFieldState.getValue();
                    }
            }
            // fieldAddress uses local id 23 and feeds the address include's street address.
            if ((dirtyFlags & 0x18800000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fieldAddress
                        ViewModelFieldAddress = viewModel.getFieldAddress();
                    }
                    updateLiveDataRegistration(23, ViewModelFieldAddress);


                    if (ViewModelFieldAddress != null) {
                        // read ViewModel.fieldAddress.getValue()
                        viewModelFieldAddressGetValue = ViewModelFieldAddress.getValue();
                    }
            }
            // tabNameVisibility uses local id 24, and 0x19000000 equals 0x10000000 | 0x8000000 |
            // 0x1000000.
            if ((dirtyFlags & 0x19000000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tabNameVisibility
                        ViewModelTabNameVisibility = viewModel.getTabNameVisibility();
                    }
                    updateLiveDataRegistration(24, ViewModelTabNameVisibility);


                    if (ViewModelTabNameVisibility != null) {
                        // read ViewModel.tabNameVisibility.getValue()
                        viewModelTabNameVisibilityGetValue = ViewModelTabNameVisibility.getValue();
                    }

                // A null value unboxes to 0, which shows tabNameChip.
                tabNameVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabNameVisibilityGetValue);
            }
            // fieldZip uses local id 25, with mask 0x1a000000 (bit 25 plus bits 27 and 28).
            if ((dirtyFlags & 0x1a000000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fieldZip
                        ViewModelFieldZip = viewModel.getFieldZip();
                    }
                    updateLiveDataRegistration(25, ViewModelFieldZip);


                    if (ViewModelFieldZip != null) {
                        // read ViewModel.fieldZip.getValue()
                        viewModelFieldZipGetValue = ViewModelFieldZip.getValue();
                    }
            }
            // tabName uses local id 26, with mask 0x1c000000 (bit 26 plus bits 27 and 28).
            if ((dirtyFlags & 0x1c000000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tabName
                        ViewModelTabName = viewModel.getTabName();
                    }
                    updateLiveDataRegistration(26, ViewModelTabName);


                    if (ViewModelTabName != null) {
                        // read ViewModel.tabName.getValue()
                        tabNameChipTextValue = ViewModelTabName.getValue();
                    }
            }
        }
        // Runs only when bit 28 is set, which means after invalidateAll. A new view model (bit 27
        // alone) neither reattaches listeners nor reloads labels, and the name row never gets a
        // click listener.
        if ((dirtyFlags & 0x10000000L) != 0) {

            // Clicks on the address row reach _internalCallbackOnClick with source id 3.
            this.addressLayout.getRoot().setOnClickListener(mCallback2);
            // String.format called with only the resource text still parses format specifiers, so
            // a "%%" in the string resource is shown as "%".
            this.addressLayout.setFieldName(java.lang.String.format(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.address)));
            // Clicks on the email row reach _internalCallbackOnClick with source id 2.
            this.emailLayout.getRoot().setOnClickListener(mCallback3);
            this.emailLayout.setFieldName(java.lang.String.format(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.email)));
            this.nameLayout.setFieldName(java.lang.String.format(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.name)));
            // Clicks on the phone row reach _internalCallbackOnClick with source id 1.
            this.phoneLayout.getRoot().setOnClickListener(mCallback4);
            this.phoneLayout.setFieldName(java.lang.String.format(getRoot().getResources().getString(com.drasatra.tpandroid.infolibrary.R.string.phoneNumber)));
        }
        // Setters use the same masks as the reads above, so each value is written only when it was
        // re-read in this pass. The address include receives four separate values (address, city,
        // state and zip), all set before executeBindingsOn(addressLayout) runs below.
        if ((dirtyFlags & 0x18800000L) != 0) {

            this.addressLayout.setAddress(viewModelFieldAddressGetValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            this.addressLayout.setCity(viewModelFieldCity);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            this.addressLayout.setState(state);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {

            this.addressLayout.setZipCode(viewModelFieldZipGetValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            // Title and description text go through the androidx TextViewBindingAdapter, the same
            // path used for the chip texts below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, cardDescription);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, title);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdChip, cardCreated);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            // createdChip's text and visibility have separate bits, so a visibility change alone
            // leaves its text as it is.
            this.createdChip.setVisibility(createdVisibility);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editedChip, cardEdited);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            this.editedChip.setVisibility(editedCardVisibility);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            // Visibility is applied to the include's root view, so hiding it removes the whole
            // email row, label included.
            this.emailLayout.getRoot().setVisibility(viewModelEmailVisibility);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            // The email text goes to the include through its setContent setter, not to a view of
            // this layout.
            this.emailLayout.setContent(viewModelFieldEmail);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            this.nameLayout.getRoot().setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            this.nameLayout.setContent(viewModelFieldNameGetValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            this.phoneLayout.getRoot().setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {

            this.phoneLayout.setContent(viewModelFieldPhoneGetValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

            // sharedChip's text comes from the integer cardShared value through the project's own
            // BindingAdaptersKt.setText, not the androidx adapter.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.sharedChip, viewModelCardSharedGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

            this.sharedChip.setVisibility(sharedVisibility);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

            // The icon and the text of sharedChip are refreshed by separate bits, 0x2 and 0x2000.
            this.sharedChip.setChipIcon(viewModelCardSharedImageGetValue);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {

            // tabNameChip's text and its visibility (next block) also have separate bits,
            // 0x4000000 and 0x1000000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabNameChip, tabNameChipTextValue);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {

            this.tabNameChip.setVisibility(tabNameVisibility);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewedChip, cardViewed);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

            // viewedChip is the last plain view written; only the child passes follow.
            this.viewedChip.setVisibility(viewedVisibility);
        }
        // Child bindings run last, in this fixed order, after their setters above. Values written
        // in this pass and changes the includes flagged themselves are therefore shown in the same
        // pass, and this is the only view work done when just an include bit was set.
        executeBindingsOn(nameLayout);
        executeBindingsOn(phoneLayout);
        executeBindingsOn(emailLayout);
        executeBindingsOn(addressLayout);
    }

    // source ids: 1 = phone, 2 = email, 3 = address
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewCardViewModel viewModel = mViewModel;
        // The view model was read once into a local. If it is null, the click is dropped, and an
        // id outside 1 to 3 matches no case and has no effect.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.linkPhoneNumber();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.linkEmailAddress();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.linkAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fieldEmail
        flag 1 (0x2L): viewModel.cardSharedImage
        flag 2 (0x4L): addressLayout
        flag 3 (0x8L): viewModel.emailVisibility
        flag 4 (0x10L): viewModel.cardViewed
        flag 5 (0x20L): phoneLayout
        flag 6 (0x40L): viewModel.sharedVisibility
        flag 7 (0x80L): viewModel.cardEdited
        flag 8 (0x100L): viewModel.fieldName
        flag 9 (0x200L): viewModel.nameVisibility
        flag 10 (0x400L): viewModel.cardCreated
        flag 11 (0x800L): viewModel.fieldCity
        flag 12 (0x1000L): viewModel.createdVisibility
        flag 13 (0x2000L): viewModel.cardShared
        flag 14 (0x4000L): viewModel.editedCardVisibility
        flag 15 (0x8000L): nameLayout
        flag 16 (0x10000L): viewModel.phoneVisibility
        flag 17 (0x20000L): viewModel.cardTitle
        flag 18 (0x40000L): viewModel.fieldPhone
        flag 19 (0x80000L): viewModel.viewedVisibility
        flag 20 (0x100000L): emailLayout
        flag 21 (0x200000L): viewModel.cardDescription
        flag 22 (0x400000L): viewModel.fieldState
        flag 23 (0x800000L): viewModel.fieldAddress
        flag 24 (0x1000000L): viewModel.tabNameVisibility
        flag 25 (0x2000000L): viewModel.fieldZip
        flag 26 (0x4000000L): viewModel.tabName
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): null
    flag mapping end*/
}
