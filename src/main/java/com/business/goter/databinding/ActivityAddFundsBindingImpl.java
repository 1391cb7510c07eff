/*
 * Concrete add-funds binding that finds each view with an id once and hands them all to the
 * abstract parent. A static table maps each view id to a slot in the array that mapBindings fills.
 * The private constructor casts each slot into a parent field and keeps slot 0 as the root
 * ConstraintLayout. The layout has no binding variables or observed fields. The dirty flag
 * therefore only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityAddFundsBindingImpl extends ActivityAddFundsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes cast in the private constructor. For example,
        // amountEt is put at 6, and bindings[6] is cast to EditText. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentpage, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backIv, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.walletBalanceTv, 5);
        sViewsWithIds.put(R.id.amountEt, 6);
        sViewsWithIds.put(R.id.quick100, 7);
        sViewsWithIds.put(R.id.quick500, 8);
        sViewsWithIds.put(R.id.quick1000, 9);
        sViewsWithIds.put(R.id.quick2000, 10);
        sViewsWithIds.put(R.id.submitBtn, 11);
        sViewsWithIds.put(R.id.upiFees, 12);
        sViewsWithIds.put(R.id.ccFees, 13);
        sViewsWithIds.put(R.id.dcFees, 14);
        sViewsWithIds.put(R.id.nbFees, 15);
        sViewsWithIds.put(R.id.walletFees, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddFundsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root at 0 plus the 16 id'd views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. The three fee
        // TextViews from slots 13 to 15 come third to fifth, ahead of slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because the binding has no variables to mark dirty
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from invalidateAll, until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 was passed as the local field count, so no observable field is registered and there is
        // no change to react to.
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
