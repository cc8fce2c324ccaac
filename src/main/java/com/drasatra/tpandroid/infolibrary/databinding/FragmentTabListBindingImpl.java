/*
 * Keeps the tab list screen in step with a TabListViewModel. It watches three LiveData visibility
 * values on the model and five nested bindings, and routes clicks on four filter rows back to the
 * model. Every change goes through onFieldChange, which ORs one bit per source into mDirtyFlags.
 * executeBindings swaps the flags out under the lock and rereads only the model values whose bits,
 * the model bit 0x100 or the full-rebind bit 0x200 are set, then applies them and runs the nested
 * bindings. setViewModel sets 0x100, while invalidateAll sets 0x200 and cascades to each nested
 * binding. Click listeners are built once in the constructor and attached in the 0x200 pass.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.infolibrary.BR;
import com.drasatra.tpandroid.infolibrary.R;

public class FragmentTabListBindingImpl extends FragmentTabListBinding implements com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are: 0 the root, 1 the swipe layout, 2 the filter container, 3 the divider,
        // 4 to 8 the included layouts, and 9 to 12 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The template-options layout is included directly under the root (slot 0) and is stored
        // in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_card_template_options"},
            new int[] {4},
            new int[] {R.layout.fragment_card_template_options});
        // The four filter-option includes sit inside the container in slot 2 and fill slots 5 to 8
        // in order. The constructor maps those slots to myCards, privateCards, sharedByMe and
        // sharedWithMe.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_filter_options", "fragment_filter_options", "fragment_filter_options", "fragment_filter_options"},
            new int[] {5, 6, 7, 8},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.fragment_filter_options,
                com.drasatra.tpandroid.core.ui.R.layout.fragment_filter_options,
                com.drasatra.tpandroid.core.ui.R.layout.fragment_filter_options,
                com.drasatra.tpandroid.core.ui.R.layout.fragment_filter_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_recycler_view, 9);
        sViewsWithIds.put(R.id.new_card_button, 10);
        sViewsWithIds.put(R.id.new_tab_button, 11);
        sViewsWithIds.put(R.id.template_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id given in the constructor. The
     * field number runs one ahead of that id: mCallback2 carries 1, mCallback3 carries 2,
     * mCallback4 carries 3 and mCallback5 carries 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 reserves observer slots 0 to 7. These match the eight cases in
        // onFieldChange and the low eight dirty bits.
        super(bindingComponent, root, 8
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.drasatra.tpandroid.infolibrary.databinding.FragmentCardTemplateOptionsBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            , (com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) bindings[6]
            , (com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) bindings[7]
            , (com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            );
        this.divider.setTag(null);
        this.filterOptions.setTag(null);
        // The nested bindings are registered here as contained bindings. Their whole-object
        // changes arrive in onFieldChange under slots 4, 0, 5, 2 and 1.
        setContainedBinding(this.introLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.myCards);
        setContainedBinding(this.privateCards);
        setContainedBinding(this.sharedByMe);
        setContainedBinding(this.sharedWithMe);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 replaces any pending bits. 0x200 is in every read mask (0x308,
                // 0x340 and 0x380), so a full invalidation rereads all three visibility values and
                // also reapplies the row setup.
                mDirtyFlags = 0x200L;
        }
        // Each nested binding keeps its own flags, so each one is invalidated separately here as
        // well.
        introLayout.invalidateAll();
        myCards.invalidateAll();
        privateCards.invalidateAll();
        sharedByMe.invalidateAll();
        sharedWithMe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the five nested bindings has pending work. The
        // lock covers only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (introLayout.hasPendingBindings()) {
            return true;
        }
        if (myCards.hasPendingBindings()) {
            return true;
        }
        if (privateCards.hasPendingBindings()) {
            return true;
        }
        if (sharedByMe.hasPendingBindings()) {
            return true;
        }
        if (sharedWithMe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id nothing is stored and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x100 is set, so the rebind sees the new model. 0x100 is in
     * all three read masks, so every visibility LiveData is fetched again and registered again.
     * With a null model, each value unboxes to 0, which is View.VISIBLE.
     */
    public void setViewModel(@Nullable com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all five nested bindings after this binding receives it.
        super.setLifecycleOwner(lifecycleOwner);
        introLayout.setLifecycleOwner(lifecycleOwner);
        myCards.setLifecycleOwner(lifecycleOwner);
        privateCards.setLifecycleOwner(lifecycleOwner);
        sharedByMe.setLifecycleOwner(lifecycleOwner);
        sharedWithMe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot. Slots 0, 1, 2, 4 and 5 are nested bindings, and slots
        // 3, 6 and 7 are the model's LiveData values registered in executeBindings. Each handler
        // sets bit 1 << slot; for example, slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCards((com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) object, fieldId);
            case 1 :
                return onChangeSharedWithMe((com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) object, fieldId);
            case 2 :
                return onChangeSharedByMe((com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTabDividerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeIntroLayout((com.drasatra.tpandroid.infolibrary.databinding.FragmentCardTemplateOptionsBinding) object, fieldId);
            case 5 :
                return onChangePrivateCards((com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelShowCardsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelShowIntroVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyCards(com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding MyCards, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false and leaves
        // the flags untouched. Bit 0x1 is outside every mask in executeBindings, so it triggers a
        // pass that only reruns the nested bindings. The same holds for 0x2, 0x4, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedWithMe(com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding SharedWithMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedByMe(com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding SharedByMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabDividerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTabDividerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls inside the divider mask 0x308, so the next pass rereads and
                    // reapplies the divider visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroLayout(com.drasatra.tpandroid.infolibrary.databinding.FragmentCardTemplateOptionsBinding IntroLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateCards(com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding PrivateCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCardsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowCardsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 falls inside the mask 0x340, so the swipe layout's visibility is
                    // reapplied.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIntroVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowIntroVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 falls inside the mask 0x380, so the intro block's visibility is
                    // reapplied.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits that stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTabDividerVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowCardsVisibility = null;
        com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel viewModel = mViewModel;
        int viewModelShowCardsVisibilityGet = 0;
        int viewModelShowIntroVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabDividerVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowIntroVisibility = null;
        java.lang.Integer viewModelShowCardsVisibilityBoxed = null;
        java.lang.Integer viewModelShowIntroVisibilityBoxed = null;

        // 0x3c8 is the union of the three read masks (0x308 | 0x340 | 0x380). After invalidateAll
        // the flags are 0x200, and 0x200 & 0x3c8 is nonzero, so all three branches run.
        if ((dirtyFlags & 0x3c8L) != 0) {


            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabDividerVisibility
                        viewModelTabDividerVisibility = viewModel.getTabDividerVisibility();
                    }
                    // Slot 3 must match the case in onFieldChange that sets bit 0x8. If the model
                    // is null, null is registered instead.
                    updateLiveDataRegistration(3, viewModelTabDividerVisibility);


                    // read ViewModel.tabDividerVisibility.getValue()
                    viewModelTabDividerVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTabDividerVisibility != null) ? viewModelTabDividerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCardsVisibility
                        viewModelShowCardsVisibility = viewModel.getShowCardsVisibility();
                    }
                    // Slot 6 pairs with onChangeViewModelShowCardsVisibility, which sets bit 0x40.
                    updateLiveDataRegistration(6, viewModelShowCardsVisibility);


                    // read ViewModel.showCardsVisibility.getValue()
                    viewModelShowCardsVisibilityBoxed = (viewModelShowCardsVisibility != null) ? viewModelShowCardsVisibility.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showCardsVisibility.getValue())
                    viewModelShowCardsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCardsVisibilityBoxed);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIntroVisibility
                        viewModelShowIntroVisibility = viewModel.getShowIntroVisibility();
                    }
                    // Slot 7 pairs with onChangeViewModelShowIntroVisibility, which sets bit 0x80.
                    updateLiveDataRegistration(7, viewModelShowIntroVisibility);


                    // read ViewModel.showIntroVisibility.getValue()
                    viewModelShowIntroVisibilityBoxed = (viewModelShowIntroVisibility != null) ? viewModelShowIntroVisibility.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showIntroVisibility.getValue())
                    viewModelShowIntroVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIntroVisibilityBoxed);
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The int goes straight to setVisibility, so the model must supply View visibility
            // constants. A missing value unboxes to 0.
            this.divider.setVisibility(viewModelTabDividerVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.introLayout.getRoot().setVisibility(viewModelShowIntroVisibilityGet);
        }
        // Besides the all-bits starting value, only invalidateAll sets 0x200. Listeners, icons and
        // titles are therefore applied once per full invalidation, not on model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.myCards.getRoot().setOnClickListener(mCallback2);
            // The icon is loaded as a Drawable with the root view's context, and the title is read
            // from the root's resources.
            this.myCards.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.all_cards_icon));
            this.myCards.setTitle(getRoot().getResources().getString(R.string.all_cards));
            this.privateCards.getRoot().setOnClickListener(mCallback3);
            this.privateCards.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.private_cards_icon));
            this.privateCards.setTitle(getRoot().getResources().getString(R.string.private_cards));
            this.sharedByMe.getRoot().setOnClickListener(mCallback4);
            this.sharedByMe.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.my_shared_cards_icon));
            this.sharedByMe.setTitle(getRoot().getResources().getString(R.string.cards_shared));
            this.sharedWithMe.getRoot().setOnClickListener(mCallback5);
            this.sharedWithMe.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shared_cards_icon));
            this.sharedWithMe.setTitle(getRoot().getResources().getString(R.string.shared_with_me));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.swipeRefreshLayout.setVisibility(viewModelShowCardsVisibilityGet);
        }
        // The nested bindings are run after this binding's own views on every pass, whatever flags
        // were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(introLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(myCards);
        androidx.databinding.ViewDataBinding.executeBindingsOn(privateCards);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sharedByMe);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sharedWithMe);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor. Id 1 calls showAllCards.
        // Ids 2, 3 and 4 call filterCards with 2, 1 and 4 for the private, shared-by-me and
        // shared-with-me rows.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call see the
                // same model. With no model, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAllCards(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterCards(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterCards(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterCards(callbackArg_0, 4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCards
        flag 1 (0x2L): sharedWithMe
        flag 2 (0x4L): sharedByMe
        flag 3 (0x8L): viewModel.tabDividerVisibility
        flag 4 (0x10L): introLayout
        flag 5 (0x20L): privateCards
        flag 6 (0x40L): viewModel.showCardsVisibility
        flag 7 (0x80L): viewModel.showIntroVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
