/*
 * Stand-in for Getui's GTCmdMessage (com.igexin.sdk.message), which is not served here: the type
 * of GTIntentService.onReceiveCommandResult. The app sends no commands (tags, aliases), so the
 * stand-in never makes one.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
