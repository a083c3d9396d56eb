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

    private static final String[] ORDER_STATUS = {"待进场", "待完工", "已完工", "已拒绝", "待接单"};

    /**
     * An order as the app's beans read it: its own fields, its demand's and its car's.
     */
    private static Map<String, Object> order(ApiServer s, Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(s.find("demand", "id", order.get("task_id")));
        Map<String, Object> car = s.find("car", "id", order.get("car_id"));
        int status = Integer.parseInt(String.valueOf(order.get("status")));
        view.putAll(order);
        view.put("order_no", "DD" + (100000 + Integer.parseInt(String.valueOf(order.get("id")))));
        view.put("car_no", car.get("car_no"));
        view.put("car_number", car.get("car_no"));
        view.put("status_text", ORDER_STATUS[status]);
        view.put("work_starttime", view.get("work_starttime"));
        view.put("work_starttime_text", view.get("work_starttime"));
        view.put("project_name", view.get("address"));
        view.put("forman_name", view.get("foreman_name"));
        view.put("contacts", view.get("linkman_name"));
        view.put("contacts_phone", view.get("linkman_tel"));
        for (String flag : new String[]{"wangong_status", "shensu_status", "wgsq_status", "dkjc_status", "yyss_status", "qrwg_status", "tyss_status"}) {
            view.putIfAbsent(flag, "0");
        }
        return view;
    }

    /**
     * The orders of the user's cars: the driver's car, or every car of the owner.
     */
    private static List<Map<String, Object>> orders(ApiServer s, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : s.table("order")) {
            Map<String, Object> car = s.find("car", "id", order.get("car_id"));
            if (String.valueOf(car.get("id")).equals(user.get("car_id")) || String.valueOf(car.get("owner_id")).equals(user.get("id"))) {
                rows.add(order(s, order));
            }
        }
        return rows;
    }

    /**
     * One of the user's orders, by the form's order_id.
     */
    private static Map<String, Object> mine(ApiServer s, Map<String, String> form) {
        String id = ApiServer.need(form, "order_id");
        for (Map<String, Object> view : orders(s, s.user(form))) {
            if (view.get("id").equals(id)) {
                return s.find("order", "id", id);
            }
        }
        throw new ApiServer.Refusal(0, "订单不存在");
    }

    /**
     * A step of the order's work: allowed only while the flag is 1; it clears the flag, raises
     * the next one and may set the status.
     */
    private static Object step(ApiServer s, Map<String, String> form, String flag, String next, String status) {
        Map<String, Object> order = mine(s, form);
        if (!"1".equals(order.get(flag))) {
            throw new ApiServer.Refusal(0, "当前状态不可操作");
        }
        order.put(flag, "0");
        if (next != null) {
            order.put(next, "1");
        }
        if (status != null) {
            order.put("status", status);
        }
        return "";
    }

    static void register(final ApiServer s) {
        s.route("/api/order/index", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : orders(s, s.user(form))) {
                if ("4".equals(order.get("status"))) {
                    order.put("status", "0");
                    order.put("jd_status", "1");
                    order.put("jj_status", "1");
                    rows.add(order);
                }
            }
            return ApiServer.page(rows, form);
        });
        s.route("/api/order/my_order", form -> {
            String status = form.getOrDefault("status", "all");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : orders(s, s.user(form))) {
                if ("all".equals(status) ? !"3".equals(order.get("status")) : status.equals(order.get("status"))) {
                    rows.add(order);
                }
            }
            return ApiServer.page(rows, form);
        });
        s.route("/api/order/accept_order", form -> {
            Map<String, Object> user = s.user(form);
            Map<String, Object> order = s.find("order", "id", ApiServer.need(form, "order_id"));
            if (order == null || !"4".equals(order.get("status")) || !orders(s, user).stream().anyMatch(o -> o.get("id").equals(order.get("id")))) {
                throw new ApiServer.Refusal(0, "订单不可操作");
            }
            boolean accepted = "2".equals(form.get("status"));
            order.put("status", accepted ? "0" : "3");
            order.put("wgsq_status", accepted ? "1" : "0");
            order.put("yyss_status", accepted ? "1" : "0");
            return "";
        });
        s.route("/api/order/order_detail", form -> {
            for (Map<String, Object> order : orders(s, s.user(form))) {
                if (order.get("id").equals(form.get("order_id"))) {
                    return order;
                }
            }
            throw new ApiServer.Refusal(0, "订单不存在");
        });
        s.route("/api/task/task_detail", form -> {
            s.user(form);
            Map<String, Object> demand = s.find("demand", "id", ApiServer.need(form, "task_id"));
            if (demand == null) {
                throw new ApiServer.Refusal(0, "需求不存在");
            }
            Map<String, Object> view = new LinkedHashMap<>(demand);
            view.put("name", demand.get("address"));
            view.put("gongzhang", demand.get("foreman_name"));
            view.put("gongzhang_phone", demand.get("foreman_tel"));
            view.put("linkman", demand.get("linkman_name"));
            view.put("linkman_phone", demand.get("linkman_tel"));
            view.put("status_text", "0".equals(demand.get("status")) ? "待接单" : "已接单");
            return view;
        });
        s.route("/api/order/complete_order", form -> step(s, form, "wgsq_status", "qrwg_status", null));
        s.route("/api/order/verify_order", form -> {
            form.put("order_id", form.get("id"));
            return step(s, form, "qrwg_status", null, "2");
        });
        s.route("/api/order/complain_order", form -> {
            Map<String, Object> order = mine(s, form);
            order.put("reason", ApiServer.need(form, "content"));
            order.put("yyss_status", "0");
            order.put("shensu_status", "1");
            order.put("appeal_status_text", "申诉中");
            return "";
        });
        s.route("/api/user/user_center", form -> {
            Map<String, Object> user = s.user(form);
            return row("service_tel", user.get("service_tel"), "nickname", user.get("nickname"), "avatar", "/static/avatar.png",
                    "yuer", user.getOrDefault("yuer", "0"), "leiji", user.getOrDefault("leiji", "0"), "ktixian", user.getOrDefault("ktixian", "0"));
        });
        s.route("/api/user/driver_index", form -> {
            Map<String, Object> user = s.user(form);
            return row("name", user.get("nickname"), "service_tel", user.get("service_tel"));
        });
        s.route("/api/user/my_car", form -> {
            Map<String, Object> user = s.user(form);
            String status = form.get("status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> car : s.where("car", "owner_id", user.get("id"))) {
                if (status == null || status.isEmpty() || "0".equals(status) || status.equals(car.get("status"))) {
                    Map<String, Object> view = new LinkedHashMap<>(car);
                    view.put("car_number", car.get("car_no"));
                    view.put("car_type_text", s.find("cartype", "id", car.get("car_type")).get("name"));
                    rows.add(view);
                }
            }
            Map<String, Object> page = ApiServer.page(rows, form);
            page.put("mang_count", s.where("car", "status", "3").size());
            page.put("xian_count", s.where("car", "status", "1").size());
            return page;
        });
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
