/*
 * Part of the stand-in API server: what each endpoint of MyHttpApis does with the server's state.
 * Cars: status "0" not yet checked, "1" checked; car_status 1 checking, 2 refused, 3 busy on an
 * order, 4 idle. Orders: a demand dispatched to a car, status 4 waiting, 0 to enter the site,
 * 1 working, 2 finished, 3 refused. The owner's order records ask my_order for status 5, the
 * accepted orders (0 to 2), and 6, the orders with overtime (jiaban_content set).
 */
package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Routes {

    private static final String[] ORDER_STATUS = {"待进场", "待完工", "已完工", "已拒绝", "待接单"};
    private static final String[] CAR_STATUS = {"", "审核中", "未通过", "忙碌", "闲置"};

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
    }

    private static double money(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    private static boolean owner(Map<String, Object> user) {
        return "3".equals(user.get("group_id"));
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

    /**
     * The cars of the user: every car of an owner, the own car of a car account.
     */
    private static List<Map<String, Object>> cars(ApiServer s, Map<String, Object> user) {
        return owner(user) ? s.where("car", "owner_id", user.get("id")) : s.where("car", "id", user.get("car_id"));
    }

    private static Map<String, Object> car(ApiServer s, Map<String, Object> user, Object id) {
        for (Map<String, Object> car : cars(s, user)) {
            if (car.get("id").equals(String.valueOf(id))) {
                return car;
            }
        }
        throw new ApiServer.Refusal(0, "车辆不存在");
    }

    private static Map<String, Object> carView(ApiServer s, Map<String, Object> car) {
        Map<String, Object> view = new LinkedHashMap<>(car);
        Map<String, Object> type = s.find("cartype", "id", car.get("car_type"));
        Map<String, Object> city = s.find("area", "id", car.get("city"));
        Map<String, Object> order = null;
        for (Map<String, Object> o : s.where("order", "car_id", car.get("id"))) {
            if ("0".equals(o.get("status")) || "1".equals(o.get("status"))) {
                order = o;
            }
        }
        Map<String, Object> demand = order == null ? null : s.find("demand", "id", order.get("task_id"));
        view.put("car_number", car.get("car_no"));
        view.put("car_type_text", type == null ? "" : type.get("name"));
        view.put("car_category_id", car.get("car_type"));
        view.put("car_category", view.get("car_type_text"));
        view.put("city_text", city == null ? "" : city.get("name"));
        view.put("status_text", CAR_STATUS[Integer.parseInt(String.valueOf(car.get("car_status")))]);
        view.put("project_name", demand == null ? "" : demand.get("address"));
        view.put("project_address", demand == null ? "" : demand.get("finishing_point"));
        String photos = String.valueOf(car.getOrDefault("car_photo", ""));
        view.put("car_pic_list", photos.isEmpty() ? new ArrayList<>() : Arrays.asList(photos.split(",")));
        view.put("driver_pic_list", new ArrayList<>());
        List<String> names = new ArrayList<>();
        for (Map<String, Object> driver : drivers(s, car)) {
            names.add(String.valueOf(driver.get("name")));
        }
        view.put("driver", String.join(",", names));
        return view;
    }

    private static List<Map<String, Object>> drivers(ApiServer s, Map<String, Object> car) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> driver : s.table("driver")) {
            if (Arrays.asList(String.valueOf(driver.get("car_id")).split(",")).contains(String.valueOf(car.get("id")))) {
                rows.add(driver);
            }
        }
        return rows;
    }

    private static Map<String, Object> driverView(ApiServer s, Map<String, Object> driver) {
        Map<String, Object> view = new LinkedHashMap<>(driver);
        List<String> plates = new ArrayList<>();
        for (String id : String.valueOf(driver.get("car_id")).split(",")) {
            Map<String, Object> car = s.find("car", "id", id);
            if (car != null) {
                plates.add(String.valueOf(car.get("car_no")));
            }
        }
        view.put("car_no", String.join(",", plates));
        String licence = String.valueOf(driver.getOrDefault("driver_image", ""));
        view.put("driver_pic_list", licence.isEmpty() ? new ArrayList<>() : Arrays.asList(licence.split(",")));
        return view;
    }

    /**
     * The drivers the user manages: those of the owner's cars, or of the car account's car.
     */
    private static List<Map<String, Object>> drivers(ApiServer s, Map<String, Object> user, String carId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> car : cars(s, user)) {
            if (carId == null || carId.isEmpty() || carId.equals(car.get("id"))) {
                for (Map<String, Object> driver : drivers(s, car)) {
                    if (!rows.contains(driver)) {
                        rows.add(driver);
                    }
                }
            }
        }
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> driver : rows) {
            views.add(driverView(s, driver));
        }
        return views;
    }

    private static Map<String, Object> driver(ApiServer s, Map<String, Object> user, String id) {
        for (Map<String, Object> view : drivers(s, user, null)) {
            if (view.get("id").equals(id)) {
                return s.find("driver", "id", id);
            }
        }
        throw new ApiServer.Refusal(0, "司机不存在");
    }

    /**
     * A driver's fields from the add and edit forms.
     */
    private static void driverForm(ApiServer s, Map<String, Object> user, Map<String, String> form, Map<String, Object> driver) {
        driver.put("name", ApiServer.need(form, "nickname"));
        driver.put("phone", ApiServer.need(form, "mobile"));
        driver.put("idcard", form.getOrDefault("id_card", ""));
        driver.put("image", form.getOrDefault("image", ""));
        driver.put("driver_image", form.getOrDefault("driver_image", ""));
        String carIds = form.containsKey("car_id") ? ApiServer.need(form, "car_id") : String.valueOf(user.get("car_id"));
        for (String id : carIds.split(",")) {
            car(s, user, id);
        }
        driver.put("car_id", carIds);
        driver.put("owner_id", owner(user) ? user.get("id") : user.get("owner_id"));
        if ("1".equals(form.get("is_default"))) {
            setDefault(s, driver);
        } else {
            driver.put("driverswitch", "0");
        }
    }

    private static void setDefault(ApiServer s, Map<String, Object> driver) {
        for (Map<String, Object> other : s.table("driver")) {
            if (other.get("car_id").equals(driver.get("car_id"))) {
                other.put("driverswitch", "0");
            }
        }
        driver.put("driverswitch", "1");
    }

    /**
     * A car's fields from the add and edit forms.
     */
    private static void carForm(ApiServer s, Map<String, String> form, Map<String, Object> car) {
        car.put("city", ApiServer.need(form, "city"));
        car.put("car_type", ApiServer.need(form, "car_type"));
        String photos = ApiServer.need(form, "car_photo");
        if (photos.split(",").length < 5) {
            throw new ApiServer.Refusal(0, "请上传车辆照片");
        }
        car.put("car_photo", photos);
        car.put("card_id", form.getOrDefault("card_id", "0"));
    }

    /**
     * An order as the app's beans read it: its own fields, its demand's and its car's.
     */
    private static Map<String, Object> order(ApiServer s, Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(s.find("demand", "id", order.get("task_id")));
        Map<String, Object> car = s.find("car", "id", order.get("car_id"));
        int status = Integer.parseInt(String.valueOf(order.get("status")));
        view.putAll(order);
        view.put("order_no", "DD" + (100000 + Integer.parseInt(String.valueOf(order.get("id")))));
        view.put("order_sn", view.get("order_no"));
        view.put("car_no", car.get("car_no"));
        view.put("car_number", car.get("car_no"));
        view.put("status_text", ORDER_STATUS[status]);
        view.put("work_starttime_text", view.get("work_starttime"));
        view.put("jinchang_time_text", view.get("work_starttime"));
        view.put("project_name", view.get("address"));
        view.put("name", view.get("address"));
        view.put("forman_name", view.get("foreman_name"));
        view.put("contacts", view.get("linkman_name"));
        view.put("contacts_phone", view.get("linkman_tel"));
        view.put("gongzhang", view.get("foreman_name"));
        view.put("gongzhang_phone", view.get("foreman_tel"));
        view.put("linkman", view.get("linkman_name"));
        view.put("linkman_phone", view.get("linkman_tel"));
        view.put("content", view.get("title"));
        for (String flag : new String[]{"wangong_status", "shensu_status", "wgsq_status", "dkjc_status", "yyss_status", "qrwg_status", "tyss_status", "appeal_id"}) {
            view.putIfAbsent(flag, "0");
        }
        return view;
    }

    /**
     * The orders of the user's cars.
     */
    private static List<Map<String, Object>> orders(ApiServer s, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> cars = cars(s, user);
        for (Map<String, Object> order : s.table("order")) {
            if (cars.contains(s.find("car", "id", order.get("car_id")))) {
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
    private static Map<String, Object> step(ApiServer s, Map<String, String> form, String flag, String next, String status) {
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
        return order;
    }

    /**
     * The waiting order of a demand on one of the user's cars, made when the demand is still
     * open and the user names a car.
     */
    private static Map<String, Object> waiting(ApiServer s, Map<String, Object> user, String taskId, String carId) {
        Map<String, Object> demand = s.find("demand", "id", taskId);
        if (demand == null) {
            throw new ApiServer.Refusal(0, "需求不存在");
        }
        for (Map<String, Object> order : s.where("order", "task_id", taskId)) {
            if ("4".equals(order.get("status")) && cars(s, user).contains(s.find("car", "id", order.get("car_id")))) {
                return order;
            }
        }
        if ("0".equals(demand.get("status")) && carId != null && !carId.isEmpty()) {
            car(s, user, carId);
            return s.insert("order", row("task_id", taskId, "car_id", carId, "status", "4"));
        }
        return null;
    }

    /**
     * The income of cars: one row a car, or their sum.
     */
    private static Map<String, Object> income(List<Map<String, Object>> cars) {
        double yuer = 0, leiji = 0, ktixian = 0;
        for (Map<String, Object> car : cars) {
            yuer += money(car.get("yuer"));
            leiji += money(car.get("leiji"));
            ktixian += money(car.get("ktixian"));
        }
        Map<String, Object> row = row("yuer", yuer, "leiji", leiji, "ktixian", ktixian);
        if (cars.size() == 1) {
            row.put("car_id", cars.get(0).get("id"));
            row.put("car_number", cars.get(0).get("car_no"));
        }
        return row;
    }

    private static void checkCode(ApiServer s, Map<String, Object> user, Map<String, String> form) {
        s.checkSms(String.valueOf(user.get("mobile")), form.get("captcha"));
    }

    static void register(final ApiServer s) {
        s.route("/api/index/banner", form -> s.where("banner", "name", form.getOrDefault("name", "index")));
        s.route("/api/index/get_version", form -> s.table("version").get(0));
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
                    "count", owner ? 0 : drivers(s, s.find("car", "id", carId)).size());
        });
        s.route("/api/token/checktoken", form -> s.sessions.containsKey(form.get("token")) ? "1" : "0");
        s.route("/api/user/logout", form -> {
            s.sessions.remove(form.get("token"));
            return "";
        });
        s.route("/api/user/setpwd", form -> {
            Map<String, Object> user = s.user(form);
            if (!user.get("password").equals(form.get("oldpassword"))) {
                throw new ApiServer.Refusal(0, "原密码错误");
            }
            String password = ApiServer.need(form, "password");
            if (!password.equals(form.get("confrim_pass"))) {
                throw new ApiServer.Refusal(0, "两次密码不一致");
            }
            checkCode(s, user, form);
            user.put("password", password);
            return "";
        });
        s.route("/api/user/register_article", form -> s.table("article").get(0));
        s.route("/api/user/area", form -> tree(s, "area", "0"));
        s.route("/api/user/cartype", form -> tree(s, "cartype", "0"));
        s.route("/api/user/bank", form -> s.table("bank"));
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
        s.route("/api/common/upload_base64", form -> s.saveFile(ApiServer.need(form, "file")));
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
            s.user(form).put("2".equals(form.get("type")) ? "notice" : "device_id", form.get("device_id"));
            return "";
        });
        s.route("/api/user/user_center", form -> {
            Map<String, Object> user = s.user(form);
            Map<String, Object> income = income(cars(s, user));
            return row("service_tel", user.get("service_tel"), "nickname", user.get("nickname"), "avatar", "/static/avatar.png",
                    "yuer", income.get("yuer"), "leiji", income.get("leiji"), "ktixian", income.get("ktixian"));
        });
        s.route("/api/user/driver_index", form -> {
            Map<String, Object> user = s.user(form);
            String name = "";
            for (Map<String, Object> driver : drivers(s, user, null)) {
                if ("1".equals(driver.get("driverswitch"))) {
                    name = String.valueOf(driver.get("name"));
                }
            }
            return row("name", name, "service_tel", user.get("service_tel"));
        });

        // demands and orders
        s.route("/api/order/index", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : orders(s, s.user(form))) {
                if ("4".equals(order.get("status"))) {
                    order.put("id", order.get("task_id"));
                    order.put("status", "0");
                    order.put("jd_status", "1");
                    order.put("jj_status", "1");
                    order.put("car_number", "1");
                    rows.add(order);
                }
            }
            return ApiServer.page(rows, form);
        });
        s.route("/api/task/task_detail", form -> {
            Map<String, Object> user = s.user(form);
            String taskId = ApiServer.need(form, "task_id");
            Map<String, Object> demand = s.find("demand", "id", taskId);
            if (demand == null) {
                throw new ApiServer.Refusal(0, "需求不存在");
            }
            Map<String, Object> view = new LinkedHashMap<>(demand);
            Map<String, Object> order = waiting(s, user, taskId, null);
            boolean open = order != null || owner(user) && "0".equals(demand.get("status"));
            for (Map<String, Object> other : s.where("order", "task_id", taskId)) {
                if (order == null && Arrays.asList("0", "1", "2").contains(other.get("status")) && cars(s, user).contains(s.find("car", "id", other.get("car_id")))) {
                    order = other;
                }
            }
            view.put("car_number", order == null ? "" : s.find("car", "id", order.get("car_id")).get("car_no"));
            view.put("name", demand.get("address"));
            view.put("content", demand.get("title"));
            view.put("gongzhang", demand.get("foreman_name"));
            view.put("gongzhang_phone", demand.get("foreman_tel"));
            view.put("linkman", demand.get("linkman_name"));
            view.put("linkman_phone", demand.get("linkman_tel"));
            view.put("jinchang_time_text", demand.get("work_starttime"));
            view.put("status_text", open ? "待接单" : "已接单");
            for (String flag : new String[]{"jj_status", "qxxq_status", "bh_status", "tg_status", "zlyd_status", "has_cancel"}) {
                view.put(flag, "0");
            }
            view.put("jd_status", open ? "1" : "0");
            return view;
        });
        s.route("/api/order/accept_order", form -> {
            Map<String, Object> user = s.user(form);
            String taskId = ApiServer.need(form, "order_id");
            Map<String, Object> order = waiting(s, user, taskId, form.get("car_id"));
            if (order == null) {
                throw new ApiServer.Refusal(0, "订单不可操作");
            }
            if (!"2".equals(form.get("status"))) {
                order.put("status", "3");
                return "";
            }
            if (form.get("car_id") != null && !"0".equals(form.get("car_id"))) {
                order.put("car_id", car(s, user, form.get("car_id")).get("id"));
            }
            order.put("status", "0");
            order.put("jiedan_time", now());
            order.put("wgsq_status", "1");
            order.put("yyss_status", "1");
            s.find("demand", "id", taskId).put("status", "1");
            s.find("car", "id", order.get("car_id")).put("car_status", "3");
            for (Map<String, Object> other : s.where("order", "task_id", taskId)) {
                if ("4".equals(other.get("status"))) {
                    other.put("status", "3");
                }
            }
            return "";
        });
        s.route("/api/order/my_order", form -> {
            String status = form.getOrDefault("status", "all");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : orders(s, s.user(form))) {
                if ("all".equals(status) ? !"3".equals(order.get("status")) && !"4".equals(order.get("status"))
                        : "5".equals(status) ? Arrays.asList("0", "1", "2").contains(order.get("status"))
                        : "6".equals(status) ? order.get("jiaban_content") != null : status.equals(order.get("status"))) {
                    rows.add(order);
                }
            }
            return ApiServer.page(rows, form);
        });
        s.route("/api/order/order_detail", form -> order(s, mine(s, form)));
        s.route("/api/order/complete_order", form -> {
            Map<String, Object> order = step(s, form, "wgsq_status", "qrwg_status", "1");
            order.put("wangong_status", "1");
            return "";
        });
        s.route("/api/order/verify_order", form -> {
            form.put("order_id", form.get("id"));
            Map<String, Object> order = step(s, form, "qrwg_status", null, "2");
            order.put("yyss_status", "0");
            order.put("wancheng_time", now());
            Map<String, Object> car = s.find("car", "id", order.get("car_id"));
            double price = money(s.find("demand", "id", order.get("task_id")).get("price"));
            for (String key : new String[]{"yuer", "leiji", "ktixian"}) {
                car.put(key, String.valueOf(money(car.get(key)) + price));
            }
            car.put("car_status", "4");
            return "";
        });
        s.route("/api/order/complain_order", form -> {
            Map<String, Object> order = step(s, form, "yyss_status", null, null);
            order.put("reason", ApiServer.need(form, "content"));
            order.put("shensu_status", "1");
            order.put("appeal_id", order.get("id"));
            order.put("appeal_status_text", "待平台答复");
            return "";
        });
        s.route("/api/order/confirm_appeal", form -> {
            form.put("order_id", form.get("id"));
            Map<String, Object> order = step(s, form, "tyss_status", null, null);
            order.put("appeal_status_text", "已确认");
            return "";
        });
        s.route("/api/order/assignment_order", form -> {
            Map<String, Object> order = mine(s, form);
            if (!"1".equals(order.get("status"))) {
                throw new ApiServer.Refusal(0, "当前状态不可操作");
            }
            order.put("starting_lat_point", ApiServer.need(form, "lat"));
            order.put("starting_lng_point", ApiServer.need(form, "lng"));
            order.put("starting_point", form.get("lat") + "," + form.get("lng"));
            return "";
        });
        s.route("/api/task_car/task_position", form -> {
            Map<String, Object> user = s.user(form);
            if ("4".equals(form.get("type"))) {
                Map<String, Object> car = carView(s, car(s, user, form.get("id")));
                return row("id", car.get("id"), "lat_point", car.getOrDefault("lat_point", "0"), "lng_point", car.getOrDefault("lng_point", "0"),
                        "car_no", car.get("car_no"), "car_status", car.get("status_text"), "car_category", car.get("car_type_text"),
                        "project_name", car.get("project_name"), "project_address", car.get("project_address"));
            }
            form.put("order_id", form.get("id"));
            Map<String, Object> demand = "3".equals(form.get("type")) ? order(s, mine(s, form)) : s.find("demand", "id", ApiServer.need(form, "id"));
            if (demand == null) {
                throw new ApiServer.Refusal(0, "需求不存在");
            }
            Object lat = demand.get("finishing_lat_point"), lng = demand.get("finishing_lng_point");
            return row("id", demand.get("id"), "project_name", demand.get("address"), "project_address", demand.get("finishing_point"),
                    "project_lat_point", lat, "project_lng_point", lng, "finishing_point", demand.get("finishing_point"),
                    "finishing_lat_point", lat, "finishing_lng_point", lng, "starting_point", demand.getOrDefault("starting_point", demand.get("finishing_point")),
                    "starting_lat_point", demand.getOrDefault("starting_lat_point", lat), "starting_lng_point", demand.getOrDefault("starting_lng_point", lng));
        });
        s.route("/api/task_car/car_position", form -> {
            Map<String, Object> car = car(s, s.user(form), ApiServer.need(form, "car_id"));
            car.put("lat_point", ApiServer.need(form, "lat_point"));
            car.put("lng_point", ApiServer.need(form, "lng_point"));
            return "";
        });

        // cars and drivers
        s.route("/api/user/my_car", form -> {
            Map<String, Object> user = s.user(form);
            String status = form.getOrDefault("status", "all");
            List<Map<String, Object>> rows = new ArrayList<>();
            int busy = 0, idle = 0;
            for (Map<String, Object> car : cars(s, user)) {
                busy += "3".equals(car.get("car_status")) ? 1 : 0;
                idle += "4".equals(car.get("car_status")) ? 1 : 0;
                if ("all".equals(status) || "0".equals(status) && "4".equals(car.get("car_status")) || "1".equals(status) && "3".equals(car.get("car_status"))) {
                    rows.add(carView(s, car));
                }
            }
            Map<String, Object> page = ApiServer.page(rows, form);
            page.put("mang_count", busy);
            page.put("xian_count", idle);
            return page;
        });
        s.route("/api/car_driver/car_detail", form -> {
            Map<String, Object> user = s.user(form);
            return carView(s, car(s, user, form.containsKey("id") ? form.get("id") : user.get("car_id")));
        });
        s.route("/api/car_driver/add_car", form -> {
            Map<String, Object> user = s.user(form);
            String plate = ApiServer.need(form, "car_card");
            if (s.find("car", "car_no", plate) != null) {
                throw new ApiServer.Refusal(0, "车牌号已存在");
            }
            Map<String, Object> car = row("owner_id", user.get("id"), "car_no", plate, "status", "0", "car_status", "1");
            carForm(s, form, car);
            s.insert("car", car);
            s.insert("user", row("group_id", "2", "car_no", plate, "password", ApiServer.need(form, "password"), "nickname", plate,
                    "service_tel", user.get("service_tel"), "car_id", car.get("id"), "owner_id", user.get("id"), "mobile", user.get("mobile")));
            return "";
        });
        s.route("/api/car_driver/edit_car", form -> {
            Map<String, Object> car = car(s, s.user(form), ApiServer.need(form, "id"));
            carForm(s, form, car);
            if (form.get("password") != null && !form.get("password").isEmpty()) {
                s.find("user", "car_no", car.get("car_no")).put("password", form.get("password"));
            }
            return "";
        });
        s.route("/api/car_driver/delete_car", form -> {
            Map<String, Object> car = car(s, s.user(form), ApiServer.need(form, "id"));
            if ("3".equals(car.get("car_status"))) {
                throw new ApiServer.Refusal(0, "车辆忙碌中，不能删除");
            }
            s.table("car").remove(car);
            s.table("user").remove(s.find("user", "car_no", car.get("car_no")));
            return "";
        });
        s.route("/api/car_driver/index", form -> ApiServer.page(drivers(s, s.user(form), form.get("car_id")), form));
        s.route("/api/car_driver/driver_detail", form -> {
            Map<String, Object> user = s.user(form);
            return driverView(s, driver(s, user, ApiServer.need(form, "id")));
        });
        s.route("/api/car_driver/add_driver", form -> {
            Map<String, Object> user = s.user(form);
            Map<String, Object> driver = new LinkedHashMap<>();
            driverForm(s, user, form, driver);
            s.insert("driver", driver);
            return "";
        });
        s.route("/api/car_driver/edit_driver", form -> {
            Map<String, Object> user = s.user(form);
            driverForm(s, user, form, driver(s, user, ApiServer.need(form, "id")));
            return "";
        });
        s.route("/api/car_driver/delete_driver", form -> {
            Map<String, Object> user = s.user(form);
            s.table("driver").remove(driver(s, user, ApiServer.need(form, "id")));
            return "";
        });
        s.route("/api/car_driver/setting", form -> {
            Map<String, Object> user = s.user(form);
            setDefault(s, driver(s, user, ApiServer.need(form, "driver_id")));
            return "";
        });

        // money
        s.route("/api/user/user_money", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> car : cars(s, s.user(form))) {
                rows.add(income(java.util.Collections.singletonList(car)));
            }
            return rows;
        });
        s.route("/api/user/user_money_car", form -> {
            Map<String, Object> user = s.user(form);
            String carId = form.get("car_id");
            List<Map<String, Object>> cars = carId == null || "0".equals(carId) ? cars(s, user) : java.util.Collections.singletonList(car(s, user, carId));
            return java.util.Collections.singletonList(income(cars));
        });
        s.route("/api/user/user_money_log", form -> ApiServer.page(new ArrayList<>(), form));
        s.route("/api/user/tixian", form -> {
            Map<String, Object> user = s.user(form);
            Map<String, Object> car = car(s, user, ApiServer.need(form, "car_id"));
            double amount = money(ApiServer.need(form, "money"));
            if (amount <= 0 || amount > money(car.get("ktixian"))) {
                throw new ApiServer.Refusal(0, "可提现金额不足");
            }
            if (!user.containsKey("alipay_account")) {
                throw new ApiServer.Refusal(0, "请先绑定支付宝");
            }
            car.put("ktixian", String.valueOf(money(car.get("ktixian")) - amount));
            car.put("yuer", String.valueOf(money(car.get("yuer")) - amount));
            s.insert("cashout", row("user_id", user.get("id"), "car_id", car.get("id"), "money", String.valueOf(amount),
                    "memo", "提现" + amount + "元", "createtime_text", now(), "status", "created"));
            return "";
        });
        s.route("/api/user/tixian_list", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> log : s.where("cashout", "user_id", s.user(form).get("id"))) {
                Map<String, Object> view = new LinkedHashMap<>(log);
                view.put("car_number", s.find("car", "id", log.get("car_id")) == null ? "" : s.find("car", "id", log.get("car_id")).get("car_no"));
                view.put("status_wenzi", "successed".equals(log.get("status")) ? "已到账" : "rejected".equals(log.get("status")) ? "已驳回" : "审核中");
                rows.add(0, view);
            }
            return ApiServer.page(rows, form);
        });
        s.route("/api/user/alipay_account", form -> {
            Map<String, Object> user = s.user(form);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (user.containsKey("alipay_account")) {
                rows.add(row("id", user.get("id"), "alipay_account", user.get("alipay_account")));
            }
            return ApiServer.page(rows, form);
        });
        s.route("/api/user/alipay_account_detail", form -> {
            Map<String, Object> user = s.user(form);
            return row("id", user.containsKey("alipay_account") ? user.get("id") : "0", "alipay_account", user.getOrDefault("alipay_account", ""));
        });
        s.route("/api/user/edit_alipay_account", form -> {
            Map<String, Object> user = s.user(form);
            String account = ApiServer.need(form, "alipay_account");
            checkCode(s, user, form);
            user.put("alipay_account", account);
            return "";
        });
        s.route("/api/user_bank/index", form -> ApiServer.page(s.where("card", "user_id", s.user(form).get("id")), form));
        s.route("/api/user_bank/card_detail", form -> card(s, form));
        s.route("/api/user_bank/add_card", form -> {
            Map<String, Object> user = s.user(form);
            Map<String, Object> card = row("user_id", user.get("id"));
            cardForm(s, user, form, card);
            s.insert("card", card);
            return "";
        });
        s.route("/api/user_bank/edit_card", form -> {
            cardForm(s, s.user(form), form, card(s, form));
            return "";
        });
        s.route("/api/user_bank/delete_card", form -> {
            s.table("card").remove(card(s, form));
            return "";
        });

        // messages
        s.route("/api/Message/getlist", form -> {
            Map<String, Object> user = s.user(form);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> message : s.where("message", "user_id", user.get("id"))) {
                if (message.get("type").equals(form.getOrDefault("type", "user"))) {
                    rows.add(message);
                }
            }
            return ApiServer.page(rows, form);
        });
        s.route("/api/Message/deletedMessage", form -> {
            Map<String, Object> user = s.user(form);
            Map<String, Object> message = s.find("message", "rec_id", ApiServer.need(form, "rec_id"));
            if (message == null || !message.get("user_id").equals(user.get("id"))) {
                throw new ApiServer.Refusal(0, "消息不存在");
            }
            s.table("message").remove(message);
            return "";
        });
    }

    private static Map<String, Object> card(ApiServer s, Map<String, String> form) {
        Map<String, Object> card = s.find("card", "id", ApiServer.need(form, "id"));
        if (card == null || !card.get("user_id").equals(s.user(form).get("id"))) {
            throw new ApiServer.Refusal(0, "银行卡不存在");
        }
        return card;
    }

    private static void cardForm(ApiServer s, Map<String, Object> user, Map<String, String> form, Map<String, Object> card) {
        card.put("card_no", ApiServer.need(form, "card_no"));
        card.put("band", ApiServer.need(form, "band"));
        card.put("kaihu_band", ApiServer.need(form, "kaihu_band"));
        card.put("name", ApiServer.need(form, "name"));
        checkCode(s, user, form);
    }
}
