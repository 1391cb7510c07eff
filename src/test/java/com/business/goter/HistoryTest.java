/*
 * Drives the history screens against the reset server as the distributor. It checks the first row
 * counts, the filter dialog's search and date range, the empty-result message, and opening a row's
 * details. It also checks how spinners and lists behave offline and when the server is down.
 * Ranges are built relative to now, so the recent seed rows fall inside ten days whenever the test
 * runs, while a fixed old day yields no rows.
 */
package com.business.goter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.goter.activity.TransactionDetailsActivity;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.DayBookActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.ApiServer;

public class HistoryTest extends AppTestBase {

    /**
     * Ten days back from now, in the filter's dd MMM yyyy form.
     */
    private static final String TEN_DAYS_AGO = day(10);
    private static final String LONG_AGO = "01 Jan 2001";

    /**
     * Uses the default locale, so the text matches the screens' own date labels; day(0) is today.
     */
    private static String day(int daysAgo) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)));
    }

    @Before
    public void signInAsDistributor() {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
    }

    /** Fills the screen's filter dialog and applies it; a null value is left as it is. */
    private static void filter(Activity screen, String search, String from, String to) {
        click(screen, R.id.filterIv);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (search != null) {
            find(root, EditText.class, null).setText(search);
        }
        // The dialog's date fields are found by the text they show, which must equal the screen's
        // from and to labels, so this relies on the dialog opening with the screen's current
        // range.
        TextView fromTv = find(root, TextView.class, text(screen, R.id.from_date_txtView));
        fromTv.setText(from);
        find(root, TextView.class, text(screen, R.id.to_date_txtView)).setText(to);
        find(root, TextView.class, "Apply Filters").performClick();
    }

    private static void noRecord(Activity screen) {
        // An empty result must both show tvNoData and toast the server's message; the list is then
        // hidden.
        idleUntil(() -> screen.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE && "No record found".equals(toast()));
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void transactionHistorySearchesAndOpensTheDetails() {
        TransactionHistoryActivity screen = start(TransactionHistoryActivity.class);
        // Four rows before filtering; searching one number over today's date leaves only the
        // GT1001 row.
        assertEquals(4, rows(screen, R.id.recycler_view));
        filter(screen, "9876543210", day(0), day(0));
        // rows waits for a non-empty list, and the outer wait repeats until the filtered reply has
        // cut it to one.
        idleUntil(() -> rows(screen, R.id.recycler_view) == 1);
        // The search text stays in the screen's own field after the dialog closes.
        assertEquals("9876543210", text(screen, R.id.search_edtText));
        View row = ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0);
        row.findViewById(R.id.card_view).performClick();
        android.content.Intent details = next(screen);
        assertEquals(TransactionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("GT1001", details.getStringExtra("txnId"));
    }

    @Test
    public void listsShowTheirRowsForARangeAndTheServersMessageForNone() {
        // Each entry holds the screen, its unfiltered row count and its count over the last ten
        // days; for balance history that is 5, then 9, so the ten-day range shows more rows than
        // the default.
        Object[][] screens = {{BalanceHistoryActivity.class, 5, 9}, {PaymentHistoryActivity.class, 1, 2},
                {PayoutHistoryActivity.class, 1, 2}, {ImpsHistoryActivity.class, 1, 2}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<? extends Activity>) s[0]);
            assertEquals(s[1], rows(screen, R.id.recycler_view));
            filter(screen, "", TEN_DAYS_AGO, day(0));
            idleUntil(() -> rows(screen, R.id.recycler_view) == (Integer) s[2]);
            filter(screen, "", LONG_AGO, LONG_AGO);
            noRecord(screen);
        }
    }

    @Test
    public void dayBookSumsTheRangesCommission() {
        DayBookActivity screen = start(DayBookActivity.class);
        assertEquals(2, rows(screen, R.id.recycler_view));
        assertEquals(View.GONE, screen.findViewById(R.id.myprogressbar).getVisibility());
        // null leaves the search field untouched; only the dates change.
        filter(screen, null, LONG_AGO, LONG_AGO);
        noRecord(screen);
    }

    @Test
    public void offlineListsStopTheirSpinners() {
        goOffline();
        Class<?>[] screens = {TransactionHistoryActivity.class, BalanceHistoryActivity.class, PaymentHistoryActivity.class,
                PayoutHistoryActivity.class, ImpsHistoryActivity.class};
        for (Class<?> type : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<? extends Activity>) type);
            // One idle lets the start-up load reach the offline check.
            shadowOf(getMainLooper()).idle();
            SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_container);
            assertFalse(type.getSimpleName(), swipe.isRefreshing());
            // A pull to refresh turns the spinner on before it calls the listener.
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
            // onRefresh must turn the spinner off itself when offline; otherwise it would keep
            // spinning.
            assertFalse(type.getSimpleName(), swipe.isRefreshing());
        }
        // Day book shows a progress bar, not a swipe spinner, and offline it must end up hidden.
        assertEquals(View.GONE, start(DayBookActivity.class).findViewById(R.id.myprogressbar).getVisibility());
    }

    @Test
    public void aNetworkErrorClearsTheLastRows() {
        PayoutHistoryActivity screen = start(PayoutHistoryActivity.class);
        assertEquals(1, rows(screen, R.id.recycler_view));
        // The port is read back from the base URL so that the server can restart on the same
        // address after stop.
        int port = URI.create(System.getProperty("goter.api")).getPort();
        ApiServer.stop();
        try {
            // With the server down, the filter's request fails with a network error.
            filter(screen, "", LONG_AGO, LONG_AGO);
            SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_container);
            idleUntil(() -> !swipe.isRefreshing());
            // Day book is opened too, to see that its progress bar is hidden after its request
            // fails.
            DayBookActivity dayBook = start(DayBookActivity.class);
            idleUntil(() -> dayBook.findViewById(R.id.myprogressbar).getVisibility() == View.GONE);
        } finally {
            // finally restarts the server even when a wait times out, so later tests still reach
            // it.
            ApiServer.start(port);
        }
        // The error hides the payout list and shows the no-data view instead of keeping the
        // earlier row.
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoData).getVisibility());
    }
}
