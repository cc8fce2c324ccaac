/*
 * Connects the date-range dialog layout to a SelectDateRangeDialogViewModel. The view model's four
 * LiveData values (month text, year text, progress visibility and select-enabled flag) are
 * observed, and each change sets one bit in mDirtyFlags. executeBindings later copies only the
 * values whose bits are set into the views. Three click listeners carry ids 1 to 3 and route back
 * through _internalCallbackOnClick to the view model's previous-month, next-month and save
 * actions. The two included layouts, the day-title row and the progress indicator, are
 * invalidated, given the lifecycle owner and rebound together with this binding, so callers only
 * drive the outer binding.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

public class FragmentSelectDateRangeDialogBindingImpl extends FragmentSelectDateRangeDialogBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    /**
     * Include map for mapBindings: view 0 holds the progress-indicator layout at binding slot 8,
     * and view 5 holds the day-title row at slot 7. The 11 is the total slot count, the same count
     * the constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {8},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        sIncludes.setIncludes(5, 
            new String[] {"calendar_day_titles_container"},
            new int[] {7},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.calendar_day_titles_container});
        // These views are found by resource id rather than by binding position: the drag handle
        // lands in slot 9 and the calendar in slot 10, matching the casts passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 9);
        sViewsWithIds.put(R.id.calendar_view, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSelectDateRangeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDateRangeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 handled in
        // onFieldChange (four LiveData slots plus the title-row binding).
        super(bindingComponent, root, 5
            , (com.kizitonwose.calendar.view.CalendarView) bindings[10]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitlesContainerBinding) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[8];
        // Registers the included progress-indicator binding as a child of this one;
        // titlesContainer gets the same registration a few lines below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.titlesContainer);
        setRootTag(root);
        // listeners
        mCallback3 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 3);
        // Each listener carries its source id, which _internalCallbackOnClick switches on: 1 is
        // previous month, 2 is next month and 3 is save.
        mCallback1 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x40 bit set. Every read mask in executeBindings includes 0x40, so the
        // first pass reads all view-model values and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 already causes every branch in
                // executeBindings to run.
                mDirtyFlags = 0x40L;
        }
        // Child bindings keep their own flags, so they are invalidated separately; otherwise the
        // included layouts would keep their old values after a full refresh.
        titlesContainer.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has changes that
        // have not been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlesContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask (0x61, 0x62, 0x64, 0x68). A new view model
            // therefore causes all four LiveData to be fetched again and their observers to be
            // moved to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlesContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 to
        // 3) or slot 4 for the title-row binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectDateEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelYearText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMonthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitlesContainer((com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitlesContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectDateEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectDateEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id
        // returns false, which means no rebind is requested; the three handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlesContainer(com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitlesContainerBinding TitlesContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is set when the title row reports a change, but no mask in
                    // executeBindings tests it; the row refreshes itself through executeBindingsOn
                    // at the end of each pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectDateEnabled = null;
        java.lang.Integer viewModelProgressBarVisibilityGetValue = null;
        java.lang.String viewModelMonthText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDateEnabled = false;
        java.lang.String viewModelYearText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressBarVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthText1 = null;
        com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYearText1 = null;

        // 0x6f is every bit except 0x10. For example, a monthText change alone gives 0x08, which
        // passes this check and then enters only the 0x68 branch below.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectDateEnabled
                    viewModelSelectDateEnabled = viewModel.getSelectDateEnabled();
                }
                // Points observer slot 0 at the current LiveData; with a null view model the
                // LiveData reference is null as well.
                updateLiveDataRegistration(0, viewModelSelectDateEnabled);


                // safeUnbox turns a null Boolean into false, so the save button stays disabled
                // while the LiveData holds no value.
                if (viewModelSelectDateEnabled != null) {
                    // read viewModel.selectDateEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDateEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectDateEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearText
                    viewModelYearText1 = viewModel.getYearText();
                }
                updateLiveDataRegistration(1, viewModelYearText1);


                // A null view model or null LiveData leaves the text null, and the TextView below
                // is then set to that null text.
                if (viewModelYearText1 != null) {
                    // read viewModel.yearText.getValue()
                    viewModelYearText = viewModelYearText1.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                updateLiveDataRegistration(2, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.getValue()
                    viewModelProgressBarVisibilityGetValue = viewModelProgressBarVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthText
                    viewModelMonthText1 = viewModel.getMonthText();
                }
                updateLiveDataRegistration(3, viewModelMonthText1);


                if (viewModelMonthText1 != null) {
                    // read viewModel.monthText.getValue()
                    viewModelMonthText = viewModelMonthText1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the boxed Integer straight to the included progress-indicator binding, so a
            // null value reaches it whenever the LiveData is unset.
            this.mboundView01.setVisibility(viewModelProgressBarVisibilityGetValue);
        }
        // Listeners are set only on a full invalidation (0x40), not on each value change, since
        // the callback objects are fixed at construction.
        if ((dirtyFlags & 0x40L) != 0) {

            // Image 1 steps back a month, image 4 steps forward and button 6 saves the range.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMonthText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelYearText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The enabled state is refreshed when selectDateEnabled, the view model or the whole
            // binding is invalidated (mask 0x61).
            this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDateEnabled);
        }
        // Child bindings run after the outer views are set, and each one applies only its own
        // pending changes.
        executeBindingsOn(titlesContainer);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, and each case skips its call when that local is
        // null, so clicks before setViewModel, or after it is set to null, do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.goToPreviousMonth()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToPreviousMonth();
                }
                break;
            }
            case 2: {
                // viewModel.goToNextMonth()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToNextMonth();
                }
                break;
            }
            case 3: {
                // viewModel.saveDateRange()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveDateRange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectDateEnabled
        flag 1 (0x2L): viewModel.yearText
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel.monthText
        flag 4 (0x10L): titlesContainer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
