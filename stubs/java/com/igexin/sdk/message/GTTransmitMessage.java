/*
 * Stand-in for Getui's GTTransmitMessage (com.igexin.sdk.message), which is not served here: a
 * pushed pass-through message as the stand-in PushManager delivers it.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final byte[] payload;
    private final String messageId;

    public GTTransmitMessage(byte[] payload, String messageId) {
        this.payload = payload;
        this.messageId = messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getMessageId() {
        return messageId;
    }
}
