/*
 * Stand-in for Getui's PushManager (com.igexin.sdk), a push service that no registry serves; there is
 * no push server behind it. {@link #initialize(Context)} starts the app's {@link PushService} (the
 * subclass declared in the manifest), which hands the device's client id to the app's
 * {@link GTIntentService}. {@link #deliverMessage(Context, byte[])} is how a pass-through message
 * arrives: it hands the payload to that GTIntentService's onReceiveMessageData, as the push server would.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public class PushManager {
    static final String EXTRA_CLIENT_ID = "com.igexin.sdk.client_id";
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.payload";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        startDeclaredService(context, PushService.class, new Intent());
    }

    /** Hands a pass-through message to the app's GTIntentService. */
    public void deliverMessage(Context context, byte[] payload) {
        startDeclaredService(context, GTIntentService.class, new Intent().putExtra(EXTRA_PAYLOAD, payload));
    }

    /** Starts the service of the app's manifest that extends type; false if it declares none. */
    static boolean startDeclaredService(Context context, Class<?> type, Intent intent) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services != null ? services : new ServiceInfo[0]) {
                if (type.isAssignableFrom(loadClass(context, service.name))) {
                    context.startService(intent.setClassName(context, service.name));
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    private static Class<?> loadClass(Context context, String name) {
        try {
            return Class.forName(name, false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return Void.class;
        }
    }
}
