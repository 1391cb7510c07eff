/*
 * Builds the transaction details binding from a single mapBindings walk of the inflated root.
 * sViewsWithIds assigns each of the 24 ids a slot, and the private constructor casts every slot
 * into the base class field of matching type. mDirtyFlags is the only mutable state, always
 * touched under synchronized(this): invalidateAll sets it and requests a rebind, executeBindings
 * resets it, and hasPendingBindings reports it.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding of R.layout.activity_transaction_details: no variables and no observed fields, so a rebind only clears the
 * dirty flag.
 */
public class ActivityTransactionDetailsBindingImpl extends ActivityTransactionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 24 follow the layout's order of views with ids, from the toolbar down to
        // shareBtn; slot 0 stays reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.shareContent, 4);
        sViewsWithIds.put(R.id.rechargelogo, 5);
        sViewsWithIds.put(R.id.Operator, 6);
        sViewsWithIds.put(R.id.statusTv, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.dateTv, 9);
        sViewsWithIds.put(R.id.shareBadge, 10);
        sViewsWithIds.put(R.id.txnId, 11);
        sViewsWithIds.put(R.id.copyIv, 12);
        sViewsWithIds.put(R.id.mobileTv, 13);
        sViewsWithIds.put(R.id.copyIv2, 14);
        sViewsWithIds.put(R.id.profit, 15);
        sViewsWithIds.put(R.id.profitTV, 16);
        sViewsWithIds.put(R.id.profitv, 17);
        sViewsWithIds.put(R.id.paymentstatus, 18);
        sViewsWithIds.put(R.id.paymentstatustv, 19);
        sViewsWithIds.put(R.id.refernce, 20);
        sViewsWithIds.put(R.id.referenceTv, 21);
        sViewsWithIds.put(R.id.complainthelp, 22);
        sViewsWithIds.put(R.id.complained, 23);
        sViewsWithIds.put(R.id.shareBtn, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is 24 ids plus the root, and any new slot past 24 needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: Operator from slot 6 comes first,
        // complained from slot 23 fourth, and txnId from slot 11 last. Swapping two slots of the
        // same type, such as 16 and 17 for profitTV and profitv, still compiles but binds the
        // wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used the tree, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 under the same lock that executeBindings uses to clear it, so the two
                // never interleave on the field.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it on this call.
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
        // Accepts any id and value without keeping either and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor passes 0, so no change notification marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
