/*
 * Part of the stub backend: a job seeker's profile (avatar, nickname, introduction), real-name
 * verification and its review by the operator, the push device id each account last used and
 * the feedback the operator reads.
 */
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Profile {

    private static final Store S = Backend.STORE;

    static void register() {
        // Only the keys sent are changed; the reply is the whole member as after login.
        Backend.member("app/member/modify", req -> {
            String[][] keys = {{"avatar", "头像不能为空"}, {"nickName", "昵称不能为空"},
                    {"introduction", "个人简介不能为空"}};
            boolean changed = false;
            for (String[] key : keys) {
                if (req.params.containsKey(key[0])) {
                    req.account.fields.put(key[0], req.need(key[0], key[1]));
                    changed = true;
                }
            }
            if (!changed) {
                throw new Fail("没有要修改的内容");
            }
            return Store.map("memberVo", Accounts.memberVo(req.account));
        });
        // One open application at a time; after a refusal the user may apply again.
        Backend.member("app/member/verified", req -> {
            if (Boolean.TRUE.equals(req.account.fields.get("verified"))) {
                throw new Fail("您已通过实名认证");
            }
            Map<String, Object> last = req.account.last("verified");
            if (last != null && "PendingReview".equals(last.get("status"))) {
                throw new Fail("实名认证审核中，请耐心等待");
            }
            req.account.add("verified", "status", "PendingReview",
                    "actualName", req.need("actualName", "真实姓名不能为空"),
                    "idCard", req.need("IdCard", "身份证号码不能为空"),
                    "frontPhotoUrl", req.need("frontPhotoUrl", "请上传身份证正面照"),
                    "reversePhotoUrl", req.need("reversePhotoUrl", "请上传身份证反面照"),
                    "remark", "", "createDate", Store.now());
            req.account.fields.put("applyVerified", true);
            return true;
        });
        Backend.member("app/member/verifiedInfo", req -> {
            Map<String, Object> last = req.account.last("verified");
            if (last == null) {
                throw new Fail("尚未申请实名认证");
            }
            return Store.pick(last, "status", "actualName", "idCard", "frontPhotoUrl", "reversePhotoUrl", "remark");
        });

        // Back office: review the open application of a job seeker (login = phone); pass=true
        // verifies the account, otherwise it is refused with a remark.
        Backend.route("admin/verified", req -> {
            Account user = S.need(false, req.get("login"));
            Map<String, Object> last = user.last("verified");
            if (last == null || !"PendingReview".equals(last.get("status"))) {
                throw new Fail("没有待审核的实名认证");
            }
            if (Boolean.parseBoolean(req.get("pass"))) {
                last.put("status", "Passed");
                user.fields.put("verified", true);
            } else {
                last.put("status", "Fail");
                last.put("remark", req.need("remark", "请填写未通过原因"));
            }
            return last.get("status");
        });
        // Back office: the push client id (X-DEVICE-ID) an account's app last sent.
        Backend.route("admin/device", req -> {
            Object device = S.need("true".equals(req.get("company")), req.get("login")).fields.get("deviceId");
            return device == null ? "" : device;
        });
        // Back office: an account's feedback, oldest first.
        Backend.route("admin/feedback", req -> {
            List<Object> opinions = new ArrayList<>();
            for (Map<String, Object> feedback : S.need("true".equals(req.get("company")), req.get("login"))
                    .records("feedback")) {
                opinions.add(feedback.get("opinion"));
            }
            return opinions;
        });
    }

    /** Keeps the device id a signed-in app sends, where a push to this account would go. */
    static void keepDevice(Req req) {
        if (req.deviceId != null && !req.deviceId.isEmpty()) {
            req.account.fields.put("deviceId", req.deviceId);
        }
    }
}
