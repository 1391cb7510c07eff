/*
 * Maps the activity_home view tree onto the binding fields and runs an empty rebind cycle. Ids get
 * slots 1 to 13 in the table's order: the frame container, then each LinearLayout followed by its
 * ImageView and TextView. mapBindings fills a 14-slot array, the private constructor casts each
 * slot to its field's type with slot 0 as the root LinearLayout, and mDirtyFlags, guarded by the
 * instance lock, records whether executeBindings still has to run.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding of R.layout.activity_home: no variables and no observed fields, so a rebind only clears the
 * dirty flag.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.home_ll, 2);
        sViewsWithIds.put(R.id.homeIv, 3);
        sViewsWithIds.put(R.id.homeTv, 4);
        sViewsWithIds.put(R.id.wallet_ll, 5);
        sViewsWithIds.put(R.id.walletIv, 6);
        sViewsWithIds.put(R.id.walletTv, 7);
        // The history group takes slots 8 to 10, so the history arguments near the start of the
        // constructor call read bindings[9], [8] and [10].
        sViewsWithIds.put(R.id.history_ll, 8);
        sViewsWithIds.put(R.id.historyIv, 9);
        sViewsWithIds.put(R.id.historyTv, 10);
        sViewsWithIds.put(R.id.more_ll, 11);
        sViewsWithIds.put(R.id.moreIv, 12);
        sViewsWithIds.put(R.id.moreTv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, which is why slots are
        // read out of sequence; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is assigned only after the superclass
        // constructor returns; this call narrows it to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
