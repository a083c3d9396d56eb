/*
 * Part of the stand-in API server: what each endpoint of MyHttpApis does with the server's state.
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Routes {

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * Rows of a table with a pid column as a tree of {id, name, child}.
     */
    private static List<Map<String, Object>> tree(ApiServer s, String table, String pid) {
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (Map<String, Object> item : s.where(table, "pid", pid)) {
            nodes.add(row("id", item.get("id"), "name", item.get("name"), "child", tree(s, table, String.valueOf(item.get("id")))));
        }
        return nodes;
    }

    static void register(final ApiServer s) {
        s.route("/api/index/banner", form -> s.where("banner", "name", form.getOrDefault("name", "index")));
        s.route("/api/user/login", form -> {
            String account = ApiServer.need(form, "account");
            boolean owner = "3".equals(form.get("type"));
            Map<String, Object> user = s.find("user", owner ? "mobile" : "car_no", account);
            if (user == null || !String.valueOf(owner ? 3 : 2).equals(user.get("group_id"))) {
                throw new ApiServer.Refusal(0, "账号不存在");
            }
            if (!user.get("password").equals(form.get("password"))) {
                throw new ApiServer.Refusal(0, "密码错误");
            }
            String carId = owner ? "0" : String.valueOf(user.get("car_id"));
            return row("token", s.newToken(user), "user_id", user.get("id"), "group_id", user.get("group_id"),
                    "car_id", carId, "service_tel", user.get("service_tel"), "nickname", user.get("nickname"),
                    "count", owner ? 0 : s.where("user", "car_id", carId).size());
        });
        s.route("/api/token/checktoken", form -> s.sessions.containsKey(form.get("token")) ? "1" : "0");
        s.route("/api/user/logout", form -> {
            s.sessions.remove(form.get("token"));
            return "";
        });
        s.route("/api/user/register_article", form -> s.table("article").get(0));
        s.route("/api/user/area", form -> tree(s, "area", "0"));
        s.route("/api/user/cartype", form -> tree(s, "cartype", "0"));
        s.route("/api/index/get_version", form -> s.table("version").get(0));
        s.route("/api/sms/send", form -> {
            String mobile = ApiServer.need(form, "mobile");
            if ("register".equals(form.get("event")) && s.find("user", "mobile", mobile) != null) {
                throw new ApiServer.Refusal(0, "手机号已注册");
            }
            s.sendSms(mobile);
            return "";
        });
        s.route("/api/sms/sendcode", form -> {
            s.sendSms(String.valueOf(s.user(form).get("mobile")));
            return "";
        });
        s.route("/api/common/upload_base64", form -> form.get("__host") + s.saveFile(ApiServer.need(form, "file")));
        s.route("/api/user/register", form -> {
            String mobile = ApiServer.need(form, "mobile");
            String password = ApiServer.need(form, "password");
            if (!password.equals(form.get("confirm_pass"))) {
                throw new ApiServer.Refusal(0, "两次密码不一致");
            }
            if (s.find("user", "mobile", mobile) != null) {
                throw new ApiServer.Refusal(0, "手机号已注册");
            }
            s.checkSms(mobile, form.get("code"));
            s.insert("user", row("group_id", "3", "mobile", mobile, "password", password,
                    "nickname", ApiServer.need(form, "nickname"), "city", form.get("city"),
                    "id_card_image", form.get("id_card_image"), "service_tel", "4000000001"));
            return "";
        });
        s.route("/api/user/send_device", form -> {
            s.user(form).put("device_id", form.get("device_id"));
            return "";
        });
    }
}
