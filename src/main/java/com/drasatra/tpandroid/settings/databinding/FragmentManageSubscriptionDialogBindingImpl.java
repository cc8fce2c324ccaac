/*
 * Binds a SubscriptionDialogViewModel to the manage-subscription dialog layout: a title, a
 * description, and a primary button whose text, visibility and click all go through the view
 * model. State lives in a long of dirty bits, one per observed LiveData, one for the view model
 * and one for a full rebind. Setters and LiveData change callbacks set bits, and executeBindings
 * takes the bits under the lock, then reads and applies only what those bits cover. Clicks reach
 * the view model through _internalCallbackOnClick.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

public class FragmentManageSubscriptionDialogBindingImpl extends FragmentManageSubscriptionDialogBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions; the numbers are their slots in the
        // bindings array, after slots 0 to 3, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.protection_layout, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TPTextView mboundView1;
    /**
     * Created once in the constructor with id 1, so every click on the primary button lands in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long dirtyFlags = -0x1L;
    public FragmentManageSubscriptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree: 0 is the root layout, 1 the
        // title, 2 the description, 3 the button, and 4 and 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentManageSubscriptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches LiveData slots 0 to 3 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3]
            , (androidx.core.view.insets.ProtectionLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            );
        // Clears the tags the layout uses to mark bound views, now that those views are held in
        // fields.
        this.primaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.subscriptionDescriptionTextView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask in executeBindings includes 0x20, so bit
                // 5 alone forces every block to run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set from another thread after the last
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel Viewmodel) {
        // Bit 0x10 is in all four value masks, so a new view model re-reads and re-registers every
        // LiveData. It does not set 0x20, so the click listener is not reattached; that listener
        // reads mViewmodel at click time anyway.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Schedules a pass rather than running one; bits OR-ed by several calls before it runs are
        // handled in a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 description, 2
        // button visibility, 3 button text. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelDescriptionText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelPrimaryButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelPrimaryButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTitleText, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id returns false and leaves
        // the bit clear.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescriptionText(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelDescriptionText, int fieldId) {
        // Same rule as the title handler, for the description bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPrimaryButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelPrimaryButtonVisibility, int fieldId) {
        // Same rule, for the button visibility bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPrimaryButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelPrimaryButtonText, int fieldId) {
        // Same rule, for the button text bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears the field under the lock, so a change arriving while views
        // update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelDescriptionText = null;
        com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPrimaryButtonVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPrimaryButtonText = null;
        java.lang.Integer viewmodelTitleTextGetValue = null;
        java.lang.Integer viewmodelDescriptionTextGetValue = null;
        java.lang.Integer viewmodelPrimaryButtonTextGetValue = null;
        java.lang.Integer viewmodelPrimaryButtonVisibilityGetValue = null;
        int safeUnboxViewmodelPrimaryButtonVisibilityGetValue = 0;

        // 0x3f is the union of all six bits, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a description LiveData update sets 0x2; 0x2 & 0x31 is 0, so the title is
            // skipped, and only the 0x32 block reads and applies a value.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.titleText
                        viewmodelTitleText = viewmodel.getTitleText();
                    }
                    // Runs even when viewmodelTitleText is null, so losing the view model also
                    // clears the observer in slot 0.
                    updateLiveDataRegistration(0, viewmodelTitleText);


                    // With no view model or no LiveData the value stays null and is passed to
                    // setText as null.
                    if (viewmodelTitleText != null) {
                        // read viewmodel.titleText.getValue()
                        viewmodelTitleTextGetValue = viewmodelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.descriptionText
                        viewmodelDescriptionText = viewmodel.getDescriptionText();
                    }
                    updateLiveDataRegistration(1, viewmodelDescriptionText);


                    if (viewmodelDescriptionText != null) {
                        // read viewmodel.descriptionText.getValue()
                        viewmodelDescriptionTextGetValue = viewmodelDescriptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.primaryButtonVisibility
                        viewmodelPrimaryButtonVisibility = viewmodel.getPrimaryButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewmodelPrimaryButtonVisibility);


                    // A missing view model or unset LiveData leaves this null for safeUnbox below.
                    if (viewmodelPrimaryButtonVisibility != null) {
                        // read viewmodel.primaryButtonVisibility.getValue()
                        viewmodelPrimaryButtonVisibilityGetValue = viewmodelPrimaryButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.primaryButtonVisibility.getValue())
                    safeUnboxViewmodelPrimaryButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPrimaryButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.primaryButtonText
                        viewmodelPrimaryButtonText = viewmodel.getPrimaryButtonText();
                    }
                    updateLiveDataRegistration(3, viewmodelPrimaryButtonText);


                    if (viewmodelPrimaryButtonText != null) {
                        // read viewmodel.primaryButtonText.getValue()
                        viewmodelPrimaryButtonTextGetValue = viewmodelPrimaryButtonText.getValue();
                    }
            }
        }
        // Views are applied only after all reads; each one updates when its own bit, the view
        // model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x31L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.mboundView1, viewmodelTitleTextGetValue);
        }
        // Only a full rebind attaches the listener, and it is always the same mCallback1 instance.
        if ((dirtyFlags & 0x20L) != 0) {

            this.primaryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.primaryButton, viewmodelPrimaryButtonTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Integer is used directly as a View visibility constant, so the LiveData must
            // hold VISIBLE, INVISIBLE or GONE.
            this.primaryButton.setVisibility(safeUnboxViewmodelPrimaryButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.subscriptionDescriptionTextView, viewmodelDescriptionTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is copied to a local first so a concurrent setViewmodel cannot clear it
        // between the check and the call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no view model bound, the click is dropped.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onPrimaryButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.titleText
        flag 1 (0x2L): viewmodel.descriptionText
        flag 2 (0x4L): viewmodel.primaryButtonVisibility
        flag 3 (0x8L): viewmodel.primaryButtonText
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
