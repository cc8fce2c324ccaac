/*
 * Binds a SubscriptionDialogViewModel to the upgrade-subscription dialog. Six LiveData<Integer>
 * properties drive the title text, the description text, the primary button's text and visibility,
 * and the visibility of the two upgrade buttons. Three click listeners send taps back to the view
 * model. Calling setViewmodel, or any of the six LiveData emitting, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers and reads only the properties whose bits are set, and pushes the values into the
 * views. Until a view model is set, the texts get null and every visibility gets 0.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Implementing the callback Listener lets one OnClickListener class serve all three buttons; each
 * instance calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentUpgradeSubscriptionDialogBindingImpl extends FragmentUpgradeSubscriptionDialogBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have ids but no bound expressions; the number is their slot in the
        // bindings array, so protection_layout lands in slot 6 and scroll_view in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.protection_layout, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title view in slot 1 is kept only here, unlike the views passed to the base constructor,
     * and is written only by executeBindings.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    /**
     * The three listeners are built once in the constructor and attached only on a full rebind.
     * mCallback39 carries id 1 (primary), mCallback40 carries id 2 (ultimate), and mCallback41
     * carries id 3 (enhanced).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentUpgradeSubscriptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-slot array. Slots 0–5 hold bound
        // views, and slots 6–7 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeSubscriptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching LiveData slots 0–5 in
        // onFieldChange. The slot indices cast here must follow the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 6
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3]
            , (androidx.core.view.insets.ProtectionLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[5]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings used to locate it, so app
        // code that reads tags sees null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryButton.setTag(null);
        this.subscriptionDescriptionTextView.setTag(null);
        this.upgradeToEnhancedButton.setTag(null);
        this.upgradeToUltimateButton.setTag(null);
        // Storing this binding on the root lets the binding be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners and reads
        // all six properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 (0x80) is set, yet it forces every branch. Each mask in
                // executeBindings includes 0x80; for example, 0xc1 = 0x80 | 0x40 | 0x01. Listener
                // attachment tests 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to 0 when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel belongs to this layout. Any other id returns false, so the caller can
        // tell that the variable was not taken.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 6 (0x40) appears in every mask, so a new view model re-registers and re-reads
            // all six LiveData, dropping observation of the old ones.
            mDirtyFlags |= 0x40L;
        }
        // Observers of the binding learn of the new view model first; requestRebind then schedules
        // executeBindings, which does the actual view updates.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n maps to flag 1 << n. For example, a primaryButtonText emission arrives as slot 3
        // and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelDescriptionText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelPrimaryButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelPrimaryButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelUpgradeToUltimateVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelUpgradeToEnhancedVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewmodelTitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTitleText, int fieldId) {
        // A LiveData emission carries no property id and arrives as BR._all, which marks flag 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern repeats for slots 1–5, which set 0x2, 0x4, 0x8, 0x10 and 0x20 in order,
     * matching the flag mapping at the end of the class.
     */
    private boolean onChangeViewmodelDescriptionText(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPrimaryButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelPrimaryButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPrimaryButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelPrimaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUpgradeToUltimateVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelUpgradeToUltimateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (enhanced visibility) is the last observed field, which is why the base constructor
     * was told 6.
     */
    private boolean onChangeViewmodelUpgradeToEnhancedVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelUpgradeToEnhancedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that lands while this
            // pass runs therefore sets fresh bits and triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTitleText = null;
        com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel viewmodel = mViewmodel;
        int viewmodelUpgradeToUltimateVisibilityViewBindingGetVisibilityConvertInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPrimaryButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelDescriptionText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPrimaryButtonText = null;
        java.lang.Integer viewmodelTitleTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelUpgradeToEnhancedVisibility = null;
        int viewmodelPrimaryButtonVisibilityViewBindingGetVisibilityConvertInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelUpgradeToUltimateVisibility = null;
        java.lang.Integer viewmodelDescriptionTextValue = null;
        int viewmodelUpgradeToEnhancedVisibilityViewBindingGetVisibilityConvertInt = 0;
        java.lang.Integer viewmodelPrimaryButtonTextValue = null;

        // 0xff covers all eight flags; with none set, no property is read. This happens only
        // through a direct call, since invalidateAll and every change set a bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the full rebind (0x80), a new view model (0x40) and a title emission
            // (0x01). For example, after setViewmodel the flags are 0x40, and 0x40 & 0xc1 = 0x40,
            // so the title is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.titleText
                        viewmodelTitleText = viewmodel.getTitleText();
                    }
                    // This moves slot 0's observer to the current LiveData, or drops it when the
                    // LiveData is null, so later emissions reach onFieldChange case 0. It must run
                    // every time the view model might have changed.
                    updateLiveDataRegistration(0, viewmodelTitleText);


                    // With no view model or no LiveData, the title value stays null and is still
                    // applied below.
                    if (viewmodelTitleText != null) {
                        // read viewmodel.titleText.getValue()
                        viewmodelTitleTextValue = viewmodelTitleText.getValue();
                    }
            }
            // 0xc2 applies the same rule to the description (0x02), registered in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.descriptionText
                        viewmodelDescriptionText = viewmodel.getDescriptionText();
                    }
                    updateLiveDataRegistration(1, viewmodelDescriptionText);


                    if (viewmodelDescriptionText != null) {
                        // read viewmodel.descriptionText.getValue()
                        viewmodelDescriptionTextValue = viewmodelDescriptionText.getValue();
                    }
            }
            // 0xc4 covers primary button visibility. Unlike the texts, the value is unboxed with
            // safeUnbox, so a missing view model, a missing LiveData or a null value all give 0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.primaryButtonVisibility
                        viewmodelPrimaryButtonVisibility = viewmodel.getPrimaryButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewmodelPrimaryButtonVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.primaryButtonVisibility.getValue())
                    viewmodelPrimaryButtonVisibilityViewBindingGetVisibilityConvertInt = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelPrimaryButtonVisibility != null) ? viewmodelPrimaryButtonVisibility.getValue() : null);
            }
            // 0xc8 covers the primary button text, registered in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.primaryButtonText
                        viewmodelPrimaryButtonText = viewmodel.getPrimaryButtonText();
                    }
                    updateLiveDataRegistration(3, viewmodelPrimaryButtonText);


                    if (viewmodelPrimaryButtonText != null) {
                        // read viewmodel.primaryButtonText.getValue()
                        viewmodelPrimaryButtonTextValue = viewmodelPrimaryButtonText.getValue();
                    }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10 covers the ultimate button's visibility, registered in
            // slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.upgradeToUltimateVisibility
                        viewmodelUpgradeToUltimateVisibility = viewmodel.getUpgradeToUltimateVisibility();
                    }
                    updateLiveDataRegistration(4, viewmodelUpgradeToUltimateVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.upgradeToUltimateVisibility.getValue())
                    viewmodelUpgradeToUltimateVisibilityViewBindingGetVisibilityConvertInt = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelUpgradeToUltimateVisibility != null) ? viewmodelUpgradeToUltimateVisibility.getValue() : null);
            }
            // 0xe0 = 0x80 | 0x40 | 0x20 covers the enhanced button's visibility, registered in
            // slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.upgradeToEnhancedVisibility
                        viewmodelUpgradeToEnhancedVisibility = viewmodel.getUpgradeToEnhancedVisibility();
                    }
                    updateLiveDataRegistration(5, viewmodelUpgradeToEnhancedVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.upgradeToEnhancedVisibility.getValue())
                    viewmodelUpgradeToEnhancedVisibilityViewBindingGetVisibilityConvertInt = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelUpgradeToEnhancedVisibility != null) ? viewmodelUpgradeToEnhancedVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each view is written under the same mask that read its value above. Locals that were
            // not read, still null or 0, are never pushed onto a view.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.mboundView1, viewmodelTitleTextValue);
        }
        // Listeners are attached only on a full rebind. A later setViewmodel does not reattach
        // them, because each click reads mViewmodel at the time it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            this.primaryButton.setOnClickListener(mCallback39);
            // The pairing crosses over: the enhanced button gets mCallback41 (id 3,
            // onUpgradeToEnhancedClick), and the ultimate button gets mCallback40 (id 2,
            // onUpgradeToUltimateClick).
            this.upgradeToEnhancedButton.setOnClickListener(mCallback41);
            this.upgradeToUltimateButton.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.primaryButton, viewmodelPrimaryButtonTextValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The unboxed integer is used directly as the view's visibility, so a missing value
            // shows the button (0).
            this.primaryButton.setVisibility(viewmodelPrimaryButtonVisibilityViewBindingGetVisibilityConvertInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The description text goes through the same setText adapter as the title and the
            // primary button.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.subscriptionDescriptionTextView, viewmodelDescriptionTextValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.upgradeToEnhancedButton.setVisibility(viewmodelUpgradeToEnhancedVisibilityViewBindingGetVisibilityConvertInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.upgradeToUltimateButton.setVisibility(viewmodelUpgradeToUltimateVisibilityViewBindingGetVisibilityConvertInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // mViewmodel is copied to a local first, so a setViewmodel call from another
                // thread cannot null it between the check and the call. With no view model, the
                // tap is ignored.
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onPrimaryButtonClick();
                }
                break;
            }
            // Id 2 belongs to mCallback40, which is attached to the ultimate button.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onUpgradeToUltimateClick();
                }
                break;
            }
            // Id 3 belongs to mCallback41, which is attached to the enhanced button. Ids outside
            // 1–3 fall through the switch and do nothing.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onUpgradeToEnhancedClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.titleText
        flag 1 (0x2L): viewmodel.descriptionText
        flag 2 (0x4L): viewmodel.primaryButtonVisibility
        flag 3 (0x8L): viewmodel.primaryButtonText
        flag 4 (0x10L): viewmodel.upgradeToUltimateVisibility
        flag 5 (0x20L): viewmodel.upgradeToEnhancedVisibility
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
