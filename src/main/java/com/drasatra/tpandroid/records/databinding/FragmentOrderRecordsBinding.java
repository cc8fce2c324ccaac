/*
 * Holds direct references to the views of the order-records layout, whose root is a FrameLayout.
 * The inflate methods build the layout and hand it to bind. bind looks up each of the seven
 * required child views by id and builds the object only when all are found; otherwise it throws,
 * naming the missing id. Every field is final and fixed once bind returns.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.records.R;

/**
 * A view binding class for the fragment_order_records.xml layout file.
 */
public final class FragmentOrderRecordsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to FrameLayout, so the layout's root must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View loadingOverlay;

    @NonNull
    public final TPTextView orderRecordsActionDescription;

    @NonNull
    public final TPTextView orderRecordsBody;

    @NonNull
    public final TPButton orderRecordsButton;

    @NonNull
    public final MaterialDivider orderRecordsDivider;

    @NonNull
    public final TPTextView upgradeBody;

    @NonNull
    public final TPTextView upgradeHeader;

    private FragmentOrderRecordsBinding(@NonNull FrameLayout rootView, @NonNull View loadingOverlay,
            @NonNull TPTextView orderRecordsActionDescription, @NonNull TPTextView orderRecordsBody,
            @NonNull TPButton orderRecordsButton, @NonNull MaterialDivider orderRecordsDivider,
            @NonNull TPTextView upgradeBody, @NonNull TPTextView upgradeHeader) {
        this.rootView = rootView;
        this.loadingOverlay = loadingOverlay;
        this.orderRecordsActionDescription = orderRecordsActionDescription;
        this.orderRecordsBody = orderRecordsBody;
        this.orderRecordsButton = orderRecordsButton;
        this.orderRecordsDivider = orderRecordsDivider;
        this.upgradeBody = upgradeBody;
        this.upgradeHeader = upgradeHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so bind receives the layout root
        // rather than the parent; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_order_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderRecordsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Lookups run in field order, so when several views are absent the first one in this order
        // is the one reported.
        missingId: {
            id = R.id.loading_overlay;
            // The search runs over views below rootView, not rootView itself.
            View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = R.id.order_records_action_description;
            TPTextView orderRecordsActionDescription = ViewBindings.findChildViewById(rootView, id);
            if (orderRecordsActionDescription == null) {
                break missingId;
            }

            id = R.id.order_records_body;
            TPTextView orderRecordsBody = ViewBindings.findChildViewById(rootView, id);
            if (orderRecordsBody == null) {
                break missingId;
            }

            id = R.id.order_records_button;
            TPButton orderRecordsButton = ViewBindings.findChildViewById(rootView, id);
            if (orderRecordsButton == null) {
                break missingId;
            }

            id = R.id.order_records_divider;
            MaterialDivider orderRecordsDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderRecordsDivider == null) {
                break missingId;
            }

            id = R.id.upgrade_body;
            TPTextView upgradeBody = ViewBindings.findChildViewById(rootView, id);
            if (upgradeBody == null) {
                break missingId;
            }

            id = R.id.upgrade_header;
            TPTextView upgradeHeader = ViewBindings.findChildViewById(rootView, id);
            if (upgradeHeader == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the FrameLayout cast throws
            // ClassCastException if the root is another view type.
            return new FragmentOrderRecordsBinding((FrameLayout) rootView, loadingOverlay,
                    orderRecordsActionDescription, orderRecordsBody, orderRecordsButton,
                    orderRecordsDivider, upgradeBody, upgradeHeader);
        }
        // getResourceName gives the full resource name, so a missing overlay is reported as a name
        // ending in id/loading_overlay rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
