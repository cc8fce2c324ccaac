/*
 * Connects the views of a verification-status screen to an OnboardingStatusViewModel. Eight
 * LiveData properties drive visibility, text, enabled state and titles, and three click listeners
 * forward taps to view-model methods. Each property owns one bit of mDirtyFlags; a LiveData change
 * or a new view model sets bits, and requestRebind later leads to executeBindings. That method
 * takes and clears the flags, re-reads only the dirty properties while re-registering their
 * observers under local field ids 0–7, and then writes to the views. Bit 0x200 marks a full
 * invalidation and is the only bit that attaches the click listeners.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener;

/**
 * Is also the Listener for its own OnClickListener callbacks, so each click comes back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class FragmentFraudCheckBindingImpl extends FragmentFraudCheckBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that need no binding expression but are still exposed as fields are found by id and
     * placed in array slots 11–13, after the tagged views in slots 0–10.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verification_error_icon, 11);
        sViewsWithIds.put(R.id.no_funding_sources_added, 12);
        sViewsWithIds.put(R.id.funding_sources_recycler_view, 13);
    }

    /**
     * Root ScrollView in slot 0; it is only held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Content container whose visibility follows isContentVisible.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * Add-bank-account button: its enabled state follows isAddBankAccountButtonEnabled and its
     * clicks go to callback source id 3.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView10;

    /**
     * Source id 3, which calls onAddBankAccountClick.
     */
    @NonNull
    private final View.OnClickListener mCallback45;

    /**
     * Source id 1, which calls onStatusActionButtonClick.
     */
    @NonNull
    private final View.OnClickListener mCallback43;

    /**
     * Source id 2, which calls onContactSupportClick.
     */
    @NonNull
    private final View.OnClickListener mCallback44;

    /**
     * One bit per bound input (see the flag mapping at the end); starts with all bits set and is
     * replaced by 0x200 in the constructor. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentFraudCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: tagged views 0–10 plus the three id-mapped views 11–13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentFraudCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching onFieldChange cases 0–7; the slots
        // are cast in the order the superclass constructor expects its view fields.
        super(bindingComponent, root, 8, (androidx.recyclerview.widget.RecyclerView) bindings[13], (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12], (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[5], (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4], (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[3], (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[9], (com.google.android.material.card.MaterialCardView) bindings[6], (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8], (android.widget.ImageView) bindings[11], (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate this view while mapping, so the view is left
        // without a stray tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[10];
        this.mboundView10.setTag(null);
        this.onboardingStatusActionButton.setTag(null);
        this.onboardingStatusDescription.setTag(null);
        this.onboardingStatusTitle.setTag(null);
        this.verificationErrorButton.setTag(null);
        this.verificationErrorCard.setTag(null);
        this.verificationErrorDescription.setTag(null);
        this.verificationErrorTitle.setTag(null);
        this.verificationStateCard.setTag(null);
        // Associates this binding with the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        // Runs after the three callbacks are created, because the full-invalidation pass attaches
        // them to their buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x200 alone is enough, because every property mask tested in
                // executeBindings includes 0x200, so all eight properties are re-read.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean executeBindings has not yet consumed a change; this binding has
            // no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass started by requestRebind
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every property mask, so a new view model re-reads all eight
            // LiveData and moves the observers onto them. It does not touch 0x200, so the click
            // listeners stay as they are; they read mViewModel at click time anyway.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; field n sets dirty bit 1
        // << n, for example field 5 (errorCardVisibility) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusActionButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAddBankAccountButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVerificationStageCardVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorCardVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusActionButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Only fieldId BR._all is treated as a change, and LiveData updates are reported with that id;
     * any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModelIsContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusActionButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatusActionButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both description views, since they share this value.
     */
    private boolean onChangeViewModelDescriptionTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionTextResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddBankAccountButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAddBankAccountButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationStageCardVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVerificationStageCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCardVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusActionButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatusActionButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes both title views, since they share this value.
     */
    private boolean onChangeViewModelTitleTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleTextResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusActionButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleTextResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVerificationStageCardVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorCardVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusActionButtonText = null;
        java.lang.Integer viewModelDescriptionTextResIdGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionTextResId = null;
        java.lang.Integer viewModelTitleTextResIdGetValue = null;
        boolean viewModelIsAddBankAccountButtonEnabledGetValue = false;
        java.lang.Boolean viewModelIsContentVisibleGetValue = null;
        java.lang.Integer viewModelStatusActionButtonVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusActionButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContentVisible = null;
        java.lang.Integer viewModelVerificationStageCardVisibilityGetValue = null;
        java.lang.Integer viewModelErrorCardVisibilityGetValue = null;
        boolean viewModelIsContentVisibleSafeUnbox = false;
        int viewModelIsContentVisibleViewVisibility = 0;
        int viewModelVerificationStageCardVisibilitySafeUnbox = 0;
        int viewModelErrorCardVisibilitySafeUnbox = 0;
        int viewModelStatusActionButtonVisibilitySafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAddBankAccountButtonEnabled = null;
        // mViewModel is read once so that every property in this pass comes from the same view
        // model, even if setViewModel runs meanwhile.
        com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0–9: the eight properties, the view model and full invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 = 0x1 (isContentVisible) + 0x100 (view model) + 0x200 (full), so this property
            // is re-read when its LiveData fires, the view model changes or everything is
            // invalidated; a change only to 0x4 skips it.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContentVisible
                        viewModelIsContentVisible = viewModel.isContentVisible();
                    }
                    // Points observer field 0 at the current LiveData, or at null when there is no
                    // view model, so later value changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsContentVisible);


                    if (viewModelIsContentVisible != null) {
                        // read viewModel.isContentVisible.getValue()
                        viewModelIsContentVisibleGetValue = viewModelIsContentVisible.getValue();
                    }
                    // A null view model, LiveData or value unboxes to false, so the container is
                    // hidden with GONE.
                    viewModelIsContentVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContentVisibleGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsContentVisibleSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // content is hidden with GONE unless isContentVisible is true
                    viewModelIsContentVisibleViewVisibility = viewModelIsContentVisibleSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusActionButtonText
                        viewModelStatusActionButtonText = viewModel.getStatusActionButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelStatusActionButtonText);


                    if (viewModelStatusActionButtonText != null) {
                        // read viewModel.statusActionButtonText.getValue()
                        viewModelStatusActionButtonTextGetValue = viewModelStatusActionButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTextResId
                        viewModelDescriptionTextResId = viewModel.getDescriptionTextResId();
                    }
                    updateLiveDataRegistration(2, viewModelDescriptionTextResId);


                    if (viewModelDescriptionTextResId != null) {
                        // read viewModel.descriptionTextResId.getValue()
                        viewModelDescriptionTextResIdGetValue1 = viewModelDescriptionTextResId.getValue();
                    }
            }
            // The LiveData value is unboxed here, so a missing value leaves the button disabled
            // (false).
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddBankAccountButtonEnabled
                        viewModelIsAddBankAccountButtonEnabled = viewModel.isAddBankAccountButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsAddBankAccountButtonEnabled);


                    if (viewModelIsAddBankAccountButtonEnabled != null) {
                        // read viewModel.isAddBankAccountButtonEnabled.getValue()
                        viewModelIsAddBankAccountButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddBankAccountButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationStageCardVisibility
                        viewModelVerificationStageCardVisibility = viewModel.getVerificationStageCardVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelVerificationStageCardVisibility);


                    // If there is no value the Integer stays null and safeUnbox below yields 0,
                    // which equals View.VISIBLE, so the card is shown rather than hidden.
                    if (viewModelVerificationStageCardVisibility != null) {
                        // read viewModel.verificationStageCardVisibility.getValue()
                        viewModelVerificationStageCardVisibilityGetValue = viewModelVerificationStageCardVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verificationStageCardVisibility.getValue())
                    viewModelVerificationStageCardVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerificationStageCardVisibilityGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorCardVisibility
                        viewModelErrorCardVisibility = viewModel.getErrorCardVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelErrorCardVisibility);


                    // As with the stage card, a missing value unboxes to 0, which is View.VISIBLE,
                    // so the error card is shown.
                    if (viewModelErrorCardVisibility != null) {
                        // read viewModel.errorCardVisibility.getValue()
                        viewModelErrorCardVisibilityGetValue = viewModelErrorCardVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorCardVisibility.getValue())
                    viewModelErrorCardVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorCardVisibilityGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusActionButtonVisibility
                        viewModelStatusActionButtonVisibility = viewModel.getStatusActionButtonVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelStatusActionButtonVisibility);


                    // A missing value unboxes to 0 (View.VISIBLE), so the action button is shown.
                    if (viewModelStatusActionButtonVisibility != null) {
                        // read viewModel.statusActionButtonVisibility.getValue()
                        viewModelStatusActionButtonVisibilityGetValue = viewModelStatusActionButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusActionButtonVisibility.getValue())
                    viewModelStatusActionButtonVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusActionButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextResId
                        viewModelTitleTextResId = viewModel.getTitleTextResId();
                    }
                    updateLiveDataRegistration(7, viewModelTitleTextResId);


                    if (viewModelTitleTextResId != null) {
                        // read viewModel.titleTextResId.getValue()
                        viewModelTitleTextResIdGetValue = viewModelTitleTextResId.getValue();
                    }
            }
        }

        // View writes reuse the same masks as the reads above, so each view is touched only when
        // one of its inputs may have changed.
        if ((dirtyFlags & 0x301L) != 0) {

                this.mboundView1.setVisibility(viewModelIsContentVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                this.mboundView10.setEnabled(viewModelIsAddBankAccountButtonEnabledGetValue);
        }
        // Only a full invalidation attaches the listeners, so they are set once after construction
        // and not again on setViewModel.
        if ((dirtyFlags & 0x200L) != 0) {

                this.mboundView10.setOnClickListener(mCallback45);
                this.onboardingStatusActionButton.setOnClickListener(mCallback43);
                this.verificationErrorButton.setOnClickListener(mCallback44);
        }
        // The text may be null when there is no view model or value.
        if ((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingStatusActionButton, viewModelStatusActionButtonTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                this.onboardingStatusActionButton.setVisibility(viewModelStatusActionButtonVisibilitySafeUnbox);
        }
        // One resource id feeds both the status description and the error description; which text
        // the user sees depends on the visibility of the two cards.
        if ((dirtyFlags & 0x304L) != 0) {

                com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.onboardingStatusDescription, viewModelDescriptionTextResIdGetValue1);
                com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.verificationErrorDescription, viewModelDescriptionTextResIdGetValue1);
        }
        // One title resource id feeds both the status title and the error title, as with the
        // descriptions.
        if ((dirtyFlags & 0x380L) != 0) {

                com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.onboardingStatusTitle, viewModelTitleTextResIdGetValue);
                com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.verificationErrorTitle, viewModelTitleTextResIdGetValue);
        }
        // The value goes straight to setVisibility, so the LiveData must hold a View visibility
        // constant such as VISIBLE or GONE.
        if ((dirtyFlags & 0x320L) != 0) {

                this.verificationErrorCard.setVisibility(viewModelErrorCardVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                this.verificationStateCard.setVisibility(viewModelVerificationStageCardVisibilitySafeUnbox);
        }
    }
    /**
     * Routes by the source id fixed in the constructor: 1 the status action button, 2 the
     * verification error button, 3 the add-bank-account button. mViewModel is read at click time,
     * and a click made while it is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStatusActionButtonClick();
                }
                break;
            }
            // Verification error button, source id 2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContactSupportClick();
                }
                break;
            }
            // Add-bank-account button, source id 3.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddBankAccountClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isContentVisible
        flag 1 (0x2L): viewModel.statusActionButtonText
        flag 2 (0x4L): viewModel.descriptionTextResId
        flag 3 (0x8L): viewModel.isAddBankAccountButtonEnabled
        flag 4 (0x10L): viewModel.verificationStageCardVisibility
        flag 5 (0x20L): viewModel.errorCardVisibility
        flag 6 (0x40L): viewModel.statusActionButtonVisibility
        flag 7 (0x80L): viewModel.titleTextResId
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isContentVisible.android_view_View_GONE
        flag 11 (0x800L): viewModel.isContentVisible.android_view_View_VISIBLE
    flag mapping end*/
}
