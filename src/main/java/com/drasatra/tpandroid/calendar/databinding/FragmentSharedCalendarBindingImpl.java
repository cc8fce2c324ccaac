/*
 * Binds the shared calendar fragment layout to a SharedCalendarViewModel. Three LiveData values
 * from the view model drive the month title, a current-view label and the visibility of the
 * empty-state views, and six clickable views pass taps on to view-model methods. State changes
 * from setViewModel, from LiveData changes through onFieldChange, and from invalidateAll are
 * recorded as bits in mDirtyFlags, and each is followed by a rebind request. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Each LiveData is
 * observed under a local field id from 0 to 2, which ties the updateLiveDataRegistration calls to
 * the cases in onFieldChange.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calendar.BR;
import com.drasatra.tpandroid.calendar.R;

/**
 * Implements the callback Listener so every OnClickListener built in the constructor can route its
 * click back to _internalCallbackOnClick with its own source id.
 */
public class FragmentSharedCalendarBindingImpl extends FragmentSharedCalendarBinding implements com.drasatra.tpandroid.calendar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to slots 11 to 14 of the bindings
        // array, so mapBindings puts them where the constructor's casts expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.options_background, 11);
        sViewsWithIds.put(R.id.title_background, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Each callback carries a source id that differs from the digit in its field name: mCallback4
     * has id 1, mCallback5 has id 2, and so on up to mCallback9 with id 6.
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10
     * alone. The bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, indices 0 to 14, which
     * the private constructor then unpacks.
     */
    public FragmentSharedCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSharedCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding observes, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find each view, and setRootTag then
        // marks root as owned by this binding.
        this.calendarButton.setTag(null);
        this.createEventFab.setTag(null);
        this.currentMonthTextView.setTag(null);
        this.deleteButton.setTag(null);
        // Slots 1, 2, 7 and 8 are bound views held only by this class, so they are cast here
        // rather than passed to the superclass constructor.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.noEventsTextView.setTag(null);
        this.parent.setTag(null);
        this.previousMonthButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a LiveData change that has not been applied
        // yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentViewText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthYearText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers sets its own bit (0x1, 0x2 or 0x4) only for BR._all, the field id
     * a LiveData change arrives with. Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelCurrentViewText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentViewText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthYearText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMonthYearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonthYearTextGetValue = null;
        java.lang.Integer viewModelEmptyViewVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentViewText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMonthYearText = null;
        com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyViewVisibility = null;
        java.lang.Integer viewModelCurrentViewTextGetValue = null;
        int viewModelEmptyViewVisibilityGetValueViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so currentViewText is re-read after invalidateAll, after a
            // new view model, or after its own change. Registration runs even with a null
            // LiveData, which drops any observer still attached to a previous view model's
            // LiveData.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentViewText
                        viewModelCurrentViewText = viewModel.getCurrentViewText();
                    }
                    updateLiveDataRegistration(0, viewModelCurrentViewText);


                    if (viewModelCurrentViewText != null) {
                        // read viewModel.currentViewText.getValue()
                        viewModelCurrentViewTextGetValue = viewModelCurrentViewText.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the same rule as above for monthYearText.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthYearText
                        viewModelMonthYearText = viewModel.getMonthYearText();
                    }
                    updateLiveDataRegistration(1, viewModelMonthYearText);


                    if (viewModelMonthYearText != null) {
                        // read viewModel.monthYearText.getValue()
                        viewModelMonthYearTextGetValue = viewModelMonthYearText.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. safeUnbox below turns a null Integer into 0, which equals
            // View.VISIBLE, so with no view model or no value yet the empty-state views are shown.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisibility
                        viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelEmptyViewVisibility);


                    if (viewModelEmptyViewVisibility != null) {
                        // read viewModel.emptyViewVisibility.getValue()
                        viewModelEmptyViewVisibilityGetValue = viewModelEmptyViewVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyViewVisibility.getValue())
                    viewModelEmptyViewVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisibilityGetValue);
            }
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the constructor's bind and
        // after later invalidateAll calls, never on a view-model change. Each dispatcher reads
        // mViewModel at click time, so it does not need reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            // Wiring by source id: calendarButton uses 3 for onCalendarClicked, createEventFab
            // uses 6 for onCreateEventButtonClicked, and deleteButton uses 2 for
            // showDeletedEvents. mboundView1 uses 1 for onViewTypeClicked, mboundView7 uses 5 for
            // onNextMonthClicked, and previousMonthButton uses 4 for onPreviousMonthClicked.
            this.calendarButton.setOnClickListener(mCallback6);
            this.createEventFab.setOnClickListener(mCallback9);
            this.deleteButton.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback8);
            this.previousMonthButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null month-year value is passed through unchanged to the library's String adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentMonthTextView, viewModelMonthYearTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The app's own setText adapter takes the Integer value, which is null when there is
            // no view model or no value yet.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.mboundView2, viewModelCurrentViewTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Image and text share one visibility int, so they always show or hide together.
            this.mboundView8.setVisibility(viewModelEmptyViewVisibilityGetValueViewVISIBLEViewGONE);
            this.noEventsTextView.setVisibility(viewModelEmptyViewVisibilityGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewTypeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDeletedEvents();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCalendarClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPreviousMonthClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextMonthClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCreateEventButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.currentViewText
        flag 1 (0x2L): viewModel.monthYearText
        flag 2 (0x4L): viewModel.emptyViewVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
