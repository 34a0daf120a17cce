/*
 * Part of the stub backend: the map's nearby lists. Published positions, companies that gave their
 * location and the operator's service stations (data.json "serviceStations") within RADIUS metres
 * of the given latitude/longitude, nearest first, as NearbyPositionEntity items.
 */
package backend;

import backend.Backend.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Nearby {

    private static final Store S = Backend.STORE;
    /** How far the map looks around its centre, in metres. */
    static final double RADIUS = 5000;

    static void register() {
        Backend.route("app/position/near", req -> near(req, Positions.published(-1),
                "id", "latitude", "longitude", "positionName", "companyName"));
        Backend.route("app/company/member/near", req -> {
            List<Map<String, Object>> companies = new ArrayList<>();
            for (Store.Account account : S.accounts) {
                if (account.company) {
                    companies.add(account.fields);
                }
            }
            return near(req, companies, "id", "latitude", "longitude", "companyName");
        });
        Backend.route("app/serviceStation/near", req -> near(req, S.list("serviceStations"),
                "id", "latitude", "longitude", "serviceStationName"));
    }

    /** The items within RADIUS of the request's point, nearest first, with the named keys. */
    private static List<Map<String, Object>> near(Req req, List<Map<String, Object>> all, String... keys) {
        double lat = req.getDouble("latitude");
        double lng = req.getDouble("longitude");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : all) {
            if (item.get("latitude") instanceof Number && distance(lat, lng, item) <= RADIUS) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparingDouble((Map<String, Object> item) -> distance(lat, lng, item)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : found) {
            list.add(Store.pick(item, keys));
        }
        return list;
    }

    /** Great-circle distance in metres from the point to the item's latitude/longitude. */
    static double distance(double lat, double lng, Map<String, Object> item) {
        double lat2 = ((Number) item.get("latitude")).doubleValue();
        double lng2 = ((Number) item.get("longitude")).doubleValue();
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
