/*
 * Stand-in for the Play Store's install-referrer service, a host service that can't be had here
 * (stubs/, not part of the app): a plain Binder that answers the referrer text the run gives, and
 * register(), which installs it in Robolectric's shadows where the app's InstallReferrerClient
 * (com.android.installreferrer 2.2) looks for it: a com.android.vending package of a version the
 * client accepts, the resolved service for its bind intent, and this binder for that intent.
 */
package stubs;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

public class PlayStoreReferrer extends IGetInstallReferrerService.Stub {

    private static final String STORE = "com.android.vending";
    private static final String SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    private static final String BIND_ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    /** The lowest Play Store version the 2.2 client accepts (8.3.73). */
    private static final int STORE_VERSION = 80837300;

    private final String referrer;

    public PlayStoreReferrer(String referrer) {
        this.referrer = referrer;
    }

    /** The service's getInstallReferrer (named c in the 2.2 library): the referrer for the asking package. */
    @Override
    public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        return answer;
    }

    /** Makes the Play Store's referrer service, answering this referrer, available to the app. */
    public static void register(Application app, String referrer) {
        ComponentName component = new ComponentName(STORE, SERVICE);
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = STORE;
        ServiceInfo service = new ServiceInfo();
        service.packageName = STORE;
        service.name = SERVICE;
        service.exported = true;
        service.applicationInfo = appInfo;
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.setLongVersionCode(STORE_VERSION);
        store.applicationInfo = appInfo;
        store.services = new ServiceInfo[]{service};

        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        packages.installPackage(store);
        Intent bind = new Intent(BIND_ACTION).setComponent(component);
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = service;
        packages.addResolveInfoForIntent(bind, resolved);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component,
                new PlayStoreReferrer(referrer));
    }
}
