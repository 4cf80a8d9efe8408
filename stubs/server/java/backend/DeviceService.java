/*
 * Part of the backend stand-in (see BackendServer): the devices, their live data and the commands sent
 * to them, computed from data.json's "devices", "readings" and "opLogs".
 *
 * A device holds its registration and settings (mathType, djmd, adVal/adVal2). A reading holds what
 * the device reported and when, as minutesAgo (minutes before now), so that the data keeps its
 * meaning whenever it is loaded. A device's latest reading gives its lastDate, its weights
 * dqzl/dqzl2/dqzl3 (zl_1/zl_2/zl_3) and its state: online (deviceState 1) when that reading is at
 * most 3 minutes old. Each command (SVC_DEVICE_SET) is recorded in "opLogs"; one sent to an offline
 * device is recorded as failed (zt 0) and refused.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DeviceService {
    static final int PAGE_SIZE = 5;
    static final int ONLINE_MINUTES = 3;

    static void register(final BackendServer server) {
        server.register("SVC_DEVICE_COUNT", false, call -> {
            JSONArray devices = listed(server, call);
            int online = 0;
            for (int i = 0; i < devices.size(); i++) {
                online += devices.getJSONObject(i).getIntValue("deviceState");
            }
            JSONObject answer = new JSONObject();
            answer.put("online", online);
            answer.put("all", devices.size());
            return answer;
        });
        server.register("SVC_DEVICE_LIST_1", false, call -> call.page(listed(server, call), PAGE_SIZE));
        server.register("SVC_DEVICE_LOOK", false, call -> {
            // by id, or by the device number that the QR-scan screen sends
            String bh = call.text("bh");
            for (Object each : server.table("devices")) {
                JSONObject device = (JSONObject) each;
                if (bh.isEmpty() ? device.getString("id").equals(call.text("id")) : device.getString("bh").equals(bh)) {
                    return shown(server, device);
                }
            }
            throw new BackendServer.Refusal("设备不存在");
        });
        server.register("SVC_DEVICE_REAL2", false, call -> real(server, call));
        server.register("SVC_DEVICE_REAL_NEW", false, call -> real(server, call));
        server.register("SVC_DEVICE_UPDATE_MATHTYPE", false, call -> {
            required(server, call.text("id")).put("mathType", call.required("mathType", "计算方式不能为空"));
            return null;
        });
        server.register("SVC_DEVICE_SET", false, call -> set(server, call));
    }

    /** The devices the list's filters select, as shown, in the data's order. */
    private static JSONArray listed(BackendServer server, BackendServer.Call call) {
        String rqlx = "1".equals(call.text("queryRqlx")) ? "仓体" : "2".equals(call.text("queryRqlx")) ? "罐体" : "";
        String productType = call.text("productType");
        String name = call.text("queryName");
        String status = call.text("status");
        JSONArray devices = new JSONArray();
        for (Object each : server.table("devices")) {
            JSONObject device = shown(server, (JSONObject) each);
            String type = device.getString("productType");
            // the silo and tank lists (productType tc) hold the controllers and their DTU sub-devices
            boolean typeMatches = productType.isEmpty() || productType.equals(type)
                    || "tc".equals(productType) && "dz_dtu_son".equals(type);
            boolean nameMatches = name.isEmpty();
            for (String key : new String[]{"bh", "companyBh", "gdmc", "companyName"}) {
                nameMatches |= device.getString(key).contains(name);
            }
            boolean online = device.getIntValue("deviceState") == 1;
            boolean statusMatches = !"在线".equals(status) && !"离线".equals(status) || "在线".equals(status) == online;
            if ((rqlx.isEmpty() || rqlx.equals(device.getString("rqlx"))) && typeMatches && nameMatches && statusMatches) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** The device of the id; an unknown one is refused. */
    static JSONObject required(BackendServer server, String id) {
        JSONObject device = server.row("devices", "id", id);
        if (device == null) {
            throw new BackendServer.Refusal("设备不存在");
        }
        return device;
    }

    /** The device's latest reading, or null. */
    static JSONObject latest(BackendServer server, String deviceId) {
        JSONObject latest = null;
        for (Object each : server.table("readings")) {
            JSONObject reading = (JSONObject) each;
            if (reading.getString("deviceId").equals(deviceId)
                    && (latest == null || reading.getIntValue("minutesAgo") < latest.getIntValue("minutesAgo"))) {
                latest = reading;
            }
        }
        return latest;
    }

    /** The time a reading was taken, yyyy-MM-dd HH:mm:ss. */
    static String time(JSONObject reading) {
        return format(new Date(System.currentTimeMillis() - reading.getLongValue("minutesAgo") * 60000));
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    static boolean online(BackendServer server, JSONObject device) {
        JSONObject latest = latest(server, device.getString("id"));
        return latest != null && latest.getIntValue("minutesAgo") <= ONLINE_MINUTES;
    }

    /** The device with what its latest reading tells: state, last report time and weights. */
    static JSONObject shown(BackendServer server, JSONObject device) {
        JSONObject shown = (JSONObject) device.clone();
        JSONObject latest = latest(server, device.getString("id"));
        shown.put("deviceState", online(server, device) ? 1 : 0);
        shown.put("lastDate", latest == null ? "" : time(latest));
        shown.put("dqzl", latest == null ? 0 : latest.getDoubleValue("zl_1"));
        shown.put("dqzl2", latest == null ? 0 : latest.getDoubleValue("zl_2"));
        shown.put("dqzl3", latest == null ? 0 : latest.getDoubleValue("zl_3"));
        return shown;
    }

    /** The latest reading with its time and the device's bulk density; null before the first one. */
    private static JSONObject real(BackendServer server, BackendServer.Call call) {
        JSONObject device = required(server, call.text("id"));
        JSONObject latest = latest(server, call.text("id"));
        if (latest == null) {
            return null;
        }
        JSONObject real = (JSONObject) latest.clone();
        real.remove("minutesAgo");
        real.put("lastDate", time(latest));
        real.put("djmd", device.get("djmd"));
        return real;
    }

    private static Object set(BackendServer server, BackendServer.Call call) {
        JSONObject device = required(server, call.text("deviceId"));
        String fun = call.text("fun");
        String p1 = call.text("p1");
        String p2 = call.text("p2");
        String p3 = call.text("p3");
        String patch = call.text("p5");
        String czlx;
        String cznr;
        switch (fun) {
            case "chongqi": czlx = "重启"; cznr = "重启设备"; break;
            case "kaifa": czlx = "开阀"; cznr = "开阀"; break;
            case "tingzhi": czlx = "停止"; cznr = "停止"; break;
            case "yunxu": czlx = "允许"; cznr = "允许操作"; break;
            case "qingling": czlx = "清零"; cznr = "贴片" + patch + "清零"; break;
            case "manliang": czlx = "满量程"; cznr = "贴片" + patch + "满量程：" + p1 + "kg"; break;
            case "kongguan": czlx = "分度AD值设置"; cznr = "贴片" + patch + "分度值：" + p1 + "，零点AD值：" + p2 + "→" + p3; break;
            case "fama": czlx = "砝码标定"; cznr = "贴片" + patch + "砝码标定：" + p1 + "kg"; break;
            case "djmd":
            case "dz_djmd": czlx = "堆积密度"; cznr = "堆积密度：" + p1 + "kg/m³"; break;
            default: throw new BackendServer.Refusal("未知的指令：" + fun);
        }
        boolean online = online(server, device);
        JSONObject log = new JSONObject(true);
        log.put("id", String.valueOf(server.table("opLogs").size() + 1));
        log.put("deviceId", device.getString("id"));
        log.put("name", call.user.getString("name"));
        log.put("createUserName", call.user.getString("userName"));
        log.put("czlx", czlx);
        log.put("cznr", cznr);
        log.put("createDate", format(new Date()));
        log.put("zt", online ? 1 : 0);
        if (online && fun.endsWith("djmd")) {
            try {
                device.put("djmd", Double.parseDouble(p1));
            } catch (NumberFormatException e) {
                throw new BackendServer.Refusal("密度格式错误");
            }
        }
        server.table("opLogs").add(log);
        if (!online) {
            throw new BackendServer.Refusal("设备离线，指令发送失败");
        }
        if (fun.equals("kongguan") && !p3.isEmpty()) {
            device.put("B".equals(patch) ? "adVal2" : "adVal", p3);
        }
        return null;
    }
}
