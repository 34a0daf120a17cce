/*
 * Part of the stub backend: what a signed-in job seeker or company keeps (messages, sign-ins and
 * points, and the records of each member job).
 */
package backend;

import backend.Store.Account;

import java.util.Map;

final class Members {

    static void register() {
        Backend.member("app/member/msgCount", req -> Store.map("count", unread(req.account)));
        Backend.company("app/company/member/msgCount", req -> Store.map("count", unread(req.account)));
    }

    private static int unread(Account account) {
        int count = 0;
        for (Map<String, Object> message : account.records("message")) {
            if (!Boolean.TRUE.equals(message.get("statue"))) {
                count++;
            }
        }
        return count;
    }
}
