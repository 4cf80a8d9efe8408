/*
 * Part of the backend stand-in (see BackendServer): a device's registration edits (SVC_DEVICE_UPDATE),
 * its curve (SVC_DEVICE_CURVE_ZL) and its operation log (SVC_DEVICE_OP_LOG), computed from data.json's
 * "devices", "readings" and "opLogs" (the rows DeviceService writes for each command).
 *
 * A curve holds the device's readings taken between startDate 00:00 and the end of endDate, oldest
 * first, as {xval: time in epoch ms, yval}: tpa zl_1, tpb zl_2, tpab their average, zc zl_3, ad the
 * AD value. The log holds the device's rows of the asked date (rq, yyyy-MM-dd; "" for all) and type
 * (czlx; "" for all), newest first, in pages of DeviceService.PAGE_SIZE.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class DeviceLogService {
    private static final String[] TEXTS = {"gdmc", "gdfzr", "gdfzrsj", "kzqscqy", "dqdz", "kgad", "nbfdz", "rqlx", "bdzt"};
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    static void register(final BackendServer server) {
        server.register("SVC_DEVICE_UPDATE", false, call -> {
            JSONObject device = DeviceService.required(server, call.text("id"));
            int rl = number(call.required("rl", "容量不能为空"), "容量格式错误");
            int xtlb = number(call.required("xtlb", "请选择系统类别"), "系统类别错误");
            for (String key : TEXTS) {
                if (call.params.containsKey(key)) {
                    device.put(key, call.text(key));
                }
            }
            device.put("rl", rl);
            device.put("xtlb", xtlb);
            return null;
        });
        server.register("SVC_DEVICE_CURVE_ZL", false, call -> {
            String deviceId = DeviceService.required(server, call.text("deviceId")).getString("id");
            long from = day(call.required("startDate", "请选择开始日期"));
            long to = day(call.required("endDate", "请选择结束日期")) + DAY_MILLIS;
            String qType = call.text("qType");
            long now = System.currentTimeMillis();
            List<JSONObject> points = new ArrayList<>();
            for (Object each : server.table("readings")) {
                JSONObject reading = (JSONObject) each;
                long time = now - reading.getLongValue("minutesAgo") * 60000;
                if (reading.getString("deviceId").equals(deviceId) && time >= from && time < to) {
                    JSONObject point = new JSONObject(true);
                    point.put("xval", time);
                    point.put("yval", value(reading, qType));
                    points.add(point);
                }
            }
            points.sort(Comparator.comparingLong(point -> point.getLongValue("xval")));
            return points;
        });
        server.register("SVC_DEVICE_OP_LOG", false, call -> {
            String deviceId = call.text("deviceId");
            String rq = call.text("rq");
            String czlx = call.text("czlx");
            List<JSONObject> logs = new ArrayList<>();
            JSONArray table = server.table("opLogs");
            for (int i = table.size() - 1; i >= 0; i--) {
                JSONObject log = table.getJSONObject(i);
                if (log.getString("deviceId").equals(deviceId) && log.getString("createDate").startsWith(rq)
                        && (czlx.isEmpty() || czlx.equals(log.getString("czlx")))) {
                    logs.add(log);
                }
            }
            logs.sort(Comparator.comparing((JSONObject log) -> log.getString("createDate")).reversed());
            return call.page(logs, DeviceService.PAGE_SIZE);
        });
    }

    private static int number(String text, String message) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(message);
        }
    }

    /** The start of the day, yyyy-MM-dd, in epoch ms. */
    private static long day(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            throw new BackendServer.Refusal("日期格式错误：" + text);
        }
    }

    private static double value(JSONObject reading, String qType) {
        switch (qType) {
            case "tpa": return reading.getDoubleValue("zl_1");
            case "tpb": return reading.getDoubleValue("zl_2");
            case "tpab": return (reading.getDoubleValue("zl_1") + reading.getDoubleValue("zl_2")) / 2;
            case "zc": return reading.getDoubleValue("zl_3");
            case "ad": return reading.getDoubleValue("ad");
            default: throw new BackendServer.Refusal("未知的曲线类型：" + qType);
        }
    }
}
