/*
 * Wires the balance-history layout into its binding. The static table gives each view that has an
 * id a slot index. mapBindings walks the inflated tree into a 16-slot array with the root in slot
 * 0. The private constructor then casts those slots into the superclass fields. The dirty flag
 * starts as all ones, is set to one by invalidateAll and is cleared by executeBindings, which lets
 * hasPendingBindings tell whether a rebind is outstanding.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding of R.layout.activity_balance_history: no variables and no observed fields, so a rebind only clears the
 * dirty flag.
 */
public class ActivityBalanceHistoryBindingImpl extends ActivityBalanceHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.filterIv, 4);
        sViewsWithIds.put(R.id.hiddenFilters, 5);
        sViewsWithIds.put(R.id.search_edtText, 6);
        sViewsWithIds.put(R.id.btn_serach_iv, 7);
        sViewsWithIds.put(R.id.from_date_txtView, 8);
        sViewsWithIds.put(R.id.from_date_imgView, 9);
        sViewsWithIds.put(R.id.to_date_txtView, 10);
        sViewsWithIds.put(R.id.to_date_imgView, 11);
        sViewsWithIds.put(R.id.swipe_container, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.myprogressbar, 14);
        sViewsWithIds.put(R.id.tvNoData, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBalanceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen ids in sViewsWithIds; a new id'd view needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, e.g. the second
        // argument is slot 7 (btn_serach_iv) and the third is slot 4 (filterIv).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // The root comes from slot 0, and its layout tag is cleared after mapping; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind; with nothing to bind, it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the layout has no variables and so only one reason to
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers in invalidateAll and executeBindings, so the read sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; the views keep whatever the activity set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
