/*
 * Drives fragment_journal from JournalViewModel. entryCount fills the totalCount text and
 * entryCountVisibility shows or hides that text. The search state's empty-state visibility shows
 * or hides the new-entry button, and a click on that button calls onNewEntryClicked. Each input
 * owns one bit of mDirtyFlags: setters and LiveData changes set bits and request a rebind, and
 * executeBindings recomputes only the groups whose masks they hit. The included empty view is a
 * child binding whose invalidation, lifecycle owner and pending state follow this one, and it is
 * executed at the end of every pass.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.journal.BR;
import com.drasatra.tpandroid.journal.generated.callback.OnClickListener;

public class FragmentJournalBindingImpl extends FragmentJournalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are mapped. The empty_view include sits at index 3 under the root at index 0,
        // which is why the constructor casts bindings[3] to EmptyViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {R.layout.empty_view});
        // The swipe-refresh and recycler views are never touched by executeBindings. They are
        // mapped by id alone, into indexes 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.journal.R.id.journal_swipe_refresh, 4);
        sViewsWithIds.put(com.drasatra.tpandroid.journal.R.id.journal_recyclerview, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentJournalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: entryCount, searchState, entryCountVisibility and the
        // included binding, which are slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            );
        this.constraintLayout.setTag(null);
        // Marks emptyJournalView as a child of this binding; executeBindingsOn then rebinds it at
        // the end of each pass.
        setContainedBinding(this.emptyJournalView);
        this.newEntryFab.setTag(null);
        this.totalCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, and it is in every mask executeBindings uses (0x31, 0x32,
                // 0x34 and 0x20). That one bit therefore forces all groups plus the one-time setup
                // of the empty view and the click listener.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full refresh reaches its views as well.
        emptyJournalView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty flags still reports pending bindings while the included empty
        // view has unapplied changes.
        if (emptyJournalView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in the masks 0x31, 0x32 and 0x34, so a new model makes the next pass
            // re-read all three LiveData values and re-register their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe LiveData under the same
        // lifecycle.
        emptyJournalView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the ones passed to updateLiveDataRegistration in executeBindings, and
        // slot 3 is the included binding. Each slot raises its own dirty bit, 0x1 through 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntryCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchState((androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState>) object, fieldId);
            case 2 :
                return onChangeViewModelEntryCountVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEmptyJournalView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntryCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEntryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState> ViewModelSearchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryCountVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEntryCountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyJournalView(com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding EmptyJournalView, int fieldId) {
        // Flag 3 lies outside every mask in executeBindings, so a change in the child only marks
        // work as pending. The child itself is applied by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model or a null value, both visibility ints stay 0, the value of View.VISIBLE,
        // so the button and the total text are shown.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEntryCountVisibilityGetValue = 0;
        int viewModelSearchStateGetValueGetEmptyStateVisibility = 0;
        com.drasatra.tpandroid.utilities.view.SearchResultState viewModelSearchStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEntryCountVisibility = null;
        com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEntryCount = null;
        java.lang.Integer viewModelEntryCountGetValue = null;
        java.lang.Integer viewModelEntryCountVisibilityGetValue = null;
        android.graphics.drawable.Drawable emptyJournalVieIconResIdAndroidxAppcompatContentResResourcesCompatGetDrawable = null;
        com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding emptyJournalView = this.emptyJournalView;
        androidx.lifecycle.LiveData<com.drasatra.tpandroid.utilities.view.SearchResultState> viewModelSearchState = null;
        java.lang.String tpandroidJournalDatabindingTotalCountTotalCountResourcesGetStringTotalCountViewModelEntryCo = null;

        // 0x37 is the union of the three group masks. Flag 3 alone (0x8) fails this test and skips
        // every model read.
        if ((dirtyFlags & 0x37L) != 0) {


            // This is the count-text group. After only entryCount changes, dirtyFlags is 0x1: 0x1
            // & 0x31 is nonzero, so this group runs, while 0x1 & 0x32 and 0x1 & 0x34 are 0, so the
            // other views keep their old state.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entryCount
                        viewModelEntryCount = viewModel.getEntryCount();
                    }
                    updateLiveDataRegistration(0, viewModelEntryCount);


                    if (viewModelEntryCount != null) {
                        // read viewModel.entryCount.getValue()
                        viewModelEntryCountGetValue = viewModelEntryCount.getValue();
                    }
                    // read @string/total_count
                    tpandroidJournalDatabindingTotalCountTotalCountResourcesGetStringTotalCountViewModelEntryCo = totalCount.getResources().getString(com.drasatra.tpandroid.journal.R.string.total_count, viewModelEntryCountGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchState
                        viewModelSearchState = viewModel.getSearchState();
                    }
                    // Re-registering on each pass points slot 1 at the current model's
                    // searchState, so onFieldChange hears that LiveData.
                    updateLiveDataRegistration(1, viewModelSearchState);


                    if (viewModelSearchState != null) {
                        // read viewModel.searchState.getValue()
                        viewModelSearchStateGetValue = viewModelSearchState.getValue();
                    }


                    if (viewModelSearchStateGetValue != null) {
                        // read viewModel.searchState.getValue().getEmptyStateVisibility()
                        viewModelSearchStateGetValueGetEmptyStateVisibility = viewModelSearchStateGetValue.getEmptyStateVisibility();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entryCountVisibility
                        viewModelEntryCountVisibility = viewModel.getEntryCountVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelEntryCountVisibility);


                    if (viewModelEntryCountVisibility != null) {
                        // read viewModel.entryCountVisibility.getValue()
                        viewModelEntryCountVisibilityGetValue = viewModelEntryCountVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.entryCountVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEntryCountVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEntryCountVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The drawable is loaded through AppCompatResources with the root's context and then
            // handed to the included binding's variables.
            emptyJournalVieIconResIdAndroidxAppcompatContentResResourcesCompatGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_journal_padded);
            this.emptyJournalView.setIconResId(emptyJournalVieIconResIdAndroidxAppcompatContentResResourcesCompatGetDrawable);
            this.emptyJournalView.setTextResId(getRoot().getResources().getString(com.drasatra.tpandroid.journal.R.string.no_results));
            this.emptyJournalView.setTitleResId(getRoot().getResources().getString(com.drasatra.tpandroid.journal.R.string.no_results));
            this.newEntryFab.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The button follows the search state's empty-state visibility, not the entry count.
            this.newEntryFab.setVisibility(viewModelSearchStateGetValueGetEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCount, tpandroidJournalDatabindingTotalCountTotalCountResourcesGetStringTotalCountViewModelEntryCo);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.totalCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEntryCountVisibilityGetValue);
        }
        // Runs after this binding's own views are set, so the empty-view variables assigned above
        // are applied in the same pass.
        executeBindingsOn(emptyJournalView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The model is read at click time, so a click goes to whichever model is set then and is
        // dropped when none is. sourceId is not consulted because there is only one callback.
        com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onNewEntryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entryCount
        flag 1 (0x2L): viewModel.searchState
        flag 2 (0x4L): viewModel.entryCountVisibility
        flag 3 (0x8L): emptyJournalView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
