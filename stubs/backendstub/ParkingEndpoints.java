/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_parking_payment's PaymentApi - parking
 * lots, car types and card rules, the user's cars and their cards, card applications, visitor cars, temporary
 * parking fees, orders with their payment state, and pay records, kept in the Store (seeded from seed_parking.json).
 * Payment itself is not made here: an order stays unpaid, and the status query says so, until something marks it
 * paid (field "paid" of its "parkingOrders" record; only a test does that). The app sends no session token with
 * these calls: the user is the phone number and project code they carry. A paid order is booked once: month
 * card extended, deposit balance raised or the temporary car let out, and a pay record written.
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class ParkingEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Visit times as the app's time picker writes them (R.string.common_date_rule). */
    private static final DateTimeFormatter VISIT_TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final String PLATE = "^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$";
    /** Temporary parking: free for the first 15 minutes, then 5 yuan for each hour begun. */
    private static final int FREE_MINUTES = 15;
    private static final int CENTS_PER_HOUR = 500;
    static final int UNPAID = 1400;

    private ParkingEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_parking.json");
        datesFromNow(store);
        s.on("parkingLot/getupInfo/parkingLotList", c -> Reply.ok(
                select(store, "parkingLots", r -> r.getString("villageID").equals(project(store, c.param("item_code"))))));
        s.on("parkingLot/getupInfo/carTypeGetList", c -> Reply.ok(
                select(store, "parkingCarTypes", r -> r.getString("parkingID").equals(c.param("ParkingID")))));
        s.on("parkingLot/getupInfo/getMonthCarPayRule", c -> Reply.ok(
                select(store, "parkingCardRules", r -> r.getString("parkingID").equals(c.param("ParkingID"))
                        && (c.param("CardTypeID").isEmpty() || r.getString("cardTypeID").equals(c.param("CardTypeID"))))));
        s.on("parkingLot/getupInfo/getRuleContent", c -> ruleContent(store, c));
        s.on("parkingLot/getupInfo/carManagerPage", c -> page(c, "PageSize", "CurrentPage",
                select(store, "parkingCars", r -> r.getString("itemCode").equals(project(store, c.param("Item_code")))
                        && r.getString("mobile").equals(c.param("PhoneNumber")))));
        s.on("parkingLot/getupInfo/plateNumberCheck", c -> {
            Reply refused = checkPlate(store, c.param("plateNumber"), c.param("itemCode"), "");
            return refused == null ? Reply.ok(null) : refused;
        });
        s.on("parkingLot/setupInfo/addCar", c -> addCar(store, c));
        s.on("parkingLot/setupInfo/deleteCar", c -> deleteCar(store, c));
        s.on("parkingLot/setupInfo/applyCarCard", c -> applyCard(store, c));
        s.on("parkingLot/getupInfo/temporaryParkingCarList", c -> temporaryCars(store, c));
        s.on("parkingLot/getupInfo/temporaryParkingPlateCheck", c -> parkedCar(store, c));
        s.on("parkingLot/getupInfo/temporaryParkingRecharge", c -> temporaryFee(store, c));
        s.on("parkingLot/setupInfo/unifiedOrder", c -> unifiedOrder(store, c));
        s.on("parkingLot/getupInfo/status/query", c -> payStatus(store, c));
        s.on("parkingLot/getupInfo/getVisitCarRecordPage", c -> visitors(store, c));
        s.on("parkingLot/setupInfo/addOrEditVisitorCar", c -> saveVisitor(store, c));
        s.on("parkingLot/getupInfo/getPayRecordPage", c -> payRecords(store, c));
    }

    /** The seed gives the parked cars' entry and the visits' days relative to the start of the stand-in. */
    private static void datesFromNow(Store store) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (Object o : store.list("parkedCars")) {
            JSONObject car = (JSONObject) o;
            if (car.containsKey("minutesAgo")) {
                car.put("entranceDate", now.minusMinutes(car.getIntValue("minutesAgo")).format(DATE_TIME));
                car.remove("minutesAgo");
            }
        }
        for (Object o : store.list("parkingVisitors")) {
            JSONObject visit = (JSONObject) o;
            if (visit.containsKey("beginInDays")) {
                LocalDate day = LocalDate.now().plusDays(visit.getIntValue("beginInDays"));
                visit.put("visitBeginTime", day.atTime(9, 0).format(VISIT_TIME));
                visit.put("visitEndTime", day.atTime(18, 0).format(VISIT_TIME));
                visit.remove("beginInDays");
            }
        }
    }

    /** A project named by its code or its project code, as the store's records name it ("P001"). */
    static String project(Store store, String code) {
        for (Object o : store.list("projects")) {
            JSONObject project = (JSONObject) o;
            if (code.equals(project.getString("code")) || code.equals(project.getString("projectCode"))) {
                return project.getString("code");
            }
        }
        return code;
    }

    private static JSONArray select(Store store, String list, Predicate<JSONObject> keep) {
        JSONArray result = new JSONArray();
        for (Object o : store.list(list)) {
            if (keep.test((JSONObject) o)) result.add(o);
        }
        return result;
    }

    /** One page of records as the app's paged beans read it: {records, total, size, current, pages}. */
    private static Reply page(Call c, String sizeParam, String pageParam, List<Object> all) {
        int size = Math.max(1, parseInt(c.param(sizeParam), 10));
        int current = Math.max(1, parseInt(c.param(pageParam), 1));
        int from = Math.min(all.size(), (current - 1) * size);
        JSONObject page = new JSONObject(true);
        page.put("records", new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))));
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / size);
        return Reply.ok(page);
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Reply ruleContent(Store store, Call c) {
        JSONObject rule = store.find("parkingRuleContents", "itemCode", project(store, c.param("itemCode")));
        if (rule == null) return Reply.error(1404, "暂无收费标准");
        JSONObject result = new JSONObject();
        result.put("ruleContent", rule.getString("ruleContent"));
        return Reply.ok(result);
    }

    // ---- the user's cars ----

    /** Null when the plate may be bound: once in a project; grantId names the car being edited, which may keep its plate. */
    private static Reply checkPlate(Store store, String plate, String itemCode, String grantId) {
        if (!plate.matches(PLATE)) return Reply.error(1402, "车牌号格式不正确");
        String code = project(store, itemCode);
        for (Object o : store.list("parkingCars")) {
            JSONObject car = (JSONObject) o;
            if (car.getString("itemCode").equals(code) && car.getString("plateNumber").equals(plate)
                    && !car.getString("grantID").equals(grantId)) {
                return Reply.error(1403, "该车辆已被绑定");
            }
        }
        return null;
    }

    private static Reply addCar(Store store, Call c) {
        String plate = c.param("plateNumber");
        if (plate.isEmpty() || c.param("carTypeId").isEmpty()) return Reply.error(1410, "请填写车牌号和车辆类型");
        boolean edit = "2".equals(c.param("signal"));
        JSONObject car = edit ? store.find("parkingCars", "grantID", c.param("grantId")) : new JSONObject(true);
        if (car == null) return Reply.error(1404, "车辆不存在");
        Reply refused = checkPlate(store, plate, c.param("itemCode"), edit ? car.getString("grantID") : "");
        if (refused != null) return refused;
        for (String field : new String[]{"plateNumber", "carTypeId", "carTypeName", "carColor", "carImgUrl", "parkingId", "parkName"}) {
            car.put(field, c.param(field));
        }
        if (!edit) {
            car.put("grantID", store.newId("parkingCars"));
            car.put("itemCode", project(store, c.param("itemCode")));
            car.put("itemName", c.param("itemName"));
            car.put("mobile", c.param("mobile"));
            car.put("ownerName", c.param("ownerName"));
            car.put("status", "4");
            for (String field : new String[]{"baseTypeId", "cardTypeId", "cardTypeName", "endDate", "areaNames", "gateNames"}) {
                car.put(field, "");
            }
            car.put("balance", "0.00");
            store.list("parkingCars").add(car);
        }
        return Reply.ok(edit ? "修改成功" : "添加成功", null);
    }

    private static Reply deleteCar(Store store, Call c) {
        JSONObject car = store.find("parkingCars", "grantID", c.param("grantId"));
        if (car == null) return Reply.error(1404, "车辆不存在");
        store.list("parkingCars").remove(car);
        return Reply.ok("删除成功", null);
    }

    /** A card application puts the car under review with the chosen card. */
    private static Reply applyCard(Store store, Call c) {
        JSONObject car = store.find("parkingCars", "grantID", c.param("grantID"));
        if (car == null) return Reply.error(1404, "车辆不存在");
        if (c.param("cardTypeId").isEmpty() || c.param("drivingLicenseImgUrln").isEmpty() || c.param("drivingLicenseImgUrlp").isEmpty()) {
            return Reply.error(1410, "请选择收费项目并上传行驶证正反面");
        }
        car.put("status", "0");
        car.put("baseTypeId", c.param("baseTypeId"));
        car.put("cardTypeId", c.param("cardTypeId"));
        car.put("cardTypeName", c.param("cardTypeName"));
        car.put("drivingLicenseImgUrln", c.param("drivingLicenseImgUrln"));
        car.put("drivingLicenseImgUrlp", c.param("drivingLicenseImgUrlp"));
        return Reply.ok("提交成功", null);
    }

    // ---- temporary parking ----

    private static Reply temporaryCars(Store store, Call c) {
        String code = project(store, c.param("item_code"));
        String phone = c.param("yz_telephone");
        JSONArray mine = new JSONArray();
        for (Object o : store.list("parkingCars")) {
            JSONObject car = (JSONObject) o;
            if (car.getString("itemCode").equals(code) && car.getString("mobile").equals(phone)) mine.add(car.getString("plateNumber"));
        }
        JSONArray paid = new JSONArray();
        for (Object o : store.list("parkingPayRecords")) {
            JSONObject record = (JSONObject) o;
            if (record.getString("itemCode").equals(code) && record.getString("payerPhone").equals(phone)
                    && "临停缴费".equals(record.getString("payType")) && !paid.contains(record.getString("plateNumber"))) {
                paid.add(record.getString("plateNumber"));
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("myCars", mine);
        result.put("rechargeCar", paid);
        return Reply.ok(result);
    }

    private static Reply parkedCar(Store store, Call c) {
        JSONObject car = store.find("parkedCars", "plateNumber", c.param("PlateNumber"));
        if (car == null) return Reply.error(1401, "未查询到该车辆的停车信息");
        JSONObject result = new JSONObject();
        result.put("parkingID", car.getString("parkingID"));
        return Reply.ok(result);
    }

    /** The fee of a parked car until now, with a new order for it (no order when nothing is due). */
    private static Reply temporaryFee(Store store, Call c) {
        JSONObject car = null;
        for (Object o : store.list("parkedCars")) {
            JSONObject parked = (JSONObject) o;
            if (parked.getString("plateNumber").equals(c.param("PlateNumber")) && parked.getString("parkingID").equals(c.param("ParkingID"))) {
                car = parked;
            }
        }
        if (car == null) return Reply.error(1401, "未查询到该车辆的停车信息");
        LocalDateTime entrance = LocalDateTime.parse(car.getString("entranceDate"), DATE_TIME);
        long minutes = Math.max(0, ChronoUnit.MINUTES.between(entrance, LocalDateTime.now()));
        int fee = minutes <= FREE_MINUTES ? 0 : (int) ((minutes + 59) / 60) * CENTS_PER_HOUR;
        String orderId = "";
        if (fee > 0) {
            orderId = store.newId("parkingTempOrders");
            JSONObject order = new JSONObject(true);
            order.put("orderId", orderId);
            order.put("itemCode", project(store, c.param("item_code")));
            order.put("plateNumber", car.getString("plateNumber"));
            order.put("parkingID", car.getString("parkingID"));
            order.put("fee", fee);
            store.list("parkingTempOrders").add(order);
        }
        JSONObject result = new JSONObject(true);
        result.put("orderId", orderId);
        result.put("reChargeType", "临时停车");
        result.put("entranceDate", car.getString("entranceDate"));
        result.put("parkingContinuedTime", (minutes / 60) + "小时" + (minutes % 60) + "分钟");
        result.put("feesPayable", fee);
        return Reply.ok(result);
    }

    // ---- orders and payment ----

    private static Reply unifiedOrder(Store store, Call c) throws Exception {
        JSONObject order = new JSONObject(true);
        String kind;
        BigDecimal amount;
        if (!c.param("orderID").isEmpty()) {
            JSONObject temp = store.find("parkingTempOrders", "orderId", c.param("orderID"));
            if (temp == null) return Reply.error(1404, "订单不存在");
            kind = "temporary";
            amount = BigDecimal.valueOf(temp.getIntValue("fee"), 2);
            order.put("orderId", temp.getString("orderId"));
        } else {
            JSONObject car = store.find("parkingCars", "grantID", c.param("grantId"));
            if (car == null) return Reply.error(1404, "车辆不存在");
            if (!"1".equals(car.getString("status")) && !"3".equals(car.getString("status"))) {
                return Reply.error(1411, "该车辆未开通车卡");
            }
            kind = c.param("monthNum").isEmpty() ? "deposit" : "month";
            try {
                amount = new BigDecimal(c.param("amount")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return Reply.error(1410, "请输入正确的金额");
            }
            if ("month".equals(kind)) {
                JSONObject rule = store.find("parkingCardRules", "cardTypeID", car.getString("cardTypeId"));
                int months = parseInt(c.param("monthNum"), 0);
                if (rule == null || months <= 0) return Reply.error(1410, "请选择缴费月数");
                amount = BigDecimal.valueOf((long) rule.getIntValue("amount") * months, 2);
                order.put("monthNum", months);
            }
        }
        if (amount.signum() <= 0) return Reply.error(1410, "请输入正确的金额");
        String outTradeNo = "JM" + System.currentTimeMillis() + store.list("parkingOrders").size();
        order.put("outTradeNo", outTradeNo);
        order.put("kind", kind);
        order.put("grantId", c.param("grantId"));
        order.put("itemCode", project(store, c.param("itemCode")));
        order.put("plateNumber", c.param("plateNumber"));
        order.put("payerPhone", c.param("payerPhone"));
        order.put("payWay", c.param("payWay"));
        order.put("amount", amount.toPlainString());
        order.put("paid", false);
        order.put("booked", false);
        store.list("parkingOrders").add(order);

        JSONObject pay = new JSONObject(true);
        pay.put("outTradeNo", outTradeNo);
        pay.put("money", amount.toPlainString());
        pay.put("appid", "wx-parking-stand-in");
        pay.put("partnerid", "stand-in-merchant");
        pay.put("prepayid", "wx" + outTradeNo);
        pay.put("packageM", "Sign=WXPay");
        pay.put("noncestr", Long.toHexString(System.nanoTime()));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", md5(pay.getString("prepayid") + pay.getString("noncestr") + pay.getString("timestamp")));
        pay.put("payInfo", c.baseUrl + "pay/alipay/" + outTradeNo);
        return Reply.ok(pay);
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private static Reply payStatus(Store store, Call c) {
        JSONObject order = store.find("parkingOrders", "outTradeNo", c.param("outTradeNo"));
        if (order == null) return Reply.error(1404, "订单不存在");
        if (!order.getBooleanValue("paid")) return Reply.error(UNPAID, "订单未支付");
        if (!order.getBooleanValue("booked")) {
            book(store, order);
            order.put("booked", true);
        }
        return Reply.ok("支付成功", null);
    }

    /** What a paid order buys, and its pay record. */
    private static void book(Store store, JSONObject order) {
        String kind = order.getString("kind");
        String payType = "临停缴费";
        if ("temporary".equals(kind)) {
            JSONObject temp = store.find("parkingTempOrders", "orderId", order.getString("orderId"));
            store.list("parkedCars").remove(store.find("parkedCars", "plateNumber", temp.getString("plateNumber")));
        } else {
            JSONObject car = store.find("parkingCars", "grantID", order.getString("grantId"));
            if ("month".equals(kind)) {
                payType = "月卡充值";
                String end = car.getString("endDate");
                LocalDate from = end == null || end.isEmpty() || LocalDate.parse(end, DATE).isBefore(LocalDate.now())
                        ? LocalDate.now() : LocalDate.parse(end, DATE);
                car.put("endDate", from.plusMonths(order.getIntValue("monthNum")).format(DATE));
                car.put("status", "1");
            } else {
                payType = "储值卡充值";
                BigDecimal balance = new BigDecimal(car.getString("balance") == null ? "0" : car.getString("balance"));
                car.put("balance", balance.add(new BigDecimal(order.getString("amount"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
        }
        JSONObject record = new JSONObject(true);
        record.put("itemCode", order.getString("itemCode"));
        record.put("plateNumber", order.getString("plateNumber"));
        record.put("payType", payType);
        // the order's pay way (1 WeChat, 2 Alipay) as the records name it (2 WeChat, 3 Alipay)
        record.put("payWay", "2".equals(order.getString("payWay")) ? "3" : "2");
        record.put("amount", order.getString("amount"));
        record.put("payTime", LocalDateTime.now().withNano(0).format(DATE_TIME));
        record.put("payerPhone", order.getString("payerPhone"));
        store.list("parkingPayRecords").add(0, record);
    }

    // ---- visitor cars ----

    private static Reply visitors(Store store, Call c) {
        String code = project(store, c.param("Item_code"));
        String status = c.param("InOutStatus");
        String keyword = c.param("PlateNoOrOwnerName");
        List<Object> found = new ArrayList<>();
        for (Object o : store.list("parkingVisitors")) {
            JSONObject visit = (JSONObject) o;
            if (visit.getString("itemCode").equals(code) && visit.getString("visitToPersonMobile").equals(c.param("YZ_Telephone"))
                    && (status.isEmpty() || status.equals(visit.getString("inOutStatus")))
                    && (keyword.isEmpty() || visit.getString("plateNumber").contains(keyword.toUpperCase()) || visit.getString("ownerName").contains(keyword))) {
                found.add(visit);
            }
        }
        found.sort((x, y) -> ((JSONObject) y).getString("visitBeginTime").compareTo(((JSONObject) x).getString("visitBeginTime")));
        return page(c, "PageSize", "CurrentPage", found);
    }

    private static Reply saveVisitor(Store store, Call c) {
        if (c.param("ownerName").isEmpty() || !c.param("plateNumber").matches(PLATE)) {
            return Reply.error(1410, "请填写访客姓名和正确的车牌号");
        }
        try {
            if (!LocalDateTime.parse(c.param("visitEndTime"), VISIT_TIME).isAfter(LocalDateTime.parse(c.param("visitBeginTime"), VISIT_TIME))) {
                return Reply.error(1410, "结束时间需晚于开始时间");
            }
        } catch (RuntimeException e) {
            return Reply.error(1410, "访问时间格式不正确");
        }
        boolean edit = "2".equals(c.param("operate_content"));
        JSONObject visit = edit ? store.find("parkingVisitors", "recordID", c.param("recordID")) : new JSONObject(true);
        if (visit == null) return Reply.error(1404, "访客记录不存在");
        for (String field : new String[]{"itemCode", "itemName", "ownerName", "mobile", "plateNumber", "carTypeId", "carTypeName",
                "visitBeginTime", "visitEndTime", "visitReason", "parkName", "parkingId", "visitToPerson", "visitToPersonMobile"}) {
            visit.put(field, "itemCode".equals(field) ? project(store, c.param(field)) : c.param(field));
        }
        if (!edit) {
            visit.put("recordID", store.newId("parkingVisitors"));
            visit.put("inOutStatus", "1");
            store.list("parkingVisitors").add(visit);
        }
        return Reply.ok("提交成功", null);
    }

    // ---- pay records ----

    /** By keyword (plate), and by month (start time only) or by days from start to end, newest first. */
    private static Reply payRecords(Store store, Call c) {
        String code = project(store, c.param("Item_code"));
        String start = c.param("Start_time");
        String end = c.param("End_time");
        List<Object> found = new ArrayList<>();
        for (Object o : store.list("parkingPayRecords")) {
            JSONObject record = (JSONObject) o;
            String day = record.getString("payTime").substring(0, 10);
            boolean inTime = start.isEmpty() ? end.isEmpty()
                    : end.isEmpty() ? day.startsWith(start.substring(0, Math.min(7, start.length())))
                    : day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0 && day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0;
            if (record.getString("itemCode").equals(code) && record.getString("payerPhone").equals(c.param("YZ_Telephone"))
                    && record.getString("plateNumber").contains(c.param("PlateNumber").toUpperCase()) && inTime) {
                found.add(record);
            }
        }
        found.sort((a, b) -> ((JSONObject) b).getString("payTime").compareTo(((JSONObject) a).getString("payTime")));
        return page(c, "PageSize", "CurrentPage", found);
    }
}
