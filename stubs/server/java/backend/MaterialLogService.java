/*
 * Part of the backend stand-in (see BackendServer): the device numbers suggested while typing
 * (from "devices"), and the material put into each device (入料, "putLogs") and used from it
 * (用料, "useLogs"). A record holds the device's number bh, the weight zl in kg and when it was
 * weighed, as daysAgo (days before today) and time (HH:mm:ss), so that the data keeps its meaning
 * whenever it is loaded.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class MaterialLogService {
    static final int PAGE_SIZE = 20;

    static void register(final BackendServer server) {
        server.register("SVC_DEVICE_AUTO_BH", false, call -> {
            String keyword = call.text("keyword").toUpperCase(Locale.ROOT);
            JSONArray numbers = new JSONArray();
            for (Object each : server.table("devices")) {
                String bh = ((JSONObject) each).getString("bh");
                if (bh.toUpperCase(Locale.ROOT).contains(keyword)) {
                    numbers.add(bh);
                }
            }
            return numbers;
        });
        server.register("SVC_GET_RLXX", false, call -> records(server.table("putLogs"), call));
        server.register("SVC_GET_YLXX", false, call -> records(server.table("useLogs"), call));
    }

    /** The device's records of the date range, newest first, one page of them, and the weight of them all. */
    private static JSONObject records(JSONArray table, BackendServer.Call call) {
        String bh = call.text("deviceBh");
        String start = call.text("startDate");
        String end = call.text("endDate");
        List<JSONObject> found = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Object each : table) {
            JSONObject record = (JSONObject) each;
            String day = LocalDate.now().minusDays(record.getIntValue("daysAgo")).toString();
            if (bh.equals(record.getString("bh")) && day.compareTo(start) >= 0 && (end.isEmpty() || day.compareTo(end) <= 0)) {
                JSONObject shown = new JSONObject(true);
                shown.put("bh", bh);
                shown.put("createDate", day + " " + record.getString("time"));
                shown.put("zl", record.getBigDecimal("zl"));
                found.add(shown);
                sum = sum.add(record.getBigDecimal("zl"));
            }
        }
        found.sort((a, b) -> b.getString("createDate").compareTo(a.getString("createDate")));
        JSONObject answer = new JSONObject(true);
        answer.put("list", call.page(found, PAGE_SIZE));
        answer.put("sum", sum);
        return answer;
    }
}
