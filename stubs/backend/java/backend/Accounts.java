/*
 * Part of the stub backend: job seekers' and companies' accounts (captcha, SMS codes, register,
 * log in and out, reset, profile) and uploads. Passwords are kept as the app sends them (MD5).
 */
package backend;

import backend.Backend.Fail;
import backend.Backend.Raw;
import backend.Backend.Req;
import backend.Store.Account;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;

final class Accounts {

    private static final Store S = Backend.STORE;
    private static final Random RANDOM = new Random();

    static void register() {
        // A new text for the id on every load; the app adds a timestamp to the query.
        Backend.route("common/captcha", req -> {
            String text = Integer.toString(1000 + RANDOM.nextInt(9000));
            S.captchas.put(req.get("captchaId"), text);
            // The newest text also stands under "", for admin/captcha without an id.
            S.captchas.put("", text);
            return new Raw("image/jpeg", Images.captcha(text));
        });
        Backend.route("sms/register", req -> {
            checkCaptcha(req);
            if (S.find(false, req.get("phone")) != null) {
                throw new Fail("该手机号已注册");
            }
            return sendSms(req.get("phone"));
        });
        Backend.route("sms/reset", req -> {
            checkCaptcha(req);
            if (S.find(false, req.get("phone")) == null) {
                throw new Fail("该手机号未注册");
            }
            return sendSms(req.get("phone"));
        });
        Backend.route("app/login/register", req -> {
            String phone = req.need("phone", "手机号不能为空");
            if (S.find(false, phone) != null) {
                throw new Fail("该手机号已注册");
            }
            checkSms(req);
            Account inviter = S.find(false, req.get("invitePhone"));
            if (!req.get("invitePhone").isEmpty() && inviter == null) {
                throw new Fail("邀请人不存在");
            }
            Account user = newUser(phone, req.need("password", "密码不能为空"));
            if (inviter != null) {
                user.fields.put("inviterId", inviter.id());
            }
            return userLogin(user);
        });
        Backend.route("app/login/login", req -> {
            Account user = S.find(false, req.get("phone"));
            if (user == null || !user.password.equals(req.get("password"))) {
                throw new Fail("手机号或密码错误");
            }
            return userLogin(user);
        });
        Backend.route("app/login/reset", req -> {
            Account user = S.find(false, req.get("phone"));
            if (user == null) {
                throw new Fail("该手机号未注册");
            }
            checkSms(req);
            user.password = req.need("password", "密码不能为空");
            return "重置成功";
        });
        Backend.member("app/login/logout", req -> {
            S.tokens.remove(req.token);
            return "已退出";
        });
        Backend.route("app/login/companyRegister", req -> {
            String username = req.need("username", "用户名不能为空");
            if (S.find(true, username) != null) {
                throw new Fail("该用户名已注册");
            }
            Account company = new Account(true, username, req.need("password", "密码不能为空"));
            company.fields.putAll(Store.map("id", S.nextId(),
                    "companyName", req.need("companyName", "公司名称不能为空"), "companyAvatar", "",
                    "companyProfile", "", "integralTotal", 0, "status", "Normal", "isRemindSign", false,
                    "infoStatus", ""));
            for (String key : new String[]{"legalPersonName", "companyContact", "companyContactPhone",
                    "companyLicense", "type", "areaName", "detail"}) {
                company.fields.put(key, req.get(key));
            }
            company.fields.put("latitude", req.getDouble("latitude"));
            company.fields.put("longitude", req.getDouble("longitude"));
            S.accounts.add(company);
            return "注册成功";
        });
        Backend.route("app/login/companyLogin", req -> {
            Account company = S.find(true, req.get("username"));
            if (company == null || !company.password.equals(req.get("password"))) {
                throw new Fail("用户名或密码错误");
            }
            Map<String, Object> vo = Store.pick(company.fields, "id", "companyName", "companyAvatar",
                    "companyProfile", "integralTotal", "status", "isRemindSign");
            vo.put("sign", signedToday(company));
            return Store.map("token", S.signIn(company), "companyMemberVo", vo);
        });
        Backend.company("app/login/companyLogout", req -> {
            S.tokens.remove(req.token);
            return "已退出";
        });
        Backend.member("app/member/info", req -> Store.map("memberVo", memberVo(req.account)));
        Backend.company("app/company/member/info", req -> companyInfo(req.account));
        // Uploads need no login: a company uploads its licence before it has an account.
        Backend.route("file/upload", req -> {
            if (req.file == null) {
                throw new Fail("请选择文件");
            }
            String name = S.nextId() + "_" + req.fileName;
            S.files.put(name, req.file);
            return Store.map("fileUrl", "http://api.example/file/" + name);
        });
        Backend.route("file/*", req -> {
            byte[] file = S.files.get(req.path.substring("file/".length()));
            if (file == null) {
                throw new Fail("文件不存在");
            }
            return new Raw("image/jpeg", file);
        });

        // Back office: the codes the SMS gateway and the captcha image carry, accounts the
        // operator sets up (e.g. staff of a partner company), and expired logins.
        Backend.route("admin/sms", req -> S.smsCodes.get(req.get("phone")));
        Backend.route("admin/captcha", req -> S.captchas.get(req.get("captchaId")));
        Backend.route("admin/user", req -> {
            Account user = newUser(req.need("phone", "手机号不能为空"), md5(req.get("password")));
            for (String key : new String[]{"nickName", "type", "companyName"}) {
                if (!req.get(key).isEmpty()) {
                    user.fields.put(key, req.get(key));
                }
            }
            user.fields.put("verified", Boolean.parseBoolean(req.get("verified")));
            user.fields.put("vip", "Vip".equals(user.fields.get("type")));
            if ((Boolean) user.fields.get("vip")) {
                // A VIP the operator sets up directly, at the level given.
                user.add("vip", "id", S.nextId(), "createDate", Store.now(), "modifyDate", Store.now(),
                        "member", user.id(), "vipLevel", req.need("vipLevel", "请填写VIP等级"),
                        "review", "Passed", "remark", null);
            }
            return user.id();
        });
        Backend.route("admin/expire", req -> {
            S.tokens.values().removeIf(account -> account.login.equals(req.get("login")));
            return true;
        });
    }

