/*
 * Drives the distributor's service screens through their forms: money transfer, LicActivity's
 * premium flow, adding funds, sub-user management and reports. The tests check validation
 * messages, server replies, launched intents and listed rows. The @Before sign-in gives each test
 * a distributor session, and the retailer test signs in again to replace it.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.AddUserActivity;
import com.business.goter.activity.CommissionActivity;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.EarningActivity;
import com.business.goter.activity.LicActivity;
import com.business.goter.activity.ReviewActivity;
import com.business.goter.activity.UsersActivity;
import com.business.goter.activity.btReportActivity;
import com.business.goter.activity.gwsActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ServicesTest extends AppTestBase {

    @Before
    public void signInAsDistributor() {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
    }

    @Test
    public void moneyTransferChecksItsFieldsAndShowsTheResult() {
        DmtActivity screen = start(DmtActivity.class);
        type(screen, R.id.bNameEt, "Ravi Kumar");
        // Submitting with only the beneficiary name set stops at the account-number error.
        click(screen, R.id.submitBtn);
        assertEquals("Account number should not be blank", ((EditText) screen.findViewById(R.id.bNumberEt)).getError().toString());
        type(screen, R.id.bNumberEt, "30123456789");
        type(screen, R.id.ifscEt, "SBIN0001234");
        type(screen, R.id.bankNameEt, "State Bank of India");
        type(screen, R.id.amountEt, "1000");
        click(screen, R.id.submitBtn);
        // A complete transfer waits for the server's result dialog and expects its success icon.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.sucess_iv).getVisibility());
    }

    @Test
    public void licFetchesTheBillAndReviewsThePremium() {
        LicActivity screen = start(LicActivity.class);
        // The bill unit and MPIN fields stay hidden on this screen before any fetch.
        assertEquals(View.GONE, screen.findViewById(R.id.billunit).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.mpinTV).getVisibility());
        type(screen, R.id.consumerEt, "512345678");
        type(screen, R.id.billdobEt, "1985-06-16");
        // A wrong date of birth for the consumer number gets Bill not found; the correct one shows
        // the bill details and fills the amount with the premium.
        click(screen, R.id.fetchBill);
        idleUntil(() -> "Bill not found".equals(toast()));
        type(screen, R.id.billdobEt, "1985-06-15");
        click(screen, R.id.fetchBill);
        idleUntil(() -> screen.findViewById(R.id.billDetail).getVisibility() == View.VISIBLE);
        assertEquals("Sunita Sharma", text(screen, R.id.customerNameTv));
        assertEquals("2450.00", text(screen, R.id.edtAmount));
        // Submit sends the fetched premium to review as an Insurance payment, with the consumer
        // number in the mobileNumber extra.
        click(screen, R.id.submitBtn);
        Intent review = next(screen);
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("Insurance", review.getStringExtra("type"));
        assertEquals("LIC", review.getStringExtra("operator"));
        assertEquals("512345678", review.getStringExtra("mobileNumber"));
        assertEquals("2450.00", review.getStringExtra("amount"));

        // Fetching a different consumer number with the same date hides the details and clears the
        // amount, so a previous premium cannot carry over.
        type(screen, R.id.consumerEt, "587654321");
        click(screen, R.id.fetchBill);
        idleUntil(() -> screen.findViewById(R.id.billDetail).getVisibility() == View.GONE);
        assertEquals("", text(screen, R.id.edtAmount));
    }

    @Test
    public void addFundsOpensThePaymentPageAndThePaymentStaysPending() {
        AddFundsActivity screen = start(AddFundsActivity.class);
        idleUntil(() -> "₹5000.00".equals(text(screen, R.id.walletBalanceTv)));
        // Submitting with an empty amount is refused before any page opens.
        click(screen, R.id.submitBtn);
        assertEquals("Enter amount first", toast());
        click(screen, R.id.quick2000);
        assertEquals("2000", text(screen, R.id.amountEt));
        click(screen, R.id.submitBtn);
        Intent page = next(screen);
        assertEquals(gwsActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("payurl").contains("page/pay/"));
        // Starting gwsActivity with the page intent opens the payment page, and the payment is
        // expected in history afterwards as PENDING.
        start(gwsActivity.class, page);

        PaymentHistoryActivity history = start(PaymentHistoryActivity.class);
        // Two rows are expected after this payment, with the new 2000.00 entry first.
        idleUntil(() -> rows(history, R.id.recycler_view) == 2);
        View newest = ((androidx.recyclerview.widget.RecyclerView) history.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("₹ 2000.00", ((android.widget.TextView) newest.findViewById(R.id.amountTv)).getText().toString());
        assertEquals("PENDING", ((android.widget.TextView) newest.findViewById(R.id.statusTv)).getText().toString());
    }

    @Test
    public void addedUserIsListed() {
        UsersActivity users = start(UsersActivity.class);
        // The distributor starts with one listed user.
        assertEquals(1, rows(users, R.id.recycler_view));

        AddUserActivity screen = start(AddUserActivity.class);
        type(screen, R.id.txtName, "Shop Two");
        type(screen, R.id.txtUserEmail, "shop2@example.com");
        type(screen, R.id.txtUserMobile, "9000000077");
        click(screen, R.id.btnSignUp);
        // With name, email and mobile filled in, the blank password is the error reported.
        assertEquals("Password should not be blank", ((EditText) screen.findViewById(R.id.txtUserPassword)).getError().toString());
        type(screen, R.id.txtUserPassword, "secret");
        click(screen, R.id.btnSignUp);
        // The screen finishes once the server accepts the user, so the wait ends there and a fresh
        // list is loaded.
        idleUntil(screen::isFinishing);

        UsersActivity after = start(UsersActivity.class);
        assertEquals(2, rows(after, R.id.recycler_view));
    }

    @Test
    public void retailerMayNotAddUsersAndHasNone() {
        // Replaces the distributor session from @Before with the retailer's.
        signIn("1002", RETAILER);
        UsersActivity users = start(UsersActivity.class);
        // The retailer's list is empty, shown by the no-data view; the add form passes its own
        // checks, but the server refuses with a toast.
        idleUntil(() -> users.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        AddUserActivity screen = start(AddUserActivity.class);
        type(screen, R.id.txtName, "Shop Two");
        type(screen, R.id.txtUserEmail, "shop2@example.com");
        type(screen, R.id.txtUserMobile, "9000000077");
        type(screen, R.id.txtUserPassword, "secret");
        click(screen, R.id.btnSignUp);
        idleUntil(() -> "You are not allowed to add users".equals(toast()));
    }

    @Test
    public void reportsListTheirRows() {
        // The transfer report lists two rows and the commission list more than ten; the earning
        // screen shows today's and the total earnings once loaded.
        assertEquals(2, rows(start(btReportActivity.class), R.id.recycler_view));
        assertTrue(rows(start(CommissionActivity.class), R.id.recycler_view) > 10);
        EarningActivity earning = start(EarningActivity.class);
        idleUntil(() -> "Today: ₹ 12.17".equals(text(earning, R.id.todayTv)));
        assertEquals("Total: ₹ 31.87", text(earning, R.id.totalTv));
    }
}
