/*
 * Part of the backend stand-in (see BackendServer): log-in, the token check and the agreement texts.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

class LoginService {

    static void register(final BackendServer server) {
        server.register("SVC_LOGIN", true, call -> {
            String userName = call.required("userName", "账号不能为空");
            String password = decrypt(server, call.required("passWord", "密码不能为空"));
            JSONObject user = server.row("users", "userName", userName);
            if (user == null || !user.getString("password").equals(password)) {
                throw new BackendServer.Refusal("用户名或密码错误");
            }
            JSONObject answer = new JSONObject();
            answer.put("token", server.issueToken(user));
            answer.put("userType", user.getString("userType"));
            answer.put("userRoles", user.getJSONArray("roles"));
            answer.put("user", publicUser(user));
            return answer;
        });
        server.register("SVC_LOGIN_TOKEN_ISEXIST", true, call -> server.tokenValid(call.token));
        server.register("SVC_USER_AGREEMENT", true, call -> {
            JSONObject agreement = server.data().getJSONObject("agreements").getJSONObject(call.text("id"));
            if (agreement == null) {
                throw new BackendServer.Refusal("协议不存在");
            }
            JSONObject answer = new JSONObject();
            answer.put("cont", agreement.getString("cont"));
            return answer;
        });
    }

    /** The user as the app sees it: no password. */
    static JSONObject publicUser(JSONObject user) {
        JSONObject shown = (JSONObject) user.clone();
        shown.remove("password");
        shown.remove("roles");
        return shown;
    }

    /** A password the app encrypted with its public key (RSA/ECB/PKCS1Padding, Base64). */
    static String decrypt(BackendServer server, String encrypted) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(server.data().getString("rsaPrivateKey"))));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new BackendServer.Refusal("密码格式错误");
        }
    }
}
