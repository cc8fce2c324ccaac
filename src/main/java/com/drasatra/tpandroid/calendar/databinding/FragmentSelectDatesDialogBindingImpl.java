/*
 * Binds the select-dates dialog layout to SelectDatesDialogViewModel. selectDateEnabled sets the
 * TPButton's enabled state, monthText and yearText fill two text views, and progressBarVisibility
 * goes to the included progress indicator. Three click callbacks forward to goToPreviousMonth,
 * goToNextMonth and saveSelectedDate. Each source owns a bit in mDirtyFlags: 0x1 enabled, 0x2
 * year, 0x4 progress, 0x8 month, 0x10 titles container, 0x20 view model, 0x40 full invalidate.
 * Setters and onFieldChange set bits, and executeBindings updates only views whose mask matches.
 * The two included bindings are invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.calendar.BR;
import com.drasatra.tpandroid.core.ui.R;

public class FragmentSelectDatesDialogBindingImpl extends FragmentSelectDatesDialogBinding implements com.drasatra.tpandroid.calendar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11-slot bindings array. View 0 includes linear_progress_indicator, whose
        // binding lands at slot 8; view 5 includes calendar_day_titles_container, whose binding
        // lands at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {8},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        // R here is the imported core.ui R, so the included layout resolves from that module; the
        // ids below use the calendar module's R by full name.
        sIncludes.setIncludes(5, 
            new String[] {"calendar_day_titles_container"},
            new int[] {7},
            new int[] {R.layout.calendar_day_titles_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions: slot 9 is the drag handle and slot 10 the calendar
        // view, both passed to the superclass constructor.
        sViewsWithIds.put(com.drasatra.tpandroid.calendar.R.id.drag_handle, 9);
        sViewsWithIds.put(com.drasatra.tpandroid.calendar.R.id.calendar_view, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries a source id, 1, 2 or 3, that _internalCallbackOnClick switches on to
     * pick the view model method.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectDatesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 6 are the layout's own views, 7 and 8 the included bindings, 9 and 10
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDatesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: ids 0 to 3 for the view model's LiveData and id 4 for the titles
        // container, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.kizitonwose.calendar.view.CalendarView) bindings[10]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitlesContainerBinding) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[8];
        // Links the included binding to this one as its parent, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3];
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
        mCallback3 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x6f). A
                // full invalidate therefore re-reads all four values and attaches the click
                // listeners; the included bindings are invalidated as well.
                mDirtyFlags = 0x40L;
        }
        titlesContainer.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings flushes both
        // of them in the same pass.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four value masks, for example 0x61 = 0x40 | 0x20 | 0x1, so a new view
            // model re-reads every LiveData and moves the observers. Listeners are not reattached
            // because they read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe their own LiveData, so they get the same lifecycle owner
        // as this binding.
        titlesContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids 0 to 3 match the indices passed to updateLiveDataRegistration in
            // executeBindings.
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
        // Only whole-value notifications count; returning true lets the base class request a
        // rebind.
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
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes during the pass set new bits and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressBarVisibilityGetValue = null;
        java.lang.String viewModelYearTextGetValue = null;
        java.lang.String viewModelMonthTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressBarVisibility = null;
        com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYearText = null;
        boolean viewModelSelectDateEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectDateEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthText = null;

        // 0x6f is every bit except 0x10, so a titles-container change alone skips all view model
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 means full invalidate, new view model or enabled change; a year-text change
            // alone (0x2) leaves this block and the button untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectDateEnabled
                        viewModelSelectDateEnabled = viewModel.getSelectDateEnabled();
                    }
                    // Called even with null, dropping the observer on any earlier LiveData. The
                    // value read next goes through safeUnbox, so a missing view model or value
                    // gives false and disables the button.
                    updateLiveDataRegistration(0, viewModelSelectDateEnabled);


                    // read viewModel.selectDateEnabled.getValue()
                    viewModelSelectDateEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectDateEnabled != null ? viewModelSelectDateEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearText
                        viewModelYearText = viewModel.getYearText();
                    }
                    updateLiveDataRegistration(1, viewModelYearText);


                    if (viewModelYearText != null) {
                        // read viewModel.yearText.getValue()
                        viewModelYearTextGetValue = viewModelYearText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Same pattern for progress visibility; with null the old LiveData stops
                    // driving the indicator.
                    updateLiveDataRegistration(2, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.getValue()
                        viewModelProgressBarVisibilityGetValue = viewModelProgressBarVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthText
                        viewModelMonthText = viewModel.getMonthText();
                    }
                    updateLiveDataRegistration(3, viewModelMonthText);


                    if (viewModelMonthText != null) {
                        // read viewModel.monthText.getValue()
                        viewModelMonthTextGetValue = viewModelMonthText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The boxed Integer goes to the included binding's setter, so null is handed on as is
            // instead of being turned into 0.
            this.mboundView01.setVisibility(viewModelProgressBarVisibilityGetValue);
        }
        // Listeners are attached only on a full invalidate, which the constructor's invalidateAll
        // requests once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null month text leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMonthTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelYearTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setEnabled(viewModelSelectDateEnableGetValue);
        }
        // Included bindings run after this binding's own updates, including the visibility just
        // set on the progress indicator.
        executeBindingsOn(titlesContainer);
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was read once into a local, so a concurrent setViewModel cannot null
                // it between the check and the call; without a view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 is the ImageView at slot 1.
                    viewModel.goToPreviousMonth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2 is the ImageView at slot 4.
                    viewModel.goToNextMonth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3 is the TPButton at slot 6, whose enabled state follows
                    // selectDateEnabled.
                    viewModel.saveSelectedDate();
                }
                break;
            }
        }
    }
}
