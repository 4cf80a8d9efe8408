/*
 * Part of the backend stand-in (see BackendServer): the valve-opening applications that users file
 * after scanning a device's code, kept in data.json's "applications".
 *
 * An application holds deviceId, operate ("kf": open the valve), operateDesc, applyName, applyTel,
 * createUserId, createDate and its review: dataZt (-2 cancelled, -1 rejected, 0 waiting, 1 confirmed),
 * checkName, checkDate, checkIdea. A new one waits for review (the review is done elsewhere). Each is
 * answered with its device's bh, gdmc, gdfzr and gdfzrsj, and the applicant's name as createName.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;

class DeviceApplyService {

    static void register(final BackendServer server) {
        server.register("SVC_DEVICE_APPLY_SAVE", false, call -> {
            DeviceService.required(server, call.text("deviceId"));
            JSONArray applications = server.table("applications");
            JSONObject application = new JSONObject();
            application.put("id", String.valueOf(applications.size() + 1));
            application.put("deviceId", call.text("deviceId"));
            application.put("operate", call.text("operate"));
            application.put("operateDesc", call.text("operateDesc"));
            application.put("applyName", call.text("applyName"));
            application.put("applyTel", call.text("applyTel"));
            application.put("createUserId", call.user.getString("userId"));
            application.put("createDate", DeviceService.format(new Date()));
            application.put("dataZt", 0);
            application.put("checkName", "");
            application.put("checkDate", "");
            application.put("checkIdea", "");
            applications.add(application);
            return true;
        });
        server.register("SVC_DEVICE_APPLY_LIST", false, call -> {
            // the user's own, newest first, of the chosen operation (its label) and day
            String type = call.text("queryType");
            String day = call.text("rq");
            JSONArray mine = new JSONArray();
            for (Object each : server.table("applications")) {
                JSONObject application = (JSONObject) each;
                if (application.getString("createUserId").equals(call.user.getString("userId"))
                        && (type.isEmpty() || type.equals(label(application.getString("operate"))))
                        && application.getString("createDate").startsWith(day)) {
                    mine.add(shown(server, application));
                }
            }
            mine.sort((a, b) -> ((JSONObject) b).getString("createDate").compareTo(((JSONObject) a).getString("createDate")));
            return call.page(mine, DeviceService.PAGE_SIZE);
        });
        server.register("SVC_DEVICE_APPLY_LOOK", false, call -> {
            for (Object each : server.table("applications")) {
                JSONObject application = (JSONObject) each;
                if (application.getString("id").equals(call.text("id"))
                        && application.getString("createUserId").equals(call.user.getString("userId"))) {
                    return shown(server, application);
                }
            }
            throw new BackendServer.Refusal("申请不存在");
        });
    }

    /** The operation's label, as the list's filter names it. */
    private static String label(String operate) {
        return "kf".equals(operate) ? "开阀" : operate;
    }

    /** The application with its device's number, site and contact, and the applicant as createName. */
    private static JSONObject shown(BackendServer server, JSONObject application) {
        JSONObject shown = (JSONObject) application.clone();
        JSONObject device = server.row("devices", "id", application.getString("deviceId"));
        for (String key : new String[]{"bh", "gdmc", "gdfzr", "gdfzrsj"}) {
            shown.put(key, device == null ? "" : device.getString(key));
        }
        shown.put("createName", application.getString("applyName"));
        return shown;
    }
}
