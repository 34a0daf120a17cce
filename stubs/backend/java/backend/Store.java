/*
 * Part of the stub backend: its in-memory state (accounts, tokens, positions and the records of
 * each job) and the operator's reference data read from stubs/backend/data.json.
 */
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    /** A job seeker (company false) or a company account; fields holds what the app is sent. */
    static final class Account {
        final boolean company;
        final String login;
        String password;
        final Map<String, Object> fields = new LinkedHashMap<>();
        final List<Map<String, Object>> records = new ArrayList<>();

        Account(boolean company, String login, String password) {
            this.company = company;
            this.login = login;
            this.password = password;
        }

        int id() {
            return ((Number) fields.get("id")).intValue();
        }

        /** This account's records of one kind (messages, integral, borrow …), newest last. */
        List<Map<String, Object>> records(String kind) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : records) {
                if (kind.equals(record.get("kind"))) {
                    list.add(record);
                }
            }
            return list;
        }

        /** The same, newest first: a new list of the stored records. */
        List<Map<String, Object>> newest(String kind) {
            List<Map<String, Object>> list = records(kind);
            Collections.reverse(list);
            return list;
        }

        /** The newest record of one kind, or null. */
        Map<String, Object> last(String kind) {
            List<Map<String, Object>> list = records(kind);
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }

        Map<String, Object> add(String kind, Object... keyValues) {
            Map<String, Object> record = map(keyValues);
            record.put("kind", kind);
            records.add(record);
            return record;
        }
    }

    Map<String, Object> data;
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> tokens = new HashMap<>();
    final List<Map<String, Object>> positions = new ArrayList<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId;

    Store() {
        reset();
    }

    @SuppressWarnings("unchecked")
    void reset() {
        try {
            String dir = System.getProperty("backend.dir", "stubs/backend");
            data = (Map<String, Object>) Json.parse(new String(
                    Files.readAllBytes(Paths.get(dir, "data.json")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        accounts.clear();
        tokens.clear();
        positions.clear();
        captchas.clear();
        smsCodes.clear();
        files.clear();
        nextId = 1;
    }

    int nextId() {
        return nextId++;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.get(key);
    }

    Account find(boolean company, String login) {
        for (Account account : accounts) {
            if (account.company == company && account.login.equals(login)) {
                return account;
            }
        }
        return null;
    }

    /** The account of this login; a Fail when there is none. */
    Account need(boolean company, String login) throws Backend.Fail {
        Account account = find(company, login);
        if (account == null) {
            throw new Backend.Fail("账号不存在");
        }
        return account;
    }

    Account byId(int id) {
        for (Account account : accounts) {
            if (account.id() == id) {
                return account;
            }
        }
        return null;
    }

    String signIn(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    Account signedIn(String token, boolean company) throws Backend.Fail {
        Account account = token == null ? null : tokens.get(token);
        if (account == null || account.company != company) {
            throw new Backend.Fail(Backend.LOGIN_INVALID, "登录已失效，请重新登录");
        }
        return account;
    }

    Map<String, Object> position(int id) throws Backend.Fail {
        for (Map<String, Object> position : positions) {
            if (((Number) position.get("id")).intValue() == id) {
                return position;
            }
        }
        throw new Backend.Fail("职位不存在");
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Copies the named keys of a record, the shape of one list item the app reads. */
    static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, from.get(key));
        }
        return map;
    }

    /** One page (pageNumber from 1) of a list, with its pageNumber and totalPages. */
    static Map<String, Object> page(List<?> all, int pageNumber, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNumber - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        return map("pageNumber", pageNumber,
                "totalPages", (all.size() + pageSize - 1) / Math.max(1, pageSize),
                "content", new ArrayList<>(all.subList(from, to)));
    }

    /** The page the request's pageNumber and pageSize ask for (by default 1 and pageSize). */
    static Map<String, Object> page(Backend.Req req, List<?> all, int pageSize) {
        return page(all, req.getInt("pageNumber", 1), req.getInt("pageSize", pageSize));
    }

    /**
     * The page of a newest-first list that the app's cursor asks for: firstId asks for what is
     * newer than the shown list, lastId for what is older, pageSize at most.
     */
    static List<Map<String, Object>> cursor(Backend.Req req, List<Map<String, Object>> newestFirst) {
        int firstId = req.getInt("firstId", -1);
        int lastId = req.getInt("lastId", -1);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> record : newestFirst) {
            int id = ((Number) record.get("id")).intValue();
            if ((firstId < 0 || id > firstId) && (lastId < 0 || id < lastId)
                    && page.size() < req.getInt("pageSize", 10)) {
                page.add(record);
            }
        }
        return page;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
