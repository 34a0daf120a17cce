/*
 * Stand-in for Hyphenate Kefu's QueueIdentityInfo (com.hyphenate.helpdesk.model), which is not
 * served here: the customer-service queue a chat is scheduled to.
 */
package com.hyphenate.helpdesk.model;

public class QueueIdentityInfo {

    private final String queueName;

    QueueIdentityInfo(String queueName) {
        this.queueName = queueName;
    }

    public String getQueueName() {
        return queueName;
    }
}
