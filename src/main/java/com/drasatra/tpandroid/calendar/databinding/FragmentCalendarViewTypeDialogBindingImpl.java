/*
 * Binds the calendar view type dialog to CalendarViewTypeViewModel. On rebind it sets the radio
 * group's checked button from getCheckedButton and routes the group's check changes to
 * onCalendarViewTypeUpdated. Clicks on the TPButton are routed to saveCalendarViewType. No
 * observable fields are registered, so the views follow the view model only when setViewModel or
 * invalidateAll marks mDirtyFlags and executeBindings runs. The class acts as its own
 * click-callback listener: mCallback15 forwards to _internalCallbackOnClick with source id 1.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calendar.BR;
import com.drasatra.tpandroid.calendar.R;

public class FragmentCalendarViewTypeDialogBindingImpl extends FragmentCalendarViewTypeDialogBinding implements com.drasatra.tpandroid.calendar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_view_button, 3);
        sViewsWithIds.put(R.id.week_view_button, 4);
        // The three radio buttons carry no expressions and are located by id into slots 3 to 5;
        // slots 0 to 2 hold the root, the radio group and the button.
        sViewsWithIds.put(R.id.month_view_button, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private OnCheckedChangeListenerImpl mViewModelOnCalendarViewTypeUpdatedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentCalendarViewTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarViewTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.mboundView2.setTag(null);
        this.viewTypeGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.drasatra.tpandroid.calendar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which covers the click-listener branch and, through the 0x3 mask,
                // the radio group branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel viewModel = mViewModel;
        int viewModelCheckedButton = 0;
        OnCheckedChangeListenerImpl viewModelOnCalendarViewTypeUpdatedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkedButton
                    viewModelCheckedButton = viewModel.getCheckedButton();
                    // read (viewModel::onCalendarViewTypeUpdated)
                    viewModelOnCalendarViewTypeUpdatedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mViewModelOnCalendarViewTypeUpdatedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnCalendarViewTypeUpdatedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnCalendarViewTypeUpdatedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
                }
        }
        // Only invalidateAll sets bit 0x2, so the fixed click callback is attached on the first
        // bind and not again when only the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model both values keep their defaults: checked button 0 and a null
            // listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.viewTypeGroup, viewModelCheckedButton);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.viewTypeGroup, viewModelOnCalendarViewTypeUpdatedAndroidWidgetRadioGroupOnCheckedChangeListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no listener at all rather
            // than one that holds no model.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            // value is non-null here because executeBindings installs this instance only after
            // setValue has returned it.
            value.onCalendarViewTypeUpdated(group, checkedId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so a concurrent setViewModel cannot swap it
        // between the null check and the call. sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveCalendarViewType();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
