/*
 * Stand-in for Getui's GTCmdMessage (com.igexin.sdk), which no registry serves: the result of a command
 * sent to the push service, by its action number.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
