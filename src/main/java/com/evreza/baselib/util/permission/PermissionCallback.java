package com.evreza.baselib.util.permission;

import java.util.List;

/**
 * The result of a {@link PermissionManager} request. The screens implement one of three sets of
 * these methods; every set is told each result.
 */
public interface PermissionCallback {

    /** Every permission is granted. */
    default void onPermissionGranted() {
    }

    /** Exactly one permission was refused. */
    default void onPermissionDenied(String permission) {
    }

    /** Several permissions were refused. */
    default void onPermissionsDenied(List<String> permissions) {
    }

    /** The request is about to ask the user, starting with this permission. */
    default void beforeRequestPermission(String permission) {
    }

    /** Every permission is granted. */
    default void requestPermissionSuccess() {
    }

    /** These permissions were refused (or the request was cancelled). */
    default void afterRequestPermission(List<String> deniedPermissions) {
    }

    /** Every permission is granted; the one asked for alone, else null. */
    default void onGranted(String permission) {
    }

    /** These permissions were refused. */
    default void onDenied(List<String> permissions) {
    }

    /** The request ended without an answer (the dialog was dismissed). */
    default void onComplete() {
    }
}
