/*
 * Stand-in for Getui's PushService (com.igexin.sdk), which no registry serves. Started by
 * {@link PushManager#initialize(Context)}, it gives this install a client id (a random id made once and
 * kept in the shared preferences "getui") and hands it to the app's {@link GTIntentService}.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.UUID;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences preferences = getSharedPreferences("getui", Context.MODE_PRIVATE);
        String clientId = preferences.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("client_id", clientId).apply();
        }
        PushManager.startDeclaredService(this, GTIntentService.class,
                new Intent().putExtra(PushManager.EXTRA_CLIENT_ID, clientId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
