/*
 * Connects the agreement screen's views to a ShowAgreementViewModel: four LiveData<Integer> values
 * on the view model drive the close button's visibility and text, the ScrollView's visibility and
 * the WebView's visibility. A change from any of them arrives in onFieldChange, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits and touches
 * only the views whose masks match. Setting a new view model or calling invalidateAll sets bits
 * that every mask includes, so all four values are re-read and re-observed. Clicks on the close
 * button come back through _internalCallbackOnClick and go to the view model's onButtonClick. Each
 * read and write of mDirtyFlags happens while holding this object's lock.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.generated.callback.OnClickListener;

public class FragmentShowAgreementBindingImpl extends FragmentShowAgreementBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The terms text view has no bound value, so it is found by its id and placed at index 4
        // of the bindings array, where the private constructor casts it to TPTextView.
        sViewsWithIds.put(R.id.terms_of_service_text_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public FragmentShowAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length: 0 is the root ConstraintLayout, 1 the WebView, 2 the
        // ScrollView, 3 the close button and 4 the terms text view, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShowAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observed LiveData slot 0 to 3, as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views, so none is left
        // carrying one.
        this.closeButton.setTag(null);
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 =  (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting value with 0x20, so the first executeBindings refreshes
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which sits in each of the masks 0x31, 0x32, 0x34 and 0x38, and
                // it alone gates setOnClickListener; for example 0x20 & 0x34 = 0x20, so the
                // WebView visibility is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in all four value masks, so a new view model, null included, makes
            // executeBindings re-read and re-observe every LiveData. It is not in 0x20, so the
            // click listener is not reattached; the click callback reads mViewModel at click time
            // anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is button visibility, 1
        // button text, 2 web view visibility and 3 html visibility. A true return tells the base
        // class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelWebViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHtmlVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks slot 0 dirty; any other field id is ignored
        // and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWebViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the other slots; bit 0x8 later selects the ScrollView visibility
     * update.
     */
    private boolean onChangeViewModelHtmlVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHtmlVisibility, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonVisibility = null;
        java.lang.Integer viewModelWebViewVisibilityGetValue = null;
        java.lang.Integer viewModelButtonVisibilityGetValue = null;
        int viewModelButtonVisibilitySafeUnbox = 0;
        int viewModelHtmlVisibilitySafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWebViewVisibility = null;
        java.lang.Integer viewModelButtonTextValue = null;
        com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementViewModel viewModel = mViewModel;
        int viewModelWebViewVisibilitySafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHtmlVisibility = null;
        java.lang.Integer viewModelHtmlVisibilityGetValue = null;

        // 0x3f covers flags 0 to 5, and every mask below is a subset of it, so with no bits set
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flag 0 (its own value) plus flags 4 and 5; the same masks are repeated below
            // so the reads here and the view updates stay paired.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    // Moves slot 0's observer to this LiveData; when the view model is null, null
                    // is passed and the earlier observation is dropped.
                    updateLiveDataRegistration(0, viewModelButtonVisibility);


                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.getValue()
                        viewModelButtonVisibilityGetValue = viewModelButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisibility.getValue())
                    viewModelButtonVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelButtonText);


                    // The button text stays a nullable Integer with no unboxing and goes as it is
                    // to the setText adapter.
                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webViewVisibility
                        viewModelWebViewVisibility = viewModel.getWebViewVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelWebViewVisibility);


                    if (viewModelWebViewVisibility != null) {
                        // read viewModel.webViewVisibility.getValue()
                        viewModelWebViewVisibilityGetValue = viewModelWebViewVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.webViewVisibility.getValue())
                    viewModelWebViewVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebViewVisibilityGetValue);
            }
            // The html visibility value drives the ScrollView (mboundView2), not the WebView; the
            // WebView follows webViewVisibility from the 0x34 block.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.htmlVisibility
                        viewModelHtmlVisibility = viewModel.getHtmlVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelHtmlVisibility);


                    if (viewModelHtmlVisibility != null) {
                        // read viewModel.htmlVisibility.getValue()
                        viewModelHtmlVisibilityGetValue = viewModelHtmlVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.htmlVisibility.getValue())
                    viewModelHtmlVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHtmlVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only flag 5 reaches this, so the listener is set on invalidation and not on each
            // value change.
            this.closeButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.closeButton, viewModelButtonTextValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.closeButton.setVisibility(viewModelButtonVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewModelHtmlVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.webView.setVisibility(viewModelWebViewVisibilitySafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the check and the call use the same reference; a
        // click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonVisibility
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.webViewVisibility
        flag 3 (0x8L): viewModel.htmlVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
