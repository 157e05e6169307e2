/*
 * Keeps the Application and a stack of live activities in static state. init stores the
 * Application and registers lifecycle callbacks, which push each activity when it is created and
 * remove it when it is destroyed. getTopActivity then reads the most recently created activity
 * that is still alive, and other helpers use it as their Context. init must run before
 * getApplication, and before anything that calls it, or a NullPointerException is thrown.
 */
package com.evreza.baselib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

public class ActivityTracker {

    private static Application application;

    private static ActivityTracker instance;

    /**
     * Created lazily on the first add and kept in creation order, so the last element is the
     * newest; each entry stays referenced until its destroyed callback runs.
     */
    private static Stack<Activity> activityStack;

    private ActivityTracker() {
    }

    public static Application getApplication() {
        if (application == null) {
            throw new NullPointerException("u should init first");
        }
        return application;
    }

    /**
     * Lazily created on the first call; the callbacks object is its only instance state, and
     * everything else is static.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }

        return instance;
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    public Activity getTopActivity() {
        // 没有存活的Activity时返回null
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Removes the first matching entry; an activity that is not in the stack leaves it
            // unchanged.
            activityStack.remove(activity);
        }
    }

    /**
     * Finishes every tracked Activity, newest first.
     */
    public void finishAll() {
        if (activityStack == null) {
            return;
        }
        // Only calls finish; entries leave the stack later, when each activity's destroyed
        // callback runs.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            activityStack.get(i).finish();
        }
    }

    public void init(Application application) {
        ActivityTracker.application = application;
        // Activities created before this call are not tracked, so it belongs early, such as in
        // Application.onCreate.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

}
