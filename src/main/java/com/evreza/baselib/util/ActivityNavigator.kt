package com.evreza.baselib.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 页面跳转: starts an activity with the given extras. The screens name the same start in several
 * ways; each name below does the same.
 */
object ActivityNavigator {

    @JvmStatic
    @JvmOverloads
    fun start(context: Context?, clazz: Class<*>, extras: Bundle? = null) {
        context ?: return
        val intent = Intent(context, clazz)
        extras?.let { intent.putExtras(it) }
        // A start from a non-activity context needs its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context?, clazz: Class<*>, extras: Bundle? = null) = start(context, clazz, extras)

    @JvmStatic
    @JvmOverloads
    fun navigate(context: Context?, clazz: Class<*>, extras: Bundle? = null) = start(context, clazz, extras)

    @JvmStatic
    fun startWithBundle(context: Context?, clazz: Class<*>, extras: Bundle?) = start(context, clazz, extras)

    @JvmStatic
    fun startWithExtras(context: Context?, clazz: Class<*>, extras: Bundle?) = start(context, clazz, extras)

    @JvmStatic
    fun toActivity(context: Context?, clazz: Class<*>, extras: Bundle?) = start(context, clazz, extras)

    @JvmStatic
    fun jump(context: Context?, clazz: Class<*>) = start(context, clazz)

    /**
     * The result comes back to the activity's onActivityResult with requestCode.
     */
    @JvmStatic
    fun startActivityForResult(activity: Activity, clazz: Class<*>, requestCode: Int, extras: Bundle?) {
        val intent = Intent(activity, clazz)
        extras?.let { intent.putExtras(it) }
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun startForResult(activity: Activity, clazz: Class<*>, requestCode: Int, extras: Bundle?) =
        startActivityForResult(activity, clazz, requestCode, extras)

    /**
     * The result comes back to the fragment's onActivityResult with requestCode.
     */
    @JvmStatic
    fun startForResult(fragment: Fragment, clazz: Class<*>, requestCode: Int, extras: Bundle?) {
        val intent = Intent(fragment.requireContext(), clazz)
        extras?.let { intent.putExtras(it) }
        fragment.startActivityForResult(intent, requestCode)
    }
}
