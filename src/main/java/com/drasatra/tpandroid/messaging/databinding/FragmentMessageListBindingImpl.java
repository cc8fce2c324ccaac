/*
 * Connects the message-list fragment's views to a MessageListViewModel. A bitmask of dirty flags
 * records what has changed, so that executeBindings refreshes only the views that depend on those
 * values. Three LiveData values are observed under local field ids 0, 1 and 3, and the included
 * empty-view binding is handled under id 2. Each change callback sets one bit, and setting a new
 * view model sets a bit that makes all three LiveData values be re-read. Clicks on the
 * reset-filters button and the create-thread button go through numbered callbacks to
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.messaging.BR;
import com.drasatra.tpandroid.messaging.generated.callback.OnClickListener;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per tracked value, as listed in the flag mapping at the end; it starts with every
     * bit set, is replaced by invalidateAll in the constructor, and is only read or written inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Seven binding slots; slot 3, nested in the root view at slot 0, receives the binding of
        // the included empty_view layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0, new String[] {"empty_view"},
                new int[] {3},
                new int[] {com.drasatra.tpandroid.core.ui.R.layout.empty_view});
        // Puts the swipe refresh layout, recycler view and barrier into fixed slots 4, 5 and 6 of
        // the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.messaging.R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(com.drasatra.tpandroid.messaging.R.id.recycler_view, 5);
        sViewsWithIds.put(com.drasatra.tpandroid.messaging.R.id.empty_view_barrier, 6);
    }

    public FragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 7-element array indexed by slot, which
        // the private constructor casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3 in onFieldChange; the slots
        // are passed in the superclass parameter order, e.g. slot 2 is the FAB and slot 1 is the
        // reset-filters button.
        super(bindingComponent, root, 4
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
                , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[3]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                );
        this.createThreadFab.setTag(null);
        // Makes this binding the container of the included empty-view binding, so that binding's
        // rebind requests are routed through this one.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetFilters.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5; every mask tested in executeBindings (0x31, 0x32, 0x38) includes
                // it, so the first pass sets the listeners and icon and also reads all three
                // LiveData values.
                mDirtyFlags = 0x20L;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included empty-view binding also counts as pending, even when this
        // binding's own flags are clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id is reported back as not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.messaging.ui.messagelist.MessageListViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.messaging.ui.messagelist.MessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) appears in the 0x31, 0x32 and 0x38 masks, so a new view model makes
            // the next pass re-read and re-register all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own values, so it is given the same lifecycle owner.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the first argument of updateLiveDataRegistration in
        // executeBindings (0 subtitle, 1 title, 3 reset-filters visibility); an unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyViewSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyViewTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmptyView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelResetFiltersVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyViewSubtitle, int fieldId) {
        // Any field id other than BR._all is ignored; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetFiltersVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResetFiltersVisibility, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyViewSubtitle = null;
        int viewModelResetFiltersVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResetFiltersVisibility = null;
        java.lang.String viewModelEmptyViewSubtitleGetValue = null;
        com.drasatra.tpandroid.messaging.ui.messagelist.MessageListViewModel viewModel = mViewModel;
        java.lang.String viewModelEmptyViewTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyViewTitle = null;
        java.lang.Integer viewModelResetFiltersVisibilityGetValue1 = null;

        // 0x3b covers flags 0, 1, 3, 4 and 5, that is each LiveData value, the view model itself
        // and a full invalidation; flag 2 (the empty view) is left out because it needs no value
        // read here.
        if ((dirtyFlags & 0x3bL) != 0) {

            // 0x31 is flags 0, 4 and 5: the subtitle changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewSubtitle
                        viewModelEmptyViewSubtitle = viewModel.getEmptyViewSubtitle();
                    }
                    // Registers this LiveData under field id 0 so that its changes reach
                    // onChangeViewModelEmptyViewSubtitle; with no view model the LiveData passed
                    // is null.
                    updateLiveDataRegistration(0, viewModelEmptyViewSubtitle);


                    if (viewModelEmptyViewSubtitle != null) {
                        // read viewModel.emptyViewSubtitle.getValue()
                        viewModelEmptyViewSubtitleGetValue = viewModelEmptyViewSubtitle.getValue();
                    }
            }
            // 0x32 is flags 1, 4 and 5: the title, the view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewTitle
                        viewModelEmptyViewTitle = viewModel.getEmptyViewTitle();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyViewTitle);


                    if (viewModelEmptyViewTitle != null) {
                        // read viewModel.emptyViewTitle.getValue()
                        viewModelEmptyViewTitleGetValue = viewModelEmptyViewTitle.getValue();
                    }
            }
            // 0x38 is flags 3, 4 and 5: the reset-filters visibility, the view model or a full
            // invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetFiltersVisibility
                        viewModelResetFiltersVisibility = viewModel.getResetFiltersVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelResetFiltersVisibility);


                    if (viewModelResetFiltersVisibility != null) {
                        // read viewModel.resetFiltersVisibility.getValue()
                        viewModelResetFiltersVisibilityGetValue1 = viewModelResetFiltersVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.resetFiltersVisibility.getValue())
                    viewModelResetFiltersVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetFiltersVisibilityGetValue1);
            }
        }
        // The listeners and the icon never depend on the view model, so they are set only on the
        // flag-5 pass that invalidateAll triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.createThreadFab.setOnClickListener(mCallback11);
            // R here is the imported core.ui R, so the outline icon comes from the core UI
            // resources.
            this.emptyView.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_messages_outline));
            this.resetFilters.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The String read from the LiveData is passed as is, and it is null when there is no
            // view model or no value.
            this.emptyView.setTextResId(viewModelEmptyViewSubtitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.emptyView.setTitleResId(viewModelEmptyViewTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.resetFilters.setVisibility(viewModelResetFiltersVisibilityGetValue);
        }
        // After this binding's own views are updated, the included empty-view binding runs its
        // pending work in the same pass.
        executeBindingsOn(emptyView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drasatra.tpandroid.messaging.ui.messagelist.MessageListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped.
        if (viewModelJavaLangObjectNull) {




            // sourceId comes from the OnClickListener constructed in the constructor; any id other
            // than 1 or 2 does nothing.
            switch (sourceId) {
                case 1: {
                    // viewModel.onResetFiltersClick()
                    viewModel.onResetFiltersClick();
                    break;
                }
                case 2: {
                    // viewModel.onCreateThreadClicked()
                    viewModel.onCreateThreadClicked();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyViewSubtitle
        flag 1 (0x2L): viewModel.emptyViewTitle
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): viewModel.resetFiltersVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
