/*
 * Binds the call list screen to PhoneCallListViewModel. One visibility value from searchState
 * drives both the chip group and the start-call button. The included empty view gets a fixed icon
 * and title, and the TPButton in slot 2 calls attemptJoinCall on click. State lives in the
 * mDirtyFlags bitmask, guarded by synchronizing on this. Invalidation, pending-binding checks,
 * lifecycle owner and each binding pass are forwarded to the nested emptyListView binding, so the
 * two stay in step.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.calling.BR;
import com.drasatra.tpandroid.calling.generated.callback.OnClickListener;
import com.drasatra.tpandroid.core.ui.R;

public class FragmentPhoneCallListBindingImpl extends FragmentPhoneCallListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 matches the bindings array size. The include of layout empty_view sits under the
        // root view (index 0) and is given slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {4},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.guideline, 5);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.chip_scroll_view, 6);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.button_all, 7);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.button_phone, 8);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.button_video, 9);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.button_voicemail, 10);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.swipe_refresh, 11);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.call_list_recycler_view, 12);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.active_call_layout, 13);
        sViewsWithIds.put(com.drasatra.tpandroid.calling.R.id.start_video_call_button, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentPhoneCallListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold bound views and the include; slots 5 to 14 hold the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCallListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 is searchState and 1 is the included emptyListView, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        this.callChipLayout.setTag(null);
        // Links the nested binding to this one so this binding drives its rebinds.
        setContainedBinding(this.emptyListView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.mboundView2.setTag(null);
        this.startCallButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the parent also invalidates the included binding, so a full refresh reaches
        // the empty view.
        emptyListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still has work pending when only the nested binding is dirty.
        if (emptyListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xd, so a new view model causes searchState to be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this one.
        emptyListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchState((androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState>) object, fieldId);
            case 1 :
                // The cast holds because slot 1 is the nested binding.
                return onChangeEmptyListView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState> ViewModelSearchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyListView(com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding EmptyListView, int fieldId) {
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
            // Taking and clearing under the lock keeps bits set mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.utilities.view.SearchResultState viewModelSearchStateGetValue = null;
        int viewModelSearchStateGetValueGetEmptyStateVisibility = 0;
        com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState> viewModelSearchState = null;

        // A report from emptyListView alone (0x2) passes this check but matches no inner mask, so
        // only executeBindingsOn below does any work.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchState
                        viewModelSearchState = viewModel.getSearchState();
                    }
                    // Called even with null, so observing a replaced view model's LiveData stops.
                    updateLiveDataRegistration(0, viewModelSearchState);


                    if (viewModelSearchState != null) {
                        // read viewModel.searchState.getValue()
                        viewModelSearchStateGetValue = viewModelSearchState.getValue();
                    }


                    // Stays 0 when there is no view model, state or value. 0 is View.VISIBLE, so
                    // the chips and start-call button then show.
                    if (viewModelSearchStateGetValue != null) {
                        // read viewModel.searchState.getValue().getEmptyStateVisibility()
                        viewModelSearchStateGetValueGetEmptyStateVisibility = viewModelSearchStateGetValue.getEmptyStateVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views get the same value, so they are shown or hidden together.
            this.callChipLayout.setVisibility(viewModelSearchStateGetValueGetEmptyStateVisibility);
            this.startCallButton.setVisibility(viewModelSearchStateGetValueGetEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Unqualified R here is the core ui module's R, so the drawable comes from there,
            // while the title string uses the calling module's R; both are set only on 0x8.
            this.emptyListView.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_accountable_calling_outline));
            this.emptyListView.setTitleResId(getRoot().getResources().getString(com.drasatra.tpandroid.calling.R.string.no_call_activity));
            this.mboundView2.setOnClickListener(mCallback14);
        }
        // Runs on every pass, after this binding has pushed its values into the nested binding.
        executeBindingsOn(emptyListView);
    }
    /**
     * Only one click callback exists, so sourceId is not checked; with no view model the click is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.attemptJoinCall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchState
        flag 1 (0x2L): emptyListView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
