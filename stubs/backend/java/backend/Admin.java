/*
 * Part of the stub backend: the back office. Steps an operator does (entering positions,
 * reviewing applications, recording payroll …) are requests under admin/, called by tests and
 * tries; nothing is approved by itself.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

final class Admin {

    private static final Store S = Backend.STORE;

    static void register() {
        Backend.route("admin/reset", req -> {
            S.reset();
            return true;
        });
        // A published position entered by the operator; returns its id.
        Backend.route("admin/position", req -> {
            Map<String, Object> p = newPosition(req);
            S.positions.add(p);
            p.put("status", "Published");
            return p.get("id");
        });
    }

    /** A position from the request's fields, as the company's form sends them; not yet stored. */
    static Map<String, Object> newPosition(Backend.Req req) throws Backend.Fail {
        Store.Account company = req.account != null ? req.account : S.byId(req.getInt("companyId", -1));
        return Store.map("id", S.nextId(),
                "companyId", company == null ? -1 : company.id(),
                "companyName", company == null ? req.get("companyName") : company.fields.get("companyName"),
                "companyType", company == null ? req.get("companyType") : company.fields.get("type"),
                "positionName", req.need("positionName", "职位名称不能为空"),
                "positionImageUrl", req.get("positionImageUrl"),
                "positionCategoryId", req.getInt("positionCategoryId", 0),
                "isNegotiable", Boolean.parseBoolean(req.get("isNegotiable")),
                "minimumSalary", req.getInt("minimumSalary", 0),
                "maximumSalary", req.getInt("maximumSalary", 0),
                "welfares", new ArrayList<>(Arrays.asList(req.get("welfares").isEmpty()
                        ? new String[0] : req.get("welfares").split(","))),
                "areaName", req.get("areaName"), "detail", req.get("detail"),
                "latitude", req.getDouble("latitude"), "longitude", req.getDouble("longitude"),
                "genderClaim", req.get("genderClaim").isEmpty() ? "Unlimited" : req.get("genderClaim"),
                "recruitmentNumber", req.getInt("recruitmentNumber", 0),
                "advisoryPhone", req.get("advisoryPhone"), "customerServiceQQ", req.get("customerServiceQQ"),
                "groupName", req.get("groupName"),
                "positionIntroductionUrl", req.get("positionIntroductionUrl"),
                "welfareIntroductionUrl", req.get("welfareIntroductionUrl"),
                "companyIntroductionUrl", req.get("companyIntroductionUrl"),
                "status", "PendingReview", "remark", "", "hot", false, "views", 0);
    }
}
