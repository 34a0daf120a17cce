/*
 * Part of the stub backend: what a company does after it registered (its corporate info, which
 * waits for review, and its positions: post, edit, publish, refresh) and the back-office reviews
 * of both. Positions go PendingReview → Passed (or Rejected with a remark) by review, then
 * Published / back to Passed by the company.
 */
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Companies {

    private static final Store S = Backend.STORE;
    /** The corporate info fields a company may change; the rest stays as registered. */
    private static final String[] INFO_KEYS = {"companyAvatar", "legalPersonName", "companyContact",
            "companyContactPhone", "companyProfile", "areaName", "detail", "companyLicense"};

    static void register() {
        Backend.company("app/company/member/updateInfo", req -> Accounts.companyInfo(req.account));
        // The sent (non-empty) fields take effect at once and wait for review: the app shows
        // them with "待审核" until the operator passes or fails them.
        Backend.company("app/company/member/edit", req -> {
            Map<String, Object> f = req.account.fields;
            if ("PendingReview".equals(f.get("infoStatus"))) {
                throw new Fail("资料审核中，请耐心等待");
            }
            int changed = 0;
            for (String key : INFO_KEYS) {
                if (!req.get(key).isEmpty()) {
                    f.put(key, req.get(key));
                    changed++;
                }
            }
            if (!req.get("latitude").isEmpty()) {
                f.put("latitude", req.getDouble("latitude"));
                f.put("longitude", req.getDouble("longitude"));
            }
            if (changed == 0) {
                throw new Fail("请修改资料后再提交");
            }
            f.put("infoStatus", "PendingReview");
            return "提交成功";
        });
        // A new position, or with an id an edit of the company's own; either waits for review.
        // Welfares come as welfares[0], welfares[1] …
        Backend.company("app/position/add", req -> {
            List<Object> welfares = new ArrayList<>();
            for (int i = 0; !req.get("welfares[" + i + "]").isEmpty(); i++) {
                welfares.add(req.get("welfares[" + i + "]"));
            }
            Map<String, Object> old = req.get("id").isEmpty() ? null : own(req);
            Map<String, Object> p = Admin.newPosition(req);
            p.put("welfares", welfares);
            if (old == null) {
                S.positions.add(p);
            } else {
                for (String key : new String[]{"id", "hot", "views"}) {
                    p.put(key, old.get(key));
                }
                S.positions.set(S.positions.indexOf(old), p);
            }
            return p.get("id");
        });
        // isPush true publishes a passed position, false takes a published one back to Passed.
        Backend.company("app/position/release", req -> {
            Map<String, Object> p = own(req);
            boolean push = Boolean.parseBoolean(req.get("isPush"));
            Object status = p.get("status");
            if (push && !"Passed".equals(status) && !"PendingPublished".equals(status)) {
                throw new Fail("职位未通过审核，不能发布");
            }
            if (!push && !"Published".equals(status)) {
                throw new Fail("职位未发布");
            }
            p.put("status", push ? "Published" : "Passed");
            return push ? "发布成功" : "已取消发布";
        });
        // The company's positions of any status, newest first.
        Backend.company("app/position/myList", req -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> p : S.positions) {
                if (((Number) p.get("companyId")).intValue() == req.account.id()) {
                    mine.add(0, p);
                }
            }
            return Store.page(req, Positions.items(mine), 10);
        });
        // A hot (热门) position the operator granted can be refreshed: it goes back to the top of
        // the hot list, which is ordered by popularity (views).
        Backend.company("app/position/refresh", req -> {
            Map<String, Object> p = own(req);
            if (!Boolean.TRUE.equals(p.get("hot")) || !"Published".equals(p.get("status"))) {
                throw new Fail("只有已发布的热门职位可以刷新");
            }
            int top = 0;
            for (Map<String, Object> other : Positions.published(-1)) {
                top = Math.max(top, ((Number) other.get("views")).intValue());
            }
            p.put("views", top + 1);
            return "刷新成功";
        });

        // Back office: review a company's submitted info (login = its username) or a position;
        // pass=true|false, a failure needs its remark. The company is told by a message.
        Backend.route("admin/companyReview", req -> {
            Account company = S.find(true, req.get("login"));
            if (company == null || !"PendingReview".equals(company.fields.get("infoStatus"))) {
                throw new Fail("没有待审核的企业资料");
            }
            boolean pass = Boolean.parseBoolean(req.get("pass"));
            String remark = pass ? "" : req.need("remark", "请填写不通过的原因");
            company.fields.put("infoStatus", pass ? "Passed" : "Fail");
            company.add("message", "id", S.nextId(), "content", pass ? "企业资料审核通过"
                    : "企业资料审核未通过：" + remark, "createDate", Store.now(), "statue", false);
            return true;
        });
        Backend.route("admin/positionReview", req -> {
            Map<String, Object> p = S.position(req.getInt("positionId", -1));
            if (!"PendingReview".equals(p.get("status"))) {
                throw new Fail("该职位不在审核中");
            }
            boolean pass = Boolean.parseBoolean(req.get("pass"));
            p.put("remark", pass ? "" : req.need("remark", "请填写不通过的原因"));
            p.put("status", pass ? "Passed" : "Rejected");
            return true;
        });
        // The operator grants (hot=true) or withdraws the 热门 mark of a position.
        Backend.route("admin/positionHot", req -> {
            S.position(req.getInt("positionId", -1)).put("hot", Boolean.parseBoolean(req.get("hot")));
            return true;
        });
    }

    /** The signed-in company's position named by positionId (or id). */
    private static Map<String, Object> own(Req req) throws Fail {
        Map<String, Object> p = S.position(req.getInt("positionId", req.getInt("id", -1)));
        if (((Number) p.get("companyId")).intValue() != req.account.id()) {
            throw new Fail("职位不存在");
        }
        return p;
    }
}
