/*
 * Binds two LiveData values of a BuyMinutesViewModel to the view. availableMinutes becomes the
 * text of a TPTextView, and loadingVisibility is passed to an included progress indicator binding.
 * Changes set bits in mDirtyFlags: 0x1 for minutes, 0x2 for visibility, 0x4 for the view model and
 * 0x8 for a full invalidate. executeBindings consumes those bits. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one, so both stay in step.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

public class FragmentBuyMinutesBindingImpl extends FragmentBuyMinutesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized for the four binding slots. Slot 0 (the root)
        // includes linear_progress_indicator, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {2},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        sViewsWithIds = new SparseIntArray();
        // The product list is found by id into slot 3. The text view in slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(R.id.minute_product_list, 3);
    }
    // views
    @NonNull
    private final com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;

    public FragmentBuyMinutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBuyMinutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one each for availableMinutes and loadingVisibility. The root in slot
        // 0 becomes the base class's parent field.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.mboundView0 = (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[2];
        // Registers the included progress binding as contained in this one. That binding then
        // belongs to this binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full invalidate refreshes the whole tree.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the included binding counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, 0xd and 0xe, so a new view model re-reads both LiveData
            // values and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData bindings observe under the
        // same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is availableMinutes and case 1 is loadingVisibility, matching the ids given to
        // updateLiveDataRegistration. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvailableMinutes, int fieldId) {
        // Only a BR._all change sets flag 0x1 and returns true, which asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvailableMinutes = null;
        com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        java.lang.String viewModelAvailableMinutesGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is minutes 0x1, plus view model 0x4, plus invalidate 0x8. Example: if only
            // visibility changed, dirty is 0x2. Then 0x2 & 0xd is 0, so this block is skipped, and
            // 0x2 & 0xe is 0x2, so the next block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableMinutes
                        viewModelAvailableMinutes = viewModel.getAvailableMinutes();
                    }
                    updateLiveDataRegistration(0, viewModelAvailableMinutes);


                    if (viewModelAvailableMinutes != null) {
                        // read viewModel.availableMinutes.getValue()
                        viewModelAvailableMinutesGetValue = viewModelAvailableMinutes.getValue();
                    }
            }
            // 0xe is visibility 0x2, plus 0x4, plus 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the boxed Integer exactly as read. It is null when the view model, its
            // LiveData or the value is null.
            this.mboundView0.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAvailableMinutesGetValue);
        }
        // Runs the included binding's pending work after its visibility variable has been set in
        // this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableMinutes
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
