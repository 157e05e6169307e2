/*
 * Stand-in for Getui's GTNotificationMessage (com.igexin.sdk), which no registry serves: a notification
 * shown by the push service, by its text.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String content;

    public GTNotificationMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
