/*
 * Stand-in for Hyphenate Kefu's ContentFactory (com.hyphenate.helpdesk.model), which is not
 * served here: makes the message contents the app passes to the chat screen.
 */
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    public static QueueIdentityInfo createQueueIdentityInfo(String queueName) {
        return new QueueIdentityInfo(queueName);
    }
}
