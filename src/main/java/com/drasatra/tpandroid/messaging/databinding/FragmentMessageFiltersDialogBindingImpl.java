/*
 * Connects the filter dialog's views to a MessageFiltersViewModel and keeps them in step with it.
 * The constructor takes views from the inflated hierarchy, clears their tags, creates eight
 * numbered callbacks and marks everything dirty. LiveData changes and setViewModel set bits in
 * mDirtyFlags. executeBindings takes those bits and re-reads only the affected view-model values,
 * moving the LiveData observers as it goes, then writes visibility, text and checked-button state.
 * Clicks and radio selections come back through the two _internalCallback methods. These dispatch
 * by callback id to view-model handlers and do nothing while no view model is set.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.BR;
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.generated.callback.OnCheckedChangeListener;
import com.drasatra.tpandroid.messaging.generated.callback.OnClickListener;

/**
 * One object serves as the target for every click and checked-change callback, so each callback is
 * told apart only by the integer source id it was created with.
 */
public class FragmentMessageFiltersDialogBindingImpl extends FragmentMessageFiltersDialogBinding implements com.drasatra.tpandroid.messaging.generated.callback.OnClickListener.Listener, com.drasatra.tpandroid.messaging.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only are placed at slots 12 to 18 of the bindings array, after the
        // tagged views in slots 0 to 11. The constructor passes them to the superclass but never
        // binds data to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 12);
        sViewsWithIds.put(R.id.scrollable_content, 13);
        sViewsWithIds.put(R.id.filter_by_message, 14);
        sViewsWithIds.put(R.id.filter_by_attachment, 15);
        sViewsWithIds.put(R.id.sort_by_relevance, 16);
        sViewsWithIds.put(R.id.sort_by_newest, 17);
        sViewsWithIds.put(R.id.sort_by_oldest, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 has no public field, yet its visibility follows searchTermAvailability together with
     * allowAll and sortingOptions.
     */
    @NonNull
    private final TPTextView mboundView10;

    /**
     * mapBindings walks the root and fills a 19-slot array: 12 tagged views plus the 7 id-only
     * views from sViewsWithIds.
     */
    public FragmentMessageFiltersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMessageFiltersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which are localFieldId 0 to 5 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[11]
            );
        // Each view's tag is cleared once it has been captured into a field, because the tag was
        // needed only to locate it during mapBindings.
        this.allowAll.setTag(null);
        this.applyButton.setTag(null);
        this.contentFilters.setTag(null);
        this.filterBySubject.setTag(null);
        this.filterFromMe.setTag(null);
        this.filterToMe.setTag(null);
        this.filterUnread.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.metaFilters.setTag(null);
        this.resetButton.setTag(null);
        this.sortingOptions.setTag(null);
        // setRootTag associates this binding with the root view, so later bind calls on the same
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 6);
        // The number passed to each callback is the id the dispatch switches use: 1, 2, 5, 6 and 7
        // are clicks, and 3, 4 and 8 are checked changes.
        mCallback2 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.drasatra.tpandroid.messaging.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback4 = new com.drasatra.tpandroid.messaging.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback7 = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.drasatra.tpandroid.messaging.generated.callback.OnCheckedChangeListener(this, 3);
        // Sets flag 0x80, so the first executeBindings reads every property and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the flags rather than adding to them; 0x80 alone is enough
        // because every read and apply mask includes it. For example, 0x80 & 0xc1 = 0x80, which is
        // non-zero.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a fresh 0x40 from setViewModel, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel ViewModel) {
        // The field is assigned before the lock. Flag 0x40 is part of every property mask (0xc1,
        // 0xc2, ..., 0xe0), so a new view model re-reads all properties. It leaves out 0x80, so
        // listeners are not reinstalled, because the callbacks read mViewModel when the event
        // occurs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 to 5 map to dirty
        // bits 0x1 to 0x20, and an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubjectOptionText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchTermAvailability((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckedMetaFilter((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckedContentFilter((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckedSortingCategory((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets the bit and returns true. Any other field id is
     * ignored. The five handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelUnreadVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUnreadVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectOptionText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubjectOptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTermAvailability(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSearchTermAvailability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedMetaFilter(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedMetaFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedContentFilter(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedContentFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedSortingCategory(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedSortingCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a change that arrives during
        // this pass sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay 0 or null when the view model or a LiveData is null; safeUnbox also
        // turns a null value into 0, which for setVisibility is View.VISIBLE.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadVisibilityGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTermAvailabilityGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedMetaFilterGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubjectOptionText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedMetaFilter = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResetVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSearchTermAvailability = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUnreadVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedContentFilter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedSortingCategory = null;
        com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedContentFilterGetValue = 0;
        java.lang.Integer viewModelSubjectOptionTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedSortingCategoryGetValue = 0;

        // 0xff covers all eight flags. Each block's mask is its own property bit plus 0x40 (view
        // model) plus 0x80 (everything). For example, checkedContentFilter uses 0x10 | 0x40 | 0x80
        // = 0xd0.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadVisibility
                        viewModelUnreadVisibility = viewModel.getUnreadVisibility();
                    }
                    // Registration moves the observer on slot 0 to the current LiveData, or drops
                    // it when null, so later value changes arrive as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelUnreadVisibility);


                    // read ViewModel.unreadVisibility.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadVisibility != null ? viewModelUnreadVisibility.getValue() : null);
                }
            // The subject text stays a boxed Integer without safeUnbox, so a null value reaches
            // setText as null rather than 0.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectOptionText
                        viewModelSubjectOptionText = viewModel.getSubjectOptionText();
                    }
                    updateLiveDataRegistration(1, viewModelSubjectOptionText);


                    // read ViewModel.subjectOptionText.getValue()
                    viewModelSubjectOptionTextGetValue = viewModelSubjectOptionText != null ? viewModelSubjectOptionText.getValue() : null;
                }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchTermAvailability
                        viewModelSearchTermAvailability = viewModel.getSearchTermAvailability();
                    }
                    updateLiveDataRegistration(2, viewModelSearchTermAvailability);


                    // read ViewModel.searchTermAvailability.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTermAvailabilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchTermAvailability != null ? viewModelSearchTermAvailability.getValue() : null);
                }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedMetaFilter
                        viewModelCheckedMetaFilter = viewModel.getCheckedMetaFilter();
                    }
                    updateLiveDataRegistration(3, viewModelCheckedMetaFilter);


                    // read ViewModel.checkedMetaFilter.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedMetaFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedMetaFilter != null ? viewModelCheckedMetaFilter.getValue() : null);
                }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedContentFilter
                        viewModelCheckedContentFilter = viewModel.getCheckedContentFilter();
                    }
                    updateLiveDataRegistration(4, viewModelCheckedContentFilter);


                    // read ViewModel.checkedContentFilter.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedContentFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedContentFilter != null ? viewModelCheckedContentFilter.getValue() : null);
                }
            // resetVisibility is read through a plain int getter, not LiveData, and nothing is
            // registered for it. It is refreshed only when the view model is set or everything is
            // invalidated (0xc0), never by a change of its own.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetVisibility
                        androidxDatabindingViewDataBindingSafeUnboxViewModelResetVisibility = viewModel.getResetVisibility();
                    }
                }
            // 0xe0 = 0x20 (sorting category) | 0x40 | 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedSortingCategory
                        viewModelCheckedSortingCategory = viewModel.getCheckedSortingCategory();
                    }
                    updateLiveDataRegistration(5, viewModelCheckedSortingCategory);


                    // read ViewModel.checkedSortingCategory.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedSortingCategoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedSortingCategory != null ? viewModelCheckedSortingCategory.getValue() : null);
                }
        }

        // The write phase repeats the read masks, so a view is written only in a pass where its
        // value was just re-read.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.allowAll.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTermAvailabilityGetValueViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTermAvailabilityGetValueViewVISIBLEViewGONE);
            this.sortingOptions.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTermAvailabilityGetValueViewVISIBLEViewGONE);
        }
        // Listeners are installed only on a full invalidation pass, because the callback objects
        // are final and do not depend on which view model is set.
        if ((dirtyFlags & 0x80L) != 0) {

            this.applyButton.setOnClickListener(mCallback2);
            // The null third argument means only the checked-change callback is attached, with no
            // attribute-change listener.
            RadioGroupBindingAdapter.setListeners(this.contentFilters, mCallback3, null);
            // The from-me, to-me and unread buttons get their own click callbacks (6, 7 and 5).
            // The metaFilters group also reports checked changes through callback 4.
            this.filterFromMe.setOnClickListener(mCallback6);
            this.filterToMe.setOnClickListener(mCallback7);
            this.filterUnread.setOnClickListener(mCallback5);
            RadioGroupBindingAdapter.setListeners(this.metaFilters, mCallback4, null);
            this.resetButton.setOnClickListener(mCallback1);
            RadioGroupBindingAdapter.setListeners(this.sortingOptions, mCallback8, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The stored integer is passed as the id of the radio button to check in the group.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.contentFilters, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedContentFilterGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The text goes through a shared binding adapter that takes the boxed Integer, which
            // may be null.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.filterBySubject, viewModelSubjectOptionTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.filterUnread.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.metaFilters, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedMetaFilterGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Written only on passes that include 0x40 or 0x80, matching the read block above.
            this.resetButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResetVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.sortingOptions, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedSortingCategoryGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mViewModel is read when the event occurs, so clicks before setViewModel, or after a null
        // view model is set, are dropped. Cases 5 to 7 pass a fixed button id rather than anything
        // taken from the clicked view.
        com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1 :
                if (viewModel != null) {
                    viewModel.onResetButtonClick();
                }
                break;
            case 2 :
                if (viewModel != null) {
                    viewModel.onApplyButtonClick();
                }
                break;
            case 5 :
                if (viewModel != null) {
                    viewModel.onMetaFilterClick(R.id.filter_unread);
                }
                break;
            case 6 :
                if (viewModel != null) {
                    viewModel.onMetaFilterClick(R.id.filter_from_me);
                }
                break;
            case 7 :
                if (viewModel != null) {
                    viewModel.onMetaFilterClick(R.id.filter_to_me);
                }
                break;
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
        // callbackArg_1 is the id of the newly checked button reported by the RadioGroup. It goes
        // to the content (3), meta (4) or sorting (8) handler.
        com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 3 :
                if (viewModel != null) {
                    viewModel.onContentFilterSelect(callbackArg_1);
                }
                break;
            case 4 :
                if (viewModel != null) {
                    viewModel.onMetaFilterSelect(callbackArg_1);
                }
                break;
            case 8 :
                if (viewModel != null) {
                    viewModel.onSortingOptionSelect(callbackArg_1);
                }
                break;
        }
    }
    /**
     * Created once in the constructor. Their ids must match the cases in the two dispatch methods,
     * or events reach the wrong handler or none.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final RadioGroup.OnCheckedChangeListener mCallback8;
    private final RadioGroup.OnCheckedChangeListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final RadioGroup.OnCheckedChangeListener mCallback3;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadVisibility
        flag 1 (0x2L): viewModel.subjectOptionText
        flag 2 (0x4L): viewModel.searchTermAvailability
        flag 3 (0x8L): viewModel.checkedMetaFilter
        flag 4 (0x10L): viewModel.checkedContentFilter
        flag 5 (0x20L): viewModel.checkedSortingCategory
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
