/*
 * Part of the backend stand-in (see BackendServer): the app update check, the user's data, the
 * password change and the feedback.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;

class UserService {

    static void register(final BackendServer server) {
        // Posted by the update check as flat form fields; a current app gets isUpdate "No".
        server.register("SVC_APP_UPDATE", true, call -> {
            String versionNo = call.text("versionNo");
            JSONObject newest = null;
            for (Object version : server.table("versions")) {
                if (newest == null || compare(((JSONObject) version).getString("versionNo"), newest.getString("versionNo")) > 0) {
                    newest = (JSONObject) version;
                }
            }
            JSONObject answer = new JSONObject();
            boolean newer = newest != null && compare(newest.getString("versionNo"), versionNo) > 0;
            answer.put("isUpdate", newer ? "Yes" : "No");
            answer.put("versionNo", newer ? newest.getString("versionNo") : versionNo);
            answer.put("apkUrl", newer ? "http://127.0.0.1:" + server.port() + "/api/" + newest.getString("apkFile") : "");
            answer.put("targetSize", newer ? newest.getString("targetSize") : "");
            answer.put("log", newer ? newest.getString("log") : "");
            answer.put("forced", newer && newest.getBooleanValue("forced"));
            return answer;
        });
        server.register("SVC_USER_INFO", false, call -> LoginService.publicUser(call.user));
        server.register("SVC_UPDATE_PASSWORD", false, call -> {
            String oldPassword = LoginService.decrypt(server, call.required("oldPassWord", "请输入原密码"));
            String newPassword = LoginService.decrypt(server, call.required("newPassWord", "请输入新密码"));
            if (!call.user.getString("password").equals(oldPassword)) {
                throw new BackendServer.Refusal("原密码错误");
            }
            if (newPassword.trim().isEmpty()) {
                throw new BackendServer.Refusal("请输入新密码");
            }
            call.user.put("password", newPassword);
            return true;
        });
        server.register("SVC_APP_FEEDBACK", false, call -> {
            JSONObject feedback = new JSONObject();
            feedback.put("userId", call.user.getString("userId"));
            feedback.put("content", call.required("content", "请输入反馈内容"));
            feedback.put("createDate", DeviceService.format(new Date()));
            server.table("feedbacks").add(feedback);
            return true;
        });
    }

    /** Compares dotted version numbers part by part ("1.10" is newer than "1.9"). */
    static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parse(left[i]) : 0;
            int r = i < right.length ? parse(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
