/*
 * Implements the introduction content binding. Three click listeners route taps on the logo, the
 * start button and the sign-in text into view model actions, and one Integer LiveData of the model
 * sets the sign-in text colour. Changes are tracked as bits in mDirtyFlags under the object lock:
 * setViewModel, invalidateAll and the LiveData observer set bits, and executeBindings takes and
 * clears them and reapplies only what they select. The listeners are created once in the
 * constructor and attached on full invalidation; each reads mViewModel when tapped, so a later
 * model swap needs no rewiring.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;

public class FragmentIntroductionLayoutBindingImpl extends FragmentIntroductionLayoutBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the ids map the view pager, the no-internet text and the
        // three tabs to slots 4 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.no_internet_text_view, 5);
        sViewsWithIds.put(R.id.tab_0, 6);
        sViewsWithIds.put(R.id.tab_1, 7);
        sViewsWithIds.put(R.id.tab_2, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public FragmentIntroductionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots are mapped, while the private constructor declares a single observed
        // field: the sign-in colour LiveData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIntroductionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Tags are cleared on the views not listed in sViewsWithIds.
        this.getStartedButton.setTag(null);
        this.logoImageView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.signIntoExistingAccountTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is the
        // logo, 2 the start button and 3 the sign-in text, as attached in executeBindings.
        mCallback25 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 2);
        // Sets bit 2, so the first pass attaches the listeners and applies the colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both branches of executeBindings, since the masks 0x7 and 0x4
                // each include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the parent binding there are no nested bindings to ask, so only this binding's
        // own flags count.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.IntroductionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) reruns only the colour branch; the listeners need no update because they
            // read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the sign-in colour LiveData registered in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignInTextColorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignInTextColorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSignInTextColorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) falls within mask 0x7 and reruns the colour branch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so flags raised during the
            // view updates survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSignInTextColorResIdGetValue = 0;
        int getRootContextGetColorViewModelSignInTextColorResIdGetValueSignIntoExist = 0;
        com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSignInTextColorResId = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getSignInTextColorResId()
                    viewModelSignInTextColorResId = viewModel.getSignInTextColorResId();
                }
                // Moves the slot 0 observer to the current model's LiveData, or removes it when
                // there is no model.
                updateLiveDataRegistration(0, viewModelSignInTextColorResId);


                // safeUnbox yields 0 for a null value; the resulting resource id is then resolved
                // to a colour int through the root view's context.
                if (viewModelSignInTextColorResId != null) {
                    // read viewModel.getSignInTextColorResId().getValue()
                    viewModelSignInTextColorResIdGetValue = ViewDataBinding.safeUnbox(viewModelSignInTextColorResId.getValue());
                }


                    // read getRoot().getContext().getColor(viewModel.getSignInTextColorResId().getValue())
                    getRootContextGetColorViewModelSignInTextColorResIdGetValueSignIntoExist = getRoot().getContext().getColor(viewModelSignInTextColorResIdGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on full invalidation (bit 2), not when the model
            // changes.
            this.getStartedButton.setOnClickListener(mCallback26);
            this.logoImageView.setOnClickListener(mCallback25);
            this.signIntoExistingAccountTextview.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The resolved colour is set directly, and the unresolved resource id is passed to
            // animateTextColorChange.
            this.signIntoExistingAccountTextview.setTextColor(getRootContextGetColorViewModelSignInTextColorResIdGetValueSignIntoExist);
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.animateTextColorChange(this.signIntoExistingAccountTextview, viewModelSignInTextColorResIdGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                        // mViewModel is read at tap time, so with no model set every tap is
                        // ignored.
                        com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Source 3 is the sign-in text listener.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onGoToLoginClicked();
                }
                break;
            }
            // Source 1 is the logo listener.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToDebugSettings();
                }
                break;
            }
            // Source 2 is the start button listener.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTermsOfServiceForAcceptance();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signInTextColorResId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
