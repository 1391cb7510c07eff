/*
 * Exercises the home screen under Robolectric, signed in as the distributor account unless a test
 * signs in otherwise. Each test starts HomeActivity, drives it with view clicks and main-looper
 * idling, then checks fragments, view state, toasts or the next launched intent. Content from the
 * server arrives after start, so tests that need it go through loadedHome or wait with idleUntil
 * before asserting. The slider test also depends on real elapsed time, not just looper time.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.AddUserActivity;
import com.business.goter.activity.BillPaymentActivity;
import com.business.goter.activity.CommissionActivity;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DthRechargeActivity;
import com.business.goter.activity.EarningActivity;
import com.business.goter.activity.GoogleActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.LicActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.RechargeActivity;
import com.business.goter.activity.UsersActivity;
import com.business.goter.activity.btReportActivity;
import com.business.goter.activity.ReferralActivity;
import com.business.goter.activity.gwsActivity;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.DayBookActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.business.goter.fragment.AccountFragment;
import com.business.goter.fragment.AllTransactionHistoryFragment;
import com.business.goter.fragment.HomeFragment;
import com.business.goter.fragment.WalletFragment;
import com.business.goter.utils.PrefrenceManager;

import java.time.Duration;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    /**
     * Signs in with the distributor id and mobile before starting, so HomeActivity finds a stored
     * session; nothing waits here, so server-fed views may still be empty on return.
     */
    private static HomeActivity home() {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
        return start(HomeActivity.class);
    }

    /**
     * Blocks until the wallet balance reads ₹5000.00, the loan tile reads Apply Loan and the
     * slider has an adapter, so callers can assert on server-fed content without waiting again.
     */
    private static HomeActivity loadedHome() {
        HomeActivity home = home();
        idleUntil(() -> "₹5000.00".equals(text(home, R.id.walletBalanceTv)) && "Apply Loan".equals(text(home, R.id.applyLoanTv))
                && ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter() != null);
        return home;
    }

    /**
     * Reads, through the Robolectric shadow of the ImageView's drawable, the resource id that
     * drawable was created from, so icons are compared by resource rather than by pixels.
     */
    private static int iconOf(HomeActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachTabShowsItsFragmentAndMarksItsIconAndLabel() {
        HomeActivity home = home();
        // Each row is {tab layout, its icon view, its selected drawable, its label}, and row i
        // pairs with fragments[i], so both arrays must keep the same order; home comes last so the
        // loop ends on the starting tab.
        int[][] tabs = {{R.id.wallet_ll, R.id.walletIv, R.drawable.ic_wallet_selected, R.id.walletTv},
                {R.id.history_ll, R.id.historyIv, R.drawable.ic_transaction_history_seleted, R.id.historyTv},
                {R.id.more_ll, R.id.moreIv, R.drawable.ic_account_selected, R.id.moreTv},
                {R.id.home_ll, R.id.homeIv, R.drawable.ic_home_selected, R.id.homeTv}};
        Class<?>[] fragments = {WalletFragment.class, AllTransactionHistoryFragment.class, AccountFragment.class, HomeFragment.class};
        int accent = ContextCompat.getColor(home, R.color.colorPrimary);
        int muted = ContextCompat.getColor(home, R.color.grey);
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i][0]);
            // Idling after the click lets the fragment transaction commit before the container is
            // queried.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[i].isInstance(home.getSupportFragmentManager().findFragmentById(R.id.frame_container)));
            assertEquals(tabs[i][2], iconOf(home, tabs[i][1]));
            // Only the clicked tab's label may take the primary colour and every other label must
            // be grey, so a highlight left over from the previous iteration fails here.
            for (int[] other : tabs) {
                assertEquals(other == tabs[i] ? accent : muted, ((TextView) home.findViewById(other[3])).getCurrentTextColor());
            }
        }
        // The loop ends on home, so the wallet icon must be back on its unselected drawable;
        // leaving a tab resets its icon as well as its label.
        assertEquals(R.drawable.ic_wallet, iconOf(home, R.id.walletIv));
    }

    @Test
    public void tabsShowTheUserAndOpenTheirScreens() {
        HomeActivity home = loadedHome();
        click(home, R.id.wallet_ll);
        // The wallet fragment loads after the tab click, so the wait covers both its Add Funds
        // button existing and its balance being filled.
        idleUntil(() -> home.findViewById(R.id.btnAddFunds) != null && "₹5000.00".equals(text(home, R.id.walletBalanceTv)));
        click(home, R.id.btnAddFunds);
        assertEquals(AddFundsActivity.class.getName(), next(home).getComponent().getClassName());

        click(home, R.id.history_ll);
        shadowOf(Looper.getMainLooper()).idle();
        // entries[i] must open screens[i]; the two arrays are paired by index.
        int[] entries = {R.id.transactionHistoryTv, R.id.balanceHistoryTv, R.id.paymentHistoryTv, R.id.payoutHistoryTv, R.id.impsHistoryTv, R.id.dayBookTv};
        Class<?>[] screens = {TransactionHistoryActivity.class, BalanceHistoryActivity.class, PaymentHistoryActivity.class,
                PayoutHistoryActivity.class, ImpsHistoryActivity.class, DayBookActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(home, entries[i]);
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }

        click(home, R.id.more_ll);
        // The account fragment counts as ready once its logout row exists and the signed-in email
        // is shown.
        idleUntil(() -> home.findViewById(R.id.logoutTv) != null && "distributor@example.com".equals(text(home, R.id.emailTv)));
        click(home, R.id.referTv);
        assertEquals(ReferralActivity.class.getName(), next(home).getComponent().getClassName());
        // Logout must start login with FLAG_ACTIVITY_CLEAR_TOP, finish the home screen and leave
        // an empty stored user id; the unknown-user test uses the same three checks.
        click(home, R.id.logoutTv);
        Intent login = next(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.isFinishing());
        assertEquals("", new PrefrenceManager(home).fetchUserId());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        HomeActivity home = home();
        // The first press only arms the exit window. The 2100 ms wait goes past the two-second
        // window, so the second press only arms it again, and the third press, right after,
        // finishes the activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeDataComesFromTheServer() {
        HomeActivity home = loadedHome();
        // The flash text is not among loadedHome's checks, so it gets its own wait.
        idleUntil(() -> text(home, R.id.flashTv).startsWith("Welcome to Goter"));
        assertEquals("Demo Distributor", text(home, R.id.nameTv));
        // The short label is the first letter of the user's name.
        assertEquals("D", text(home, R.id.shortCharcterTV));
        assertEquals("9000000000", text(home, R.id.SupportTv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.flashNews).getVisibility());
        assertEquals(ContextCompat.getColor(home, R.color.green), ((TextView) home.findViewById(R.id.flashTv)).getCurrentTextColor());
        // The distributor-only tile section is visible here; the retailer test below expects it
        // gone.
        assertEquals(View.VISIBLE, home.findViewById(R.id.dist).getVisibility());
        // The slider holds three pages, and the slider test relies on that count for its modulo.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void theSliderMovesOnOnePageEachTickAfterComingBackHome() throws InterruptedException {
        HomeActivity home = loadedHome();
        // Visiting the wallet tab and coming back means the slider checked below is the one shown
        // after returning home.
        click(home, R.id.wallet_ll);
        shadowOf(Looper.getMainLooper()).idle();
        click(home, R.id.home_ll);
        shadowOf(Looper.getMainLooper()).idle();
        // created is taken right after the return, so the real-time offsets below are measured
        // from about when the timer began.
        long created = System.currentTimeMillis();
        ViewPager slider = home.findViewById(R.id.viewPager);
        idleUntil(() -> slider.getAdapter() != null);
        // The timer ticks 3 s after the view is made and every 3 s after; each page is read between ticks.
        int[] pages = new int[3];
        for (int tick = 0; tick < pages.length; tick++) {
            // Sleeps until created plus 4.5 s, 7.5 s and 10.5 s, each halfway between ticks; for
            // tick 1 that is 4500 + 3000 = 7500 ms, between the 6 s and 9 s ticks. Math.max keeps
            // the sleep from going negative if the loop runs late.
            Thread.sleep(Math.max(0, created + 4500 + 3000L * tick - System.currentTimeMillis()));
            shadowOf(Looper.getMainLooper()).idle();
            pages[tick] = slider.getCurrentItem();
        }
        // With three pages the index wraps, so a read of 2 must be followed by 0.
        assertEquals((pages[0] + 1) % 3, pages[1]);
        assertEquals((pages[1] + 1) % 3, pages[2]);
    }

    @Test
    public void retailerSeesNoDistributorTiles() {
        // Signs in as the retailer account instead of the distributor.
        signIn("1002", RETAILER);
        HomeActivity home = start(HomeActivity.class);
        idleUntil(() -> "Demo Retailer".equals(text(home, R.id.nameTv)));
        assertEquals(View.GONE, home.findViewById(R.id.dist).getVisibility());
    }

    @Test
    public void unknownUserIsLoggedOut() {
        // An id the server does not know, which HomeActivity must treat like a logout.
        signIn("999", "9999999999");
        HomeActivity home = start(HomeActivity.class);
        Intent login = next(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.isFinishing());
        assertEquals("", new PrefrenceManager(home).fetchUserId());
    }

    @Test
    public void tilesOpenTheirScreens() {
        HomeActivity home = loadedHome();
        // Each pair is {tile view id, activity it must open}.
        Object[][] tiles = {{R.id.llRecharge, RechargeActivity.class}, {R.id.llDth, DthRechargeActivity.class},
                {R.id.llGplay, GoogleActivity.class}, {R.id.llmoneytransfer, DmtActivity.class}, {R.id.llLic, LicActivity.class},
                {R.id.llAddFundTop, AddFundsActivity.class}, {R.id.llAdduser, AddUserActivity.class}, {R.id.llusers, UsersActivity.class},
                {R.id.llbtReport, btReportActivity.class}, {R.id.llearning, EarningActivity.class}, {R.id.llcommission, CommissionActivity.class}};
        for (Object[] tile : tiles) {
            click(home, (Integer) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), next(home).getComponent().getClassName());
        }
        // Each row is {tile id, operator_type, titel, type} as expected on the BillPaymentActivity
        // intent; type values need not be unique, since the PostPaid and Broadband rows both
        // expect "2".
        Object[][] bills = {{R.id.llElectricity, "ElectriCity", "Electricity Bill Payment", "1"}, {R.id.llBroadband, "BroadBand", "Broadband Bill Payment", "2"},
                {R.id.llGas, "Gas", "Gas Bill Payment", "5"}, {R.id.llLPG, "LPG", "LPG Booking", "11"}, {R.id.llFASTag, "FASTag", "FASTag Recharge", "7"},
                {R.id.llLoan, "Loan", "Loan Re-Payment", "8"}, {R.id.llPostPaid, "PostPaid", "PostPaid", "2"}, {R.id.llWater, "Water", "Water Bill Payment", "6"},
                {R.id.llInsurance, "Insurance", "Insurance Bill Payment", "4"}, {R.id.landline, "LandLine", "LandLine Bill Payment", "3"}};
        for (Object[] bill : bills) {
            click(home, (Integer) bill[0]);
            Intent intent = next(home);
            assertEquals(BillPaymentActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(bill[1], intent.getStringExtra("operator_type"));
            assertEquals(bill[2], intent.getStringExtra("titel"));
            assertEquals(bill[3], intent.getStringExtra("type"));
        }
        // These tiles open nothing yet and only show a Coming Soon toast.
        for (int soon : new int[]{R.id.llccPay, R.id.llSubscription, R.id.llRentPayment}) {
            click(home, soon);
            assertEquals("Coming Soon", toast());
        }
        // The loan link comes from the server, so the click is repeated on each idle pass until it
        // yields a gwsActivity intent whose payurl ends with page/menu; earlier clicks may start
        // nothing.
        idleUntil(() -> {
            click(home, R.id.llApplyLoan);
            Intent web = shadowOf(home).getNextStartedActivity();
            return web != null && web.getComponent().getClassName().equals(gwsActivity.class.getName())
                    && web.getStringExtra("payurl").endsWith("page/menu");
        });
    }

    @Test
    public void offlineHomeLoadsNothingAndTheWebMenuHasNoLink() {
        // With the network off before start, the home load fails with a toast, the loan tile has
        // no link to open and the balance stays empty.
        goOffline();
        HomeActivity home = home();
        assertEquals("No internet connection", toast());
        click(home, R.id.llApplyLoan);
        assertEquals("Link not available", toast());
        assertEquals("", text(home, R.id.walletBalanceTv));
    }
}
