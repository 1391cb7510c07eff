package com.business.goter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.utils.PrefrenceManager;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.ApiServer;

/**
 * Runs each test against the stand-in server on loopback, reset to its seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        // Before AppGlobalUrl is loaded, so every endpoint points at the stand-in.
        System.setProperty("goter.api", ApiServer.start(0));
    }

    protected static final String DISTRIBUTOR = "9000000001";
    protected static final String RETAILER = "9000000002";
    protected static final String DISTRIBUTOR_ID = "1001";

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Destroys the screens that the test opened, as leaving them would, so none of their timers outlive it. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.close();
        }
        started.clear();
    }

    @Before
    public void resetServer() {
        ApiServer.reset();
        // Android installs the manifest's providers at start; under Robolectric the run does.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Leaves the device with no active network, as NetworkConnectionCheck sees it. */
    protected static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Stores the signed-in user as LoginActivity does. */
    protected static void signIn(String userId, String mobile) {
        new PrefrenceManager(RuntimeEnvironment.getApplication()).saveUser(userId, mobile);
    }

    /** Runs the main looper until the condition holds, as Volley answers there. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The next activity that the screen started; waits for it. */
    protected static Intent next(Activity activity) {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Waits for the screen's list to fill, and answers its row count. */
    protected static int rows(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** The first view under root that is of that type and, if text is given, shows it. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
