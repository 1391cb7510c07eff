package com.business.goter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.business.goter.utils.PrefrenceManager;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @Before
    public void resetServer() {
        ApiServer.reset();
        // Android installs the manifest's providers at start; under Robolectric the run does.
        Robolectric.setupContentProvider(PicassoProvider.class);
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
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next activity that the screen started; waits for it. */
    protected static Intent next(Activity activity) {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }
}
