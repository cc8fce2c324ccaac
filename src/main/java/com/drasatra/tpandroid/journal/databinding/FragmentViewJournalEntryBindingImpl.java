/*
 * Binds the journal-entry viewing screen's layout to a ViewJournalEntryViewModel: sixteen LiveData
 * values from the view model drive the title, date, message, five attachment chips, the attachment
 * group and a fullscreen photo overlay, and seven click listeners send taps back to the view
 * model. The state these methods share is the long bit mask mDirtyFlags. LiveData change callbacks
 * and setViewModel set bits under the instance lock and ask for a rebind, and executeBindings
 * takes and clears the mask, re-reads only the marked values and pushes them into the views. Bit
 * 16 (a new view model) and bit 17 (invalidateAll) force every value to be re-read, and only bit
 * 17 reattaches the click listeners. The constructor ends with invalidateAll so that the first
 * pass sets everything up.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.journal.BR;
import com.drasatra.tpandroid.journal.R;

/**
 * Also serves as the Listener target of every click callback it creates, so all seven taps end up
 * in _internalCallbackOnClick, which tells them apart by the source id each callback was built
 * with.
 */
public class FragmentViewJournalEntryBindingImpl extends FragmentViewJournalEntryBinding implements com.drasatra.tpandroid.journal.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so mapBindings is given null and every view comes
     * straight from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id to the slot
     * mapBindings must put them in; slots 14 and 15 come after the 0..13 slots of the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 becomes the scrollView argument and slot 15 the update-entry button passed to
        // the superclass; neither is touched again here.
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.update_entry_button, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reached only through bindings[10]. Its visibility follows fullscreenVisibility together with
     * the photo view, the download button and mboundView12.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * The image button shown over the fullscreen photo; its click (mCallback9, source id 6) calls
     * closeFullscreen, and its visibility follows fullscreenVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView12;
    /**
     * The seven listeners are created once in the constructor and never replaced. The mapping is
     * mCallback4..8 to chip1..chip5 (source ids 1..5), mCallback9 to mboundView12 (id 6) and
     * mCallback10 to the download button (id 7).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Entry point used when inflating or binding an existing root. The count 16 must equal the
     * number of slots, 14 tagged views plus the two id-only views, or the casts in the private
     * constructor would index past the array.
     */
    public FragmentViewJournalEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the view type that sits at slot i in the layout. Changing the
     * layout's view order or types means these indices and casts must change with it.
     */
    private FragmentViewJournalEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[13]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (android.widget.ScrollView) bindings[14]
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[15]
            );
        // Clears the tag each bound view carried in the layout so mapBindings could find it,
        // leaving the tag free for other code.
        this.attachmentGroup.setTag(null);
        this.chip1.setTag(null);
        this.chip2.setTag(null);
        this.chip3.setTag(null);
        this.chip4.setTag(null);
        this.chip5.setTag(null);
        this.downloadButton.setTag(null);
        this.entryDate.setTag(null);
        this.fullscreenPhotoView.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no binding expression of its own but is kept
        // so its tag can be cleared like the rest.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.messageTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Links the root view back to this binding object, so a later lookup of the binding for
        // this root returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 3);
        // The integer passed to each OnClickListener is the source id that comes back as sourceId
        // in _internalCallbackOnClick. Two listeners sharing an id would run the same view-model
        // action.
        mCallback9 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 4);
        // Without this the mask would keep its all-ones field initializer, and a mask other than
        // 0x20000 would not mean a first full pass. Setting exactly bit 17 makes the first
        // executeBindings read all sixteen values and attach the listeners.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Assigning rather than OR-ing drops the single-property bits, which is
     * harmless because bit 17 already matches every property mask (0x30000 | bit) in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with 0x20000, the test 0x20000 & 0x30008 is nonzero, so chip1Name is
                // re-read; 0x20000 & 0x20000 is nonzero too, so the listeners are reattached.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules the pass; views change when executeBindings later runs.
        requestRebind();
    }

    /**
     * Any set bit means views are out of date. The lock matches the writers, so a bit set on
     * another thread is seen here. No child bindings are checked because this layout includes
     * none.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows BR ids. Only BR.viewModel is accepted; for any
     * other id nothing changes and false is returned so the caller knows the variable is not in
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object given under BR.viewModel is not a
            // ViewJournalEntryViewModel; null passes the cast and clears the view model.
            setViewModel((com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed: the next pass then registers no LiveData, shows null text and
     * passes visibility 0 to every bound view.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 sits in every property mask, so all sixteen LiveData fields are looked up
            // again from the new view model and their observers moved over to it.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind that applies bit 16.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot the LiveData was registered
     * under by updateLiveDataRegistration in executeBindings, so this switch and those slot
     * numbers must stay in step. A true result tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChip3Vis((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelChip5Name((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFullscreenVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelChip1Name((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEntryTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntryDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelChip2Vis((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelChip5Vis((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelChip2Name((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEntryTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelChip3Name((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEntryMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAttachmentGrid((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelChip1Vis((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelChip4Vis((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelChip4Name((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Slots other than 0..15 are never registered, so they report no change.
        return false;
    }
    /**
     * Slot 0 handler. LiveData changes arrive with BR._all, which sets bit 0 (0x1);
     * executeBindings then re-reads chip3Vis and calls chip3.setVisibility. Any other field id
     * leaves the mask alone and returns false.
     */
    private boolean onChangeViewModelChip3Vis(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChip3Vis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 leads to a fresh chip5Name read and new chip5 text.
     */
    private boolean onChangeViewModelChip5Name(androidx.lifecycle.LiveData<java.lang.String> ViewModelChip5Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 refreshes the visibility of all four fullscreen views at once, since they
     * share one value.
     */
    private boolean onChangeViewModelFullscreenVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFullscreenVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 re-reads chip1Name and sets chip1's text.
     */
    private boolean onChangeViewModelChip1Name(androidx.lifecycle.LiveData<java.lang.String> ViewModelChip1Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 re-reads entryTitle into titleTextView; its visibility is tracked
     * separately by slot 9.
     */
    private boolean onChangeViewModelEntryTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelEntryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 re-reads entryDate into the entryDate text view.
     */
    private boolean onChangeViewModelEntryDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelEntryDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 re-reads chip2Vis and applies it to chip2.
     */
    private boolean onChangeViewModelChip2Vis(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChip2Vis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 re-reads chip5Vis and applies it to chip5.
     */
    private boolean onChangeViewModelChip5Vis(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChip5Vis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 re-reads chip2Name and sets chip2's text.
     */
    private boolean onChangeViewModelChip2Name(androidx.lifecycle.LiveData<java.lang.String> ViewModelChip2Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 re-reads entryTitleVisibility and applies it to titleTextView.
     */
    private boolean onChangeViewModelEntryTitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEntryTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: bit 0x400 re-reads chip3Name and sets chip3's text.
     */
    private boolean onChangeViewModelChip3Name(androidx.lifecycle.LiveData<java.lang.String> ViewModelChip3Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: bit 0x800 re-reads entryMessage into messageTextView.
     */
    private boolean onChangeViewModelEntryMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelEntryMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: bit 0x1000 re-reads attachmentGrid and applies it as the visibility of the whole
     * attachment chip group.
     */
    private boolean onChangeViewModelAttachmentGrid(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAttachmentGrid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: bit 0x2000 re-reads chip1Vis and applies it to chip1.
     */
    private boolean onChangeViewModelChip1Vis(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChip1Vis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: bit 0x4000 re-reads chip4Vis and applies it to chip4.
     */
    private boolean onChangeViewModelChip4Vis(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChip4Vis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: bit 0x8000 re-reads chip4Name and sets chip4's text; this is the highest property
     * bit below the view-model bit 16.
     */
    private boolean onChangeViewModelChip4Name(androidx.lifecycle.LiveData<java.lang.String> ViewModelChip4Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does the work in two phases. First, for each property whose mask matches, it looks up the
     * LiveData, re-registers the observer and reads the current value. Then it writes to views
     * only where the same mask matched. Views whose bits are clear keep their old state untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a LiveData emission that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntryDateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFullscreenVisibilityGetValue = 0;
        java.lang.Integer viewModelFullscreenVisibilityGetValue = null;
        java.lang.String viewModelEntryTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChip5Vis = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEntryTitleVisibilityGetValue = 0;
        java.lang.Integer viewModelEntryTitleVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChip4Name = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChip2Name = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChip5Name = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChip3Name = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChip4VisGetValue = 0;
        java.lang.Integer viewModelChip4VisGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFullscreenVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChip1VisGetValue = 0;
        java.lang.Integer viewModelChip1VisGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChip1Name = null;
        java.lang.String viewModelEntryMessageGetValue = null;
        // Read once so every property in this pass comes from the same view model, even if
        // setViewModel runs on another thread meanwhile.
        com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAttachmentGrid = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChip3Vis = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEntryDate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChip4Vis = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAttachmentGridGetValue = 0;
        java.lang.Integer viewModelAttachmentGridGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChip1Vis = null;
        java.lang.String viewModelChip4NameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEntryTitleVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChip2Vis = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChip2VisGetValue = 0;
        java.lang.Integer viewModelChip2VisGetValue = null;
        java.lang.String viewModelChip2NameGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChip5VisGetValue = 0;
        java.lang.Integer viewModelChip5VisGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEntryMessage = null;
        java.lang.String viewModelChip5NameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEntryTitle = null;
        java.lang.String viewModelChip1NameGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChip3VisGetValue = 0;
        java.lang.Integer viewModelChip3VisGetValue = null;
        java.lang.String viewModelChip3NameGetValue = null;

        // 0x3ffff covers bits 0..17. When none is set, no value is read, every view test below
        // fails and the pass does nothing.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each property block tests its own bit OR'd with 0x30000. Example: a chip3Vis
            // emission alone gives dirtyFlags 0x1, so this block runs and all fifteen others are
            // skipped.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // read viewModel.chip3Vis
                    viewModelChip3Vis = null;
                // With no view model the LiveData stays null, and registering null below drops any
                // observer left from the previous view model.
                if (viewModel != null) {
                    // read viewModel.getChip3Vis()
                    viewModelChip3Vis = viewModel.getChip3Vis();
                }
                // Observes this LiveData under slot 0 and drops whatever was observed in that slot
                // before, which is what lets a view-model swap stop updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelChip3Vis);


                // A LiveData that has never been set yields a null Integer here; safeUnbox then
                // turns null into 0.
                if (viewModelChip3Vis != null) {
                    // read viewModel.chip3Vis.getValue()
                    viewModelChip3VisGetValue = viewModelChip3Vis.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chip3Vis.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelChip3VisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChip3VisGetValue);
            }
            // chip5Name stays a String and may be null. No unboxing is needed because null is
            // passed on to setText as is.
            if ((dirtyFlags & 0x30002L) != 0) {
                    // read viewModel.chip5Name
                    viewModelChip5Name = null;
                if (viewModel != null) {
                    // read viewModel.getChip5Name()
                    viewModelChip5Name = viewModel.getChip5Name();
                }
                updateLiveDataRegistration(1, viewModelChip5Name);


                if (viewModelChip5Name != null) {
                    // read viewModel.chip5Name.getValue()
                    viewModelChip5NameGetValue = viewModelChip5Name.getValue();
                }
            }
            // One value drives four views, so the fullscreen overlay, its photo, the download
            // button and the close button always share a visibility.
            if ((dirtyFlags & 0x30004L) != 0) {
                    // read viewModel.fullscreenVisibility
                    viewModelFullscreenVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getFullscreenVisibility()
                    viewModelFullscreenVisibility = viewModel.getFullscreenVisibility();
                }
                updateLiveDataRegistration(2, viewModelFullscreenVisibility);


                if (viewModelFullscreenVisibility != null) {
                    // read viewModel.fullscreenVisibility.getValue()
                    viewModelFullscreenVisibilityGetValue = viewModelFullscreenVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullscreenVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFullscreenVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullscreenVisibilityGetValue);
            }
            // chip1Name feeds only the text of chip1; chip1's visibility comes from chip1Vis under
            // bit 13.
            if ((dirtyFlags & 0x30008L) != 0) {
                    // read viewModel.chip1Name
                    viewModelChip1Name = null;
                if (viewModel != null) {
                    // read viewModel.getChip1Name()
                    viewModelChip1Name = viewModel.getChip1Name();
                }
                updateLiveDataRegistration(3, viewModelChip1Name);


                if (viewModelChip1Name != null) {
                    // read viewModel.chip1Name.getValue()
                    viewModelChip1NameGetValue = viewModelChip1Name.getValue();
                }
            }
            // Title text; when the title's own visibility changes, only the block at bit 9 runs
            // and this one is skipped.
            if ((dirtyFlags & 0x30010L) != 0) {
                    // read viewModel.entryTitle
                    viewModelEntryTitle = null;
                if (viewModel != null) {
                    // read viewModel.getEntryTitle()
                    viewModelEntryTitle = viewModel.getEntryTitle();
                }
                updateLiveDataRegistration(4, viewModelEntryTitle);


                if (viewModelEntryTitle != null) {
                    // read viewModel.entryTitle.getValue()
                    viewModelEntryTitleGetValue = viewModelEntryTitle.getValue();
                }
            }
            // Date text; whatever String the view model holds is set as is, with no formatting
            // here.
            if ((dirtyFlags & 0x30020L) != 0) {
                    // read viewModel.entryDate
                    viewModelEntryDate = null;
                if (viewModel != null) {
                    // read viewModel.getEntryDate()
                    viewModelEntryDate = viewModel.getEntryDate();
                }
                updateLiveDataRegistration(5, viewModelEntryDate);


                if (viewModelEntryDate != null) {
                    // read viewModel.entryDate.getValue()
                    viewModelEntryDateGetValue = viewModelEntryDate.getValue();
                }
            }
            // The unboxed Integer is passed straight to setVisibility, so the view model must
            // supply View visibility constants; 0 (also the result for null) means visible.
            if ((dirtyFlags & 0x30040L) != 0) {
                    // read viewModel.chip2Vis
                    viewModelChip2Vis = null;
                if (viewModel != null) {
                    // read viewModel.getChip2Vis()
                    viewModelChip2Vis = viewModel.getChip2Vis();
                }
                updateLiveDataRegistration(6, viewModelChip2Vis);


                if (viewModelChip2Vis != null) {
                    // read viewModel.chip2Vis.getValue()
                    viewModelChip2VisGetValue = viewModelChip2Vis.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chip2Vis.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelChip2VisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChip2VisGetValue);
            }
            // Same shape as the other chip visibility blocks, using slot 7 for chip5.
            if ((dirtyFlags & 0x30080L) != 0) {
                    // read viewModel.chip5Vis
                    viewModelChip5Vis = null;
                if (viewModel != null) {
                    // read viewModel.getChip5Vis()
                    viewModelChip5Vis = viewModel.getChip5Vis();
                }
                updateLiveDataRegistration(7, viewModelChip5Vis);


                if (viewModelChip5Vis != null) {
                    // read viewModel.chip5Vis.getValue()
                    viewModelChip5VisGetValue = viewModelChip5Vis.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chip5Vis.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelChip5VisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChip5VisGetValue);
            }
            // Slot 8; the text lands on chip2 in the second phase.
            if ((dirtyFlags & 0x30100L) != 0) {
                    // read viewModel.chip2Name
                    viewModelChip2Name = null;
                if (viewModel != null) {
                    // read viewModel.getChip2Name()
                    viewModelChip2Name = viewModel.getChip2Name();
                }
                updateLiveDataRegistration(8, viewModelChip2Name);


                if (viewModelChip2Name != null) {
                    // read viewModel.chip2Name.getValue()
                    viewModelChip2NameGetValue = viewModelChip2Name.getValue();
                }
            }
            // A null value here unboxes to 0, which leaves the title visible.
            if ((dirtyFlags & 0x30200L) != 0) {
                    // read viewModel.entryTitleVisibility
                    viewModelEntryTitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getEntryTitleVisibility()
                    viewModelEntryTitleVisibility = viewModel.getEntryTitleVisibility();
                }
                updateLiveDataRegistration(9, viewModelEntryTitleVisibility);


                if (viewModelEntryTitleVisibility != null) {
                    // read viewModel.entryTitleVisibility.getValue()
                    viewModelEntryTitleVisibilityGetValue = viewModelEntryTitleVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.entryTitleVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntryTitleVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEntryTitleVisibilityGetValue);
            }
            // Slot 10; the text lands on chip3.
            if ((dirtyFlags & 0x30400L) != 0) {
                    // read viewModel.chip3Name
                    viewModelChip3Name = null;
                if (viewModel != null) {
                    // read viewModel.getChip3Name()
                    viewModelChip3Name = viewModel.getChip3Name();
                }
                updateLiveDataRegistration(10, viewModelChip3Name);


                if (viewModelChip3Name != null) {
                    // read viewModel.chip3Name.getValue()
                    viewModelChip3NameGetValue = viewModelChip3Name.getValue();
                }
            }
            // Slot 11; the message text lands on messageTextView.
            if ((dirtyFlags & 0x30800L) != 0) {
                    // read viewModel.entryMessage
                    viewModelEntryMessage = null;
                if (viewModel != null) {
                    // read viewModel.getEntryMessage()
                    viewModelEntryMessage = viewModel.getEntryMessage();
                }
                updateLiveDataRegistration(11, viewModelEntryMessage);


                if (viewModelEntryMessage != null) {
                    // read viewModel.entryMessage.getValue()
                    viewModelEntryMessageGetValue = viewModelEntryMessage.getValue();
                }
            }
            // Governs the whole chip group; the individual chip visibilities under bits 0, 6, 7,
            // 13 and 14 apply inside it.
            if ((dirtyFlags & 0x31000L) != 0) {
                    // read viewModel.attachmentGrid
                    viewModelAttachmentGrid = null;
                if (viewModel != null) {
                    // read viewModel.getAttachmentGrid()
                    viewModelAttachmentGrid = viewModel.getAttachmentGrid();
                }
                updateLiveDataRegistration(12, viewModelAttachmentGrid);


                if (viewModelAttachmentGrid != null) {
                    // read viewModel.attachmentGrid.getValue()
                    viewModelAttachmentGridGetValue = viewModelAttachmentGrid.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentGrid.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAttachmentGridGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentGridGetValue);
            }
            // Slot 13; applied to chip1.
            if ((dirtyFlags & 0x32000L) != 0) {
                    // read viewModel.chip1Vis
                    viewModelChip1Vis = null;
                if (viewModel != null) {
                    // read viewModel.getChip1Vis()
                    viewModelChip1Vis = viewModel.getChip1Vis();
                }
                updateLiveDataRegistration(13, viewModelChip1Vis);


                if (viewModelChip1Vis != null) {
                    // read viewModel.chip1Vis.getValue()
                    viewModelChip1VisGetValue = viewModelChip1Vis.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chip1Vis.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelChip1VisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChip1VisGetValue);
            }
            // Slot 14; applied to chip4.
            if ((dirtyFlags & 0x34000L) != 0) {
                    // read viewModel.chip4Vis
                    viewModelChip4Vis = null;
                if (viewModel != null) {
                    // read viewModel.getChip4Vis()
                    viewModelChip4Vis = viewModel.getChip4Vis();
                }
                updateLiveDataRegistration(14, viewModelChip4Vis);


                if (viewModelChip4Vis != null) {
                    // read viewModel.chip4Vis.getValue()
                    viewModelChip4VisGetValue = viewModelChip4Vis.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chip4Vis.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelChip4VisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChip4VisGetValue);
            }
            // Slot 15; the last property read, its text lands on chip4.
            if ((dirtyFlags & 0x38000L) != 0) {
                    // read viewModel.chip4Name
                    viewModelChip4Name = null;
                if (viewModel != null) {
                    // read viewModel.getChip4Name()
                    viewModelChip4Name = viewModel.getChip4Name();
                }
                updateLiveDataRegistration(15, viewModelChip4Name);


                if (viewModelChip4Name != null) {
                    // read viewModel.chip4Name.getValue()
                    viewModelChip4NameGetValue = viewModelChip4Name.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31000L) != 0) {
            // Applies the group visibility that the read phase computed under the same mask, so a
            // value is never written without having been read in this pass.
            this.attachmentGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAttachmentGridGetValue);
        }
        // Only bit 17 (invalidateAll) gets here; a view-model swap (bit 16 alone) does not
        // reattach the listeners, which stay valid because they read mViewModel when tapped.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.chip1.setOnClickListener(mCallback4);
            this.chip2.setOnClickListener(mCallback5);
            this.chip3.setOnClickListener(mCallback6);
            this.chip4.setOnClickListener(mCallback7);
            this.chip5.setOnClickListener(mCallback8);
            this.downloadButton.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // TextViewBindingAdapter.setText is used instead of a plain setText call so that text
            // equal to what is already shown is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip1, viewModelChip1NameGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Example: with chip1Vis holding 8 and dirtyFlags 0x2000, only this write and no other
            // view update happens in the pass.
            this.chip1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChip1VisGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip2, viewModelChip2NameGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.chip2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChip2VisGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip3, viewModelChip3NameGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.chip3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChip3VisGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip4, viewModelChip4NameGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.chip4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChip4VisGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip5, viewModelChip5NameGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.chip5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChip5VisGetValue);
        }
        // Example: with fullscreenVisibility null, safeUnbox gives 0, so all four overlay views
        // become visible together.
        if ((dirtyFlags & 0x30004L) != 0) {
            this.downloadButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFullscreenVisibilityGetValue);
            this.fullscreenPhotoView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFullscreenVisibilityGetValue);
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFullscreenVisibilityGetValue);
            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFullscreenVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryDate, viewModelEntryDateGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, viewModelEntryMessageGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelEntryTitleGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The title's text and visibility come from two separate LiveData values and can
            // change independently.
            this.titleTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEntryTitleVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer each OnClickListener was built with in the constructor. Ids 1..5
        // map to attachment index sourceId - 1 for chip1..chip5, 6 closes the fullscreen view and
        // 7 downloads; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.showAttachment(0)
                com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read into a local and checked, so a tap that arrives before a view
                // model is set, or after it is cleared, is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // chip1 opens the attachment at index 0.
                    viewModel.showAttachment(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.showAttachment(1)
                com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // chip2 opens the attachment at index 1.
                    viewModel.showAttachment(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.showAttachment(3)
                com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Case 4 comes from chip4 (mCallback7) and opens index 3; the cases appear out
                    // of order, but each id still selects one action.
                    viewModel.showAttachment(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.showAttachment(2)
                com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Case 3 comes from chip3 (mCallback6) and opens index 2.
                    viewModel.showAttachment(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel.showAttachment(4)
                com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // chip5 opens index 4, the last of the five chip slots.
                    viewModel.showAttachment(4);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel.downloadAttachment()
                com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 7 is only attached to downloadButton, which is visible only when
                    // fullscreenVisibility makes it so.
                    viewModel.downloadAttachment();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel.closeFullscreen()
                com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 6 comes from mboundView12, the close button over the fullscreen
                    // photo.
                    viewModel.closeFullscreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chip3Vis
        flag 1 (0x2L): viewModel.chip5Name
        flag 2 (0x4L): viewModel.fullscreenVisibility
        flag 3 (0x8L): viewModel.chip1Name
        flag 4 (0x10L): viewModel.entryTitle
        flag 5 (0x20L): viewModel.entryDate
        flag 6 (0x40L): viewModel.chip2Vis
        flag 7 (0x80L): viewModel.chip5Vis
        flag 8 (0x100L): viewModel.chip2Name
        flag 9 (0x200L): viewModel.entryTitleVisibility
        flag 10 (0x400L): viewModel.chip3Name
        flag 11 (0x800L): viewModel.entryMessage
        flag 12 (0x1000L): viewModel.attachmentGrid
        flag 13 (0x2000L): viewModel.chip1Vis
        flag 14 (0x4000L): viewModel.chip4Vis
        flag 15 (0x8000L): viewModel.chip4Name
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
