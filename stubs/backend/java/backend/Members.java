/*
 * Part of the stub backend: what every signed-in job seeker or company has (messages, daily
 * sign-in and points, feedback, the sign-in reminder) and the operator's texts and partners.
 */
package backend;

import backend.Backend.Fail;
import backend.Store.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Members {

    private static final Store S = Backend.STORE;

    static void register() {
        for (final boolean company : new boolean[]{false, true}) {
            String base = company ? "app/company/member/" : "app/member/";
            Backend.signedIn(company, base + "msgCount", req -> Store.map("count", unread(req.account)));
            // Listed messages count as read from then on.
            Backend.signedIn(company, base + "message", req -> {
                List<Map<String, Object>> page = new ArrayList<>();
                for (Map<String, Object> message : Store.cursor(req, req.account.newest("message"))) {
                    page.add(Store.pick(message, "id", "content", "createDate", "statue"));
                    message.put("statue", true);
                }
                return Store.map("content", page);
            });
            Backend.signedIn(company, base + "clearMsg", req -> {
                req.account.records.removeAll(req.account.records("message"));
                return "清空完成";
            });
            Backend.signedIn(company, base + "sign", req -> {
                if (Accounts.signedToday(req.account)) {
                    throw new Fail("今天已经签到过了");
                }
                int integral = ((Number) S.data.get("signIntegral")).intValue();
                req.account.add("sign", "date", Store.today());
                addIntegral(req.account, "每日签到", integral);
                return integral;
            });
            Backend.signedIn(company, base + "signLog", req -> {
                List<Object> dates = new ArrayList<>();
                for (Map<String, Object> sign : req.account.records("sign")) {
                    dates.add(sign.get("date"));
                }
                return Store.map("signIntegral", S.data.get("signIntegral"), "signLog", dates);
            });
            Backend.signedIn(company, base + "integralStream", req -> {
                List<Map<String, Object>> stream = new ArrayList<>();
                for (Map<String, Object> record : req.account.records("integral")) {
                    stream.add(0, Store.pick(record, "detail", "createDate", "credit", "debit"));
                }
                return Store.page(req, stream, 20);
            });
        }
        // Settings and feedback are reached by either kind of account.
        Backend.route("app/common/remindSign", req -> {
            Account account = S.signedIn(req.token, "Company".equals(req.get("type")));
            String key = account.company ? "isRemindSign" : "remindSign";
            account.fields.put(key, !Boolean.TRUE.equals(account.fields.get(key)));
            return account.fields.get(key);
        });
        Backend.route("app/common/feedback", req -> {
            Account account = S.tokens.get(req.token);
            if (account == null) {
                throw new Fail(Backend.LOGIN_INVALID, "登录已失效，请重新登录");
            }
            account.add("feedback", "opinion", req.need("opinion", "反馈内容不能为空"), "createDate", Store.now());
            return "提交成功";
        });
        Backend.route("app/common/description", req -> {
            Object text = ((Map<?, ?>) S.data.get("descriptions")).get(req.get("description"));
            if (text == null) {
                throw new Fail("暂无说明");
            }
            return text;
        });
        Backend.route("app/common/partner", req -> S.list("partners"));
        Backend.member("app/member/enterprise", req -> S.list("partners"));
        // A partner platform the operator signs up; returns its id.
        Backend.route("admin/partner", req -> {
            int id = S.list("partners").size() + 1;
            S.list("partners").add(Store.map("id", id, "partnerId", id, "name", req.get("name")));
            return id;
        });
        Backend.company("app/position/hotWelfares", req -> S.data.get("hotWelfares"));

        // Back office: a message to an account (a job seeker's phone or a company's username).
        Backend.route("admin/message", req -> {
            Account account = S.need(req.get("company").equals("true"), req.get("login"));
            account.add("message", "id", S.nextId(), "content", req.need("content", "内容不能为空"),
                    "createDate", Store.now(), "statue", false);
            return true;
        });
    }

    static void addIntegral(Account account, String detail, int credit) {
        account.add("integral", "detail", detail, "createDate", Store.now(), "credit", Math.max(credit, 0),
                "debit", Math.max(-credit, 0));
        account.fields.put("integralTotal", ((Number) account.fields.get("integralTotal")).intValue() + credit);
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
