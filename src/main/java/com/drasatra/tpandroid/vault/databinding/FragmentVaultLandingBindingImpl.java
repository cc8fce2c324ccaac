/*
 * Drives the landing screen. Three included filter rows get their titles, icons and click
 * listeners once per invalidateAll, and the quota button's text and visibility follow the view
 * model's quotaText and quotaVisibility LiveData. setViewModel and the LiveData callbacks set bits
 * in mDirtyFlags (mapped at the bottom). executeBindings snapshots and clears those bits, updates
 * only the views whose masks match, then runs the included bindings. Each click listener carries a
 * source id from 1 to 4, which _internalCallbackOnClick turns into a view-model call.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.vault.BR;
import com.drasatra.tpandroid.vault.R;

public class FragmentVaultLandingBindingImpl extends FragmentVaultLandingBinding implements com.drasatra.tpandroid.vault.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. The root (slot 0) holds three includes of the same
        // filter-options layout, at slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_filter_options", "fragment_filter_options", "fragment_filter_options"},
            new int[] {2, 3, 4},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.fragment_filter_options,
                com.drasatra.tpandroid.core.ui.R.layout.fragment_filter_options,
                com.drasatra.tpandroid.core.ui.R.layout.fragment_filter_options});
        // No view is looked up by id alone. The quota button at slot 1 is mapped because it takes
        // bound values.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source ids: mCallback13 is 1 (all files), mCallback14 is 2 (favorites), mCallback15 is 3
     * (deleted), mCallback16 is 4 (quota button).
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    public FragmentVaultLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the quota button and the three includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVaultLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes allFiles, slot 4 deletedFiles and slot 3 favoriteFiles. The local field
        // count of 5 matches the onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) bindings[2]
            , (com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) bindings[3]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[1]
            );
        // Marks each include as contained by this binding, so its rebind requests are routed
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.allFiles);
        setContainedBinding(this.deletedFiles);
        setContainedBinding(this.favoriteFiles);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.quotaTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the init bit that gates the one-time titles, icons and listeners. The
                // view-model bits are added later by setViewModel.
                mDirtyFlags = 0x40L;
        }
        allFiles.invalidateAll();
        favoriteFiles.invalidateAll();
        deletedFiles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any include still has work to do.
        if (allFiles.hasPendingBindings()) {
            return true;
        }
        if (favoriteFiles.hasPendingBindings()) {
            return true;
        }
        if (deletedFiles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. An object of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.vault.ui.landing.VaultLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.vault.ui.landing.VaultLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x20 bit falls inside both quota masks (0x62 and 0x70), so a new model re-reads
            // and re-registers both LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so its LiveData observation follows the fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        allFiles.setLifecycleOwner(lifecycleOwner);
        favoriteFiles.setLifecycleOwner(lifecycleOwner);
        deletedFiles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 4 are the slots that executeBindings registers for quotaText and
        // quotaVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeDeletedFiles((com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelQuotaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFavoriteFiles((com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) object, fieldId);
            case 3 :
                return onChangeAllFiles((com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) object, fieldId);
            case 4 :
                return onChangeViewModelQuotaVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeletedFiles(com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding DeletedFiles, int fieldId) {
        // Only a BR._all report sets the bit; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotaText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches only the text mask 0x62. A new quotaText value re-reads and sets
                    // the text while leaving visibility untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteFiles(com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding FavoriteFiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllFiles(com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding AllFiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotaVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelQuotaVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 matches only the visibility mask 0x70.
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
            // Snapshots and clears under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuotaTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotaText = null;
        int viewModelQuotaVisibilityInt0 = 0;
        com.drasatra.tpandroid.vault.ui.landing.VaultLandingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelQuotaVisibility = null;
        java.lang.Integer viewModelQuotaVisibilityGetValue = null;

        // 0x72 combines quotaText (0x2), quotaVisibility (0x10), viewModel (0x20) and init (0x40).
        // Any of them means the view model must be read.
        if ((dirtyFlags & 0x72L) != 0) {

            // Example: when only the text LiveData changes, the flags are 0x2; 0x2 & 0x62 is
            // nonzero, so the text is re-read, while 0x2 & 0x70 is 0, so visibility is skipped.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quotaText
                    viewModelQuotaText = viewModel.getQuotaText();
                }
                // Runs even when the model is null. Passing null drops the observation held in
                // slot 1, so an old model's LiveData stops driving the view.
                updateLiveDataRegistration(1, viewModelQuotaText);


                if (viewModelQuotaText != null) {
                    // read viewModel.quotaText.getValue()
                    viewModelQuotaTextGetValue = viewModelQuotaText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotaVisibility
                        viewModelQuotaVisibility = viewModel.getQuotaVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelQuotaVisibility);


                    // A missing model, LiveData or value leaves the Integer null. safeUnbox turns
                    // that into 0, which is View.VISIBLE.
                    if (viewModelQuotaVisibility != null) {
                        // read viewModel.quotaVisibility.getValue()
                        viewModelQuotaVisibilityGetValue = viewModelQuotaVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.quotaVisibility.getValue())
                    viewModelQuotaVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuotaVisibilityGetValue);
            }
        }
        // Only the init bit reaches this block, so a view-model change never re-sets titles, icons
        // or listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.allFiles.setTitle(getRoot().getResources().getString(R.string.all_files));
            this.allFiles.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.files_icon));
            // Each listener goes on the included row's root view, so a tap anywhere on the row
            // counts.
            this.allFiles.getRoot().setOnClickListener(mCallback13);
            this.deletedFiles.setTitle(getRoot().getResources().getString(R.string.recently_deleted));
            this.deletedFiles.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.trash_icon));
            this.deletedFiles.getRoot().setOnClickListener(mCallback15);
            this.favoriteFiles.setTitle(getRoot().getResources().getString(R.string.favorites));
            this.favoriteFiles.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.favorites_icon));
            this.favoriteFiles.getRoot().setOnClickListener(mCallback14);
            this.quotaTextView.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text is null when there is no model, no LiveData or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotaTextView, viewModelQuotaTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.quotaTextView.setVisibility(viewModelQuotaVisibilityInt0);
        }
        // The includes run after this binding's own views, so their pending changes are flushed in
        // the same pass.
        executeBindingsOn(allFiles);
        executeBindingsOn(favoriteFiles);
        executeBindingsOn(deletedFiles);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.vault.ui.landing.VaultLandingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local; clicks before a model is set, or after it is
        // cleared, do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is the number each OnClickListener was built with in the constructor.
            switch(sourceId) {
                case 4: {
                    // Only the quota action receives the tapped view.
                    viewModel.showQuotaTooltip(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.goToFavoriteItems();
                    break;
                }
                case 3: {
                    viewModel.goToTrashedItems();
                    break;
                }
                case 1: {
                    viewModel.goToAllFiles();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deletedFiles
        flag 1 (0x2L): viewModel.quotaText
        flag 2 (0x4L): favoriteFiles
        flag 3 (0x8L): allFiles
        flag 4 (0x10L): viewModel.quotaVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