    private static void checkCaptcha(Req req) throws Fail {
        String text = S.captchas.remove(req.get("captchaCode"));
        if (text == null || !text.equalsIgnoreCase(req.get("captcha"))) {
            throw new Fail("图片验证码错误");
        }
    }

    /** The SMS gateway is outside: the code is logged and kept for admin/sms. */
    private static String sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        S.smsCodes.put(phone, code);
        System.out.println("stub backend: SMS code " + code + " to " + phone);
        return "发送成功";
    }

    private static void checkSms(Req req) throws Fail {
        if (req.get("code").isEmpty() || !req.get("code").equals(S.smsCodes.get(req.get("phone")))) {
            throw new Fail("短信验证码错误");
        }
        S.smsCodes.remove(req.get("phone"));
    }

    private static Account newUser(String phone, String password) throws Fail {
        if (S.find(false, phone) != null) {
            throw new Fail("该手机号已注册");
        }
        Account user = new Account(false, phone, password);
        user.fields.putAll(Store.map("id", S.nextId(), "nickName", "", "avatar", "",
                "introduction", "", "phone", phone, "companyName", "", "integralTotal", 0,
                "verified", false, "vip", false, "type", "Ordinary", "applyVerified", false,
                "remindSign", false));
        user.fields.put("createDate", Store.now());
        S.accounts.add(user);
        return user;
    }

    /** The app's MD5Util: 32 lower-case hex digits. */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> userLogin(Account user) {
        return Store.map("token", S.signIn(user), "memberVo", memberVo(user));
    }

    static Map<String, Object> memberVo(Account user) {
        Map<String, Object> vo = Store.pick(user.fields, "id", "nickName", "avatar", "introduction",
                "phone", "companyName", "integralTotal", "verified", "vip", "type", "applyVerified",
                "remindSign");
        vo.put("sign", signedToday(user));
        return vo;
    }

    static Map<String, Object> companyInfo(Account company) {
        Map<String, Object> info = Store.pick(company.fields, "id", "companyName", "companyAvatar",
                "companyProfile", "integralTotal", "legalPersonName", "companyContact",
                "companyContactPhone", "infoStatus", "type", "detail", "areaName", "companyLicense");
        info.put("isSign", signedToday(company));
        return info;
    }

    static boolean signedToday(Account account) {
        for (Map<String, Object> sign : account.records("sign")) {
            if (Store.today().equals(sign.get("date"))) {
                return true;
            }
        }
        return false;
    }
}
