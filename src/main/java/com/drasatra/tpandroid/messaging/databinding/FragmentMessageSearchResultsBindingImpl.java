/*
 * Fills the included empty view of the message search results layout with a fixed icon and the
 * fixed no-results title and subtitle. Views are placed once by slot from the inflated tree. Flag
 * 0x4 drives the one-time setup, and flag 0x1 marks a change in the included empty-view binding.
 * No binding expression reads the view model, so setViewModel only stores it.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.messaging.BR;

public class FragmentMessageSearchResultsBindingImpl extends FragmentMessageSearchResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; slot 1, nested in the root view at slot 0, receives the binding of the
        // included empty_view layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[] {"empty_view"},
                new int[] {1},
                new int[] {com.drasatra.tpandroid.core.ui.R.layout.empty_view});
        // Places the results list, barrier and reset-filters button in slots 2, 3 and 4 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.messaging.R.id.search_results_recycler_view, 2);
        sViewsWithIds.put(com.drasatra.tpandroid.messaging.R.id.empty_view_barrier, 3);
        sViewsWithIds.put(com.drasatra.tpandroid.messaging.R.id.reset_filters, 4);
    }

    /**
     * Bit 0 (0x1) marks an empty-view change and bit 2 (0x4) a full invalidation; it starts with
     * every bit set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMessageSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which is the included empty view handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) bindings[1]
                , (android.view.View) bindings[3]
                , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so this is what triggers the
                // fixed setup.
                mDirtyFlags = 0x4L;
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
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.messaging.ui.searchresults.MessageSearchResultsViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.messaging.ui.searchresults.MessageSearchResultsViewModel ViewModel) {
        // The value is only stored: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the included empty view; any other id returns false.
                return onChangeEmptyView((com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // Field ids other than BR._all are ignored and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so changes made during the pass
            // stay pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; a pass with only bit 0x1 set skips this block and reaches
        // just executeBindingsOn.
        if ((dirtyFlags & 0x4L) != 0) {

            // The unqualified R is the core.ui one, while the strings below name the messaging R
            // explicitly.
            this.emptyView.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_messages_outline));
            // The strings are resolved from the root view's resources and passed as String values
            // to setters named ResId.
            this.emptyView.setTextResId(getRoot().getResources().getString(com.drasatra.tpandroid.messaging.R.string.message_search_no_results_subtitle));
            this.emptyView.setTitleResId(getRoot().getResources().getString(com.drasatra.tpandroid.messaging.R.string.message_search_no_results_title));
        }
        // The included binding runs its pending work on every pass, whether or not this binding's
        // flag was set.
        executeBindingsOn(emptyView);
    }
}
