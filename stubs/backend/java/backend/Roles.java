/*
 * Part of the stub backend: what a job seeker has by role (payroll, VIP application, borrow,
 * income, team, entries, punch clock) and the back office that records and reviews them.
 */
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Roles {

    private static final Store S = Backend.STORE;

    static void register() {
        // Wage slips, newest first; only a verified member sees them.
        Backend.member("app/member/payroll", req -> {
            if (!is(req.account, "verified")) {
                throw new Fail("尚未实名认证，无法查看工资单");
            }
            return Store.page(req, req.account.newest("payroll"), 10);
        });

        // VIP: an application to a partner waits for the operator's review.
        Backend.member("app/member/viewVip", req -> {
            Map<String, Object> last = req.account.last("vip");
            return Store.map("isApply", last != null && "PendingReview".equals(last.get("review")),
                    "vipInfo", last == null ? null : Store.pick(last, "id", "createDate", "modifyDate",
                            "member", "vipLevel", "review", "remark"));
        });
        Backend.member("app/member/applyVip", req -> {
            Account user = req.account;
            if (!is(user, "verified")) {
                throw new Fail("尚未实名认证，无法申请成为VIP");
            }
            if (!"Ordinary".equals(user.fields.get("type"))) {
                throw new Fail("您已是VIP或员工，无需申请");
            }
            Map<String, Object> last = user.last("vip");
            if (last != null && "PendingReview".equals(last.get("review"))) {
                throw new Fail("您的申请正在审核中");
            }
            Map<String, Object> partner = partner("id", req.getInt("partnerId", 0));
            user.add("vip", "id", S.nextId(), "createDate", Store.now(), "modifyDate", Store.now(),
                    "member", user.id(), "partnerId", partner.get("id"), "vipLevel", "",
                    "review", "PendingReview", "remark", null);
            return "提交成功";
        });

        // Borrow (wage advance): one application at a time, reviewed by the resident, then finance.
        Backend.member("app/member/borrowList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : req.account.newest("borrow")) {
                list.add(Store.pick(b, "companyName", "borrowAmount", "reason", "createDate", "status", "remark"));
            }
            return Store.page(req, list, 10);
        });
        Backend.member("app/member/isBorrow", req -> canBorrow(req.account));
        Backend.member("app/member/borrow", req -> {
            canBorrow(req.account);
            int amount = req.getInt("borrowAmount", 0);
            if (amount <= 0) {
                throw new Fail("请选择借支金额");
            }
            req.account.add("borrow", "id", S.nextId(), "companyName", req.account.fields.get("companyName"),
                    "borrowAmount", amount, "reason", req.need("reason", "借支理由不能为空"),
                    "createDate", Store.now(), "status", "PendingReview", "remark", "");
            return "提交成功";
        });

        // Income a VIP or staff member earns from the members they recommended.
        Backend.member("app/member/totalIncome", req -> {
            double total = 0;
            for (Map<String, Object> r : req.account.records("income")) {
                total += ((Number) r.get("income")).doubleValue();
            }
            return total;
        });
        Backend.member("app/member/monthIncome", req ->
                Store.page(req, sum(req.account.records("income"), "monthly"), 20));
        Backend.member("app/member/companyIncome", req ->
                Store.page(req, sum(income(req, "monthly"), "companyName"), 20));
        Backend.member("app/member/memberIncome", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : income(req, "monthly", "companyName")) {
                list.add(Store.pick(r, "recommendedName", "realWage", "basicWage", "bonus",
                        "socialSecurity", "deduction", "income"));
            }
            return Store.page(req, list, 20);
        });

        // The team: the users this member invited (register's invitePhone), oldest first.
        Backend.member("app/member/teams", req -> {
            List<Map<String, Object>> team = new ArrayList<>();
            for (Account a : S.accounts) {
                if (!a.company && Integer.valueOf(req.account.id()).equals(a.fields.get("inviterId"))) {
                    team.add(Store.map("avatar", a.fields.get("avatar"), "nickName", a.fields.get("nickName"),
                            "joinDate", a.fields.get("createDate"), "isVip", is(a, "vip")));
                }
            }
            return Store.page(req, team, 20);
        });

        // Entries: new hires a VIP or staff member records, confirmed by the operator.
        Backend.member("app/member/entryList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : req.account.newest("entry")) {
                list.add(Store.pick(e, "name", "status", "remark", "idCard", "companyName", "entryDate"));
            }
            return Store.page(req, list, 10);
        });
        Backend.member("app/member/addEntry", req -> {
            if ("Ordinary".equals(req.account.fields.get("type"))) {
                throw new Fail("仅VIP或员工可新增入职");
            }
            String name = req.need("name", "姓名不能为空");
            String phone = req.need("phone", "手机号码不能为空");
            String companyName = req.need("companyName", "公司名称不能为空");
            partner("partnerId", req.getInt("partnerId", 0));
            req.account.add("entry", "id", S.nextId(), "name", name, "idCard", req.get("IdCard"),
                    "phone", phone, "companyName", companyName, "partnerId", req.getInt("partnerId", 0),
                    "entryDate", req.need("entryDate", "入职时间不能为空"), "status", "PendingConfirmed",
                    "remark", "");
            return "提交成功";
        });

        // Punch clock (staff): today goes Not → On → Off; punchList holds the days with a punch.
        Backend.member("app/member/punchLog", req -> {
            Map<String, Object> today = today(req.account);
            List<Object> days = new ArrayList<>();
            for (Map<String, Object> p : req.account.records("punch")) {
                days.add(p.get("date"));
            }
            return Store.map("partnerName", req.account.fields.get("companyName"),
                    "punchStatus", today == null ? "Not" : today.get("endTime") == null ? "On" : "Off",
                    "startTime", today == null ? null : today.get("startTime"),
                    "endTime", today == null ? null : today.get("endTime"), "punchList", days);
        });
        Backend.member("app/member/onWork", req -> {
            punchCheck(req);
            if (today(req.account) != null) {
                throw new Fail("今天已经打过上班卡了");
            }
            req.account.add("punch", "date", Store.today(), "startTime", Store.now(), "endTime", null,
                    "onWork", punchPlace(req));
            return "打卡成功";
        });
        Backend.member("app/member/offWork", req -> {
            punchCheck(req);
            Map<String, Object> today = today(req.account);
            if (today == null || today.get("endTime") != null) {
                throw new Fail(today == null ? "请先打上班卡" : "今天已经打过下班卡了");
            }
            today.put("endTime", Store.now());
            today.put("offWork", punchPlace(req));
            return "打卡成功";
        });

        // Back office. Accounts are named by login (the member's phone).
        // A wage slip: type staffPayroll for staff unless given; realWage as given or worked out
        // (staff get the bonus; for other members the same field is an advance to deduct).
        Backend.route("admin/payroll", req -> {
            Account user = user(req);
            String type = req.get("type").isEmpty() ? "Staff".equals(user.fields.get("type"))
                    ? "staffPayroll" : "memberPayroll" : req.get("type");
            double bonus = req.getDouble("bonus") * ("staffPayroll".equals(type) ? 1 : -1);
            user.add("payroll", "companyName", req.need("companyName", "公司名称不能为空"),
                    "basicWage", req.getDouble("basicWage"), "bonus", req.getDouble("bonus"),
                    "socialSecurity", req.getDouble("socialSecurity"), "deduction", req.getDouble("deduction"),
                    "realWage", req.get("realWage").isEmpty() ? req.getDouble("basicWage") + bonus
                            - req.getDouble("socialSecurity") - req.getDouble("deduction") : req.getDouble("realWage"),
                    "workingHours", req.getDouble("workingHours"), "attendanceDays", req.getInt("attendanceDays", 0),
                    "type", type, "monthly", req.need("monthly", "月份不能为空") + "-01 00:00:00");
            return true;
        });
        // Income of the VIP/staff member login from a recommended member's wage in a month.
        Backend.route("admin/income", req -> {
            user(req).add("income", "monthly", req.need("monthly", "月份不能为空"),
                    "companyName", req.need("companyName", "公司名称不能为空"),
                    "recommendedName", req.get("recommendedName"), "realWage", req.getDouble("realWage"),
                    "basicWage", req.getDouble("basicWage"), "bonus", req.getDouble("bonus"),
                    "socialSecurity", req.getDouble("socialSecurity"), "deduction", req.getDouble("deduction"),
                    "income", req.getDouble("income"));
            return true;
        });
        // Points the operator grants (credit > 0) or takes (credit < 0), e.g. a prize or a draw;
        // login is a member's or else a company's.
        Backend.route("admin/integral", req -> {
            Account company = S.find(true, req.get("login"));
            Members.addIntegral(company != null && S.find(false, req.get("login")) == null ? company : user(req),
                    req.need("detail", "说明不能为空"), req.getInt("credit", 0));
            return true;
        });
        // Puts the member login in the team of inviter (as register's invitePhone does).
        Backend.route("admin/team", req -> {
            Account inviter = S.find(false, req.get("inviter"));
            if (inviter == null) {
                throw new Fail("邀请人不存在");
            }
            user(req).fields.put("inviterId", inviter.id());
            return true;
        });
        // VIP review: pass=true makes the user a VIP of vipLevel (Gold/Platinum), else refused.
        Backend.route("admin/vip", req -> {
            Account user = user(req);
            Map<String, Object> last = user.last("vip");
            if (last == null || !"PendingReview".equals(last.get("review"))) {
                throw new Fail("没有待审核的VIP申请");
            }
            boolean pass = Boolean.parseBoolean(req.get("pass"));
            last.put("review", pass ? "Passed" : "Fail");
            last.put("remark", req.get("remark"));
            last.put("modifyDate", Store.now());
            if (pass) {
                last.put("vipLevel", req.need("vipLevel", "请选择VIP等级"));
                user.fields.put("type", "Vip");
                user.fields.put("vip", true);
            }
            return true;
        });
        // Borrow review of the member's open application: the resident first, then finance.
        Backend.route("admin/borrow", req -> {
            String status = req.get("status");
            String from = status.startsWith("Resident") ? "PendingReview" : "ResidentPassed";
            Map<String, Object> last = user(req).last("borrow");
            if (!Arrays.asList("ResidentPassed", "ResidentFail", "FinancePassed", "FinanceFail").contains(status)
                    || last == null || !from.equals(last.get("status"))) {
                throw new Fail("没有可以这样审核的借支");
            }
            last.put("status", status);
            last.put("remark", req.get("remark"));
            return true;
        });
        // Entry review of the member's entry for name: Confirmed/Rejected, later Leaved.
        Backend.route("admin/entry", req -> {
            String status = req.get("status");
            for (Map<String, Object> e : user(req).newest("entry")) {
                if (e.get("name").equals(req.get("name"))
                        && (status.equals("Leaved") ? "Confirmed" : "PendingConfirmed").equals(e.get("status"))
                        && Arrays.asList("Confirmed", "Rejected", "Leaved").contains(status)) {
                    e.put("status", status);
                    e.put("remark", req.get("remark"));
                    return true;
                }
            }
            throw new Fail("没有可以这样审核的入职");
        });
    }

    private static boolean is(Account account, String key) {
        return Boolean.TRUE.equals(account.fields.get(key));
    }

    private static Account user(Req req) throws Fail {
        return S.need(false, req.get("login"));
    }

    /** The partner whose key (id or partnerId) is value. */
    private static Map<String, Object> partner(String key, int value) throws Fail {
        for (Map<String, Object> p : S.list("partners")) {
            if (((Number) p.get(key)).intValue() == value) {
                return p;
            }
        }
        throw new Fail("请选择合作平台");
    }

    /** Borrowing needs a verified General or VIP member with no application under review. */
    private static String canBorrow(Account user) throws Fail {
        if (!is(user, "verified")) {
            throw new Fail("尚未实名认证，无法借支");
        }
        if ("Staff".equals(user.fields.get("type"))) {
            throw new Fail("员工暂不支持借支");
        }
        Map<String, Object> last = user.last("borrow");
        if (last != null && Arrays.asList("PendingReview", "ResidentPassed").contains(last.get("status"))) {
            throw new Fail("您有借支正在审核中，请耐心等待");
        }
        return "可以借支";
    }

    /** This member's income records matching the request's values of keys. */
    private static List<Map<String, Object>> income(Req req, String... keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : req.account.records("income")) {
            boolean match = true;
            for (String key : keys) {
                match &= req.get(key).equals(r.get(key));
            }
            if (match) {
                list.add(r);
            }
        }
        return list;
    }

    /** Income totals per value of key (monthly newest first, else in order of entry). */
    private static List<Map<String, Object>> sum(List<Map<String, Object>> records, String key) {
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> r : records) {
            Map<String, Object> g = groups.computeIfAbsent(r.get(key),
                    k -> Store.map(key, k, "monthly", r.get("monthly"), "totalIncome", 0.0));
            g.put("totalIncome", (Double) g.get("totalIncome") + ((Number) r.get("income")).doubleValue());
        }
        List<Map<String, Object>> list = new ArrayList<>(groups.values());
        if (key.equals("monthly")) {
            list.sort((a, b) -> ((String) b.get("monthly")).compareTo((String) a.get("monthly")));
        }
        return list;
    }

    private static Map<String, Object> today(Account account) {
        Map<String, Object> last = account.last("punch");
        return last != null && Store.today().equals(last.get("date")) ? last : null;
    }

    private static void punchCheck(Req req) throws Fail {
        if (!"Staff".equals(req.account.fields.get("type"))) {
            throw new Fail("仅员工可打卡");
        }
        req.need("punchImageUrl", "请拍照打卡");
    }

    private static Map<String, Object> punchPlace(Req req) {
        return Store.map("time", Store.now(), "areaName", req.get("areaName"), "detail", req.get("detail"),
                "latitude", req.getDouble("latitude"), "longitude", req.getDouble("longitude"),
                "punchImageUrl", req.get("punchImageUrl"));
    }
}
