/*
 * Part of the stub backend: positions (the Home and Recruit tabs, filter, search, detail, the
 * map's nearby lists), areas, categories, banners and pictures.
 */
package backend;

import backend.Backend.Fail;
import backend.Backend.Raw;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Positions {

    private static final Store S = Backend.STORE;
    static final String[] LIST_KEYS = {"id", "positionName", "isNegotiable", "minimumSalary",
            "maximumSalary", "positionImageUrl", "companyName", "welfares", "hot", "status", "remark"};
    static final String[] DETAIL_KEYS = {"id", "positionName", "positionImageUrl", "positionCategoryId",
            "isNegotiable", "minimumSalary", "maximumSalary", "welfares", "areaName", "detail", "latitude",
            "longitude", "genderClaim", "companyType", "companyName", "recruitmentNumber", "advisoryPhone",
            "customerServiceQQ", "groupName", "positionIntroductionUrl", "welfareIntroductionUrl",
            "companyIntroductionUrl"};

    static void register() {
        Backend.route("app/common/adList", req -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> banner : S.list("banners")) {
                if (String.valueOf(banner.get("adPositionId")).equals(req.get("adPositionId"))) {
                    banners.add(Store.pick(banner, "image", "url"));
                }
            }
            return banners;
        });
        Backend.route("app/position/categoryList", req -> S.list("categories"));
        Backend.route("app/position/hotList", req -> {
            List<Map<String, Object>> hot = published(-1);
            hot.sort(Comparator.comparing((Map<String, Object> p) -> ((Number) p.get("views")).intValue())
                    .reversed());
            return Store.page(req, items(hot), 10);
        });
        Backend.route("app/position/list", req -> {
            List<Map<String, Object>> page = Store.cursor(req, published(req.getInt("positionCategoryId", -1)));
            return Store.map("pageNumber", 1, "content", items(page));
        });
        Backend.route("app/common/province", req -> {
            for (Map<String, Object> province : S.list("areas")) {
                if (req.get("areaName").startsWith((String) province.get("name"))) {
                    return Store.map("provinceId", province.get("id"));
                }
            }
            throw new Fail("暂不支持该地区");
        });
        Backend.route("app/common/area", req -> {
            Map<String, Object> area = area(S.list("areas"), req.getInt("areaId", 0));
            if (area == null) {
                throw new Fail("地区不存在");
            }
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> child : children(area)) {
                children.add(Store.pick(child, "id", "name"));
            }
            return children;
        });
        // A detail view counts towards the position's popularity (hotList sorts by views).
        Backend.route("app/position/detail", req -> {
            Map<String, Object> p = S.position(req.getInt("positionId", -1));
            p.put("views", ((Number) p.get("views")).intValue() + 1);
            return Store.pick(p, DETAIL_KEYS);
        });
        // The drawer's filter: a city or district (its full name starts the position's areaName)
        // and a salary range that the position's range overlaps; negotiable pay has no range.
        Backend.route("app/position/filter", req -> {
            String place = req.get("areaId").isEmpty() ? "" : areaName(S.list("areas"), req.getInt("areaId", 0), "");
            if (place == null) {
                throw new Fail("地区不存在");
            }
            int min = req.getInt("minimumSalary", -1);
            int max = req.getInt("maximumSalary", -1);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : published(req.getInt("positionCategoryId", -1))) {
                boolean negotiable = Boolean.TRUE.equals(p.get("isNegotiable"));
                if (String.valueOf(p.get("areaName")).startsWith(place)
                        && (min < 0 || !negotiable && ((Number) p.get("maximumSalary")).intValue() >= min)
                        && (max < 0 || !negotiable && ((Number) p.get("minimumSalary")).intValue() <= max)) {
                    found.add(p);
                }
            }
            return Store.page(req, items(found), 10);
        });
        // Search: the text in the position's name, its company's name or one of its welfares.
        Backend.route("app/position/search", req -> {
            String text = req.get("searchValue");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : published(-1)) {
                if (String.valueOf(p.get("positionName")).contains(text)
                        || String.valueOf(p.get("companyName")).contains(text)
                        || String.join(";", (List<String>) p.get("welfares")).contains(text)) {
                    found.add(p);
                }
            }
            return Store.page(req, items(found), 10);
        });
        Backend.route("app/position/hotTag", req -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Object tag : (List<?>) S.data.get("hotTags")) {
                tags.add(Store.map("tagName", tag));
            }
            return tags;
        });
        Backend.route("app/serviceStation/detail", req -> {
            for (Map<String, Object> station : S.list("serviceStations")) {
                if (String.valueOf(station.get("id")).equals(req.get("serviceStationId"))) {
                    return Store.pick(station, "serviceStationName", "serviceStationImageUrl", "detail",
                            "advisoryPhone", "week", "time", "serviceIntroduction", "areaName", "latitude", "longitude");
                }
            }
            throw new Fail("服务站不存在");
        });
        // The page a WeChat share links to (share.example/app/h5/share?id=): the published position.
        Backend.route("app/h5/share", req -> {
            Map<String, Object> p = S.position(req.getInt("id", -1));
            if (!"Published".equals(p.get("status"))) {
                throw new Fail("职位已下架");
            }
            String pay = Boolean.TRUE.equals(p.get("isNegotiable")) ? "面议"
                    : p.get("minimumSalary") + "-" + p.get("maximumSalary") + "元/月";
            String page = ((Map<?, ?>) S.data.get("sharePage")).get("position").toString();
            return html(String.format(page, p.get("positionName"), p.get("companyName"), pay,
                    String.join(" ", (List<String>) p.get("welfares")), p.get("areaName"), p.get("detail"),
                    p.get("positionIntroductionUrl")));
        });
        Backend.route("static/*", req -> new Raw("image/jpeg",
                Images.picture(req.path.replaceAll(".*/|\\..*", ""))));
        // The web pages on the app's other hosts (privacy policy, banners, share, lottery).
        Backend.route("app/h5/*", req -> {
            Object page = ((Map<?, ?>) S.data.get("pages")).get(req.path.replaceAll(".*/|\\..*", ""));
            if (page == null) {
                throw new Fail("页面不存在");
            }
            return html(page.toString());
        });
    }

    /** A page on the app's web hosts. */
    static Raw html(String body) {
        return new Raw("text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** Published positions, newest first, of one category (-1: all). */
    static List<Map<String, Object>> published(int categoryId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : S.positions) {
            if ("Published".equals(p.get("status")) && (categoryId < 0
                    || ((Number) p.get("positionCategoryId")).intValue() == categoryId)) {
                list.add(p);
            }
        }
        Collections.reverse(list);
        return list;
    }

    static List<Map<String, Object>> items(List<Map<String, Object>> positions) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : positions) {
            list.add(Store.pick(p, LIST_KEYS));
        }
        return list;
    }

    /** The full name (province, city, district) of the area with this id; null if none. */
    static String areaName(List<Map<String, Object>> areas, int id, String parent) {
        for (Map<String, Object> area : areas) {
            String name = parent + area.get("name");
            String found = ((Number) area.get("id")).intValue() == id ? name : areaName(children(area), id, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> children(Map<String, Object> area) {
        Object children = area.get("children");
        return children == null ? Collections.<Map<String, Object>>emptyList() : (List<Map<String, Object>>) children;
    }

    /** The area with this id, searched through the whole tree. */
    static Map<String, Object> area(List<Map<String, Object>> areas, int id) {
        for (Map<String, Object> area : areas) {
            if (((Number) area.get("id")).intValue() == id) {
                return area;
            }
            Map<String, Object> found = area(children(area), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
