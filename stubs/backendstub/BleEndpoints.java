/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_ble_opendoor's DoorOpenApi - the door
 * authorisation of a user in a project (whose card number is the door code's content) and the open records that
 * the one-key and shake screens send after a Bluetooth opening (kept in the Store's "doorOpenRecords"). The door
 * list those screens read is TripEndpoints' openDoor/getAuthorizedDoors; data from seed_trip.json.
 */
package backendstub;

import com.alibaba.fastjson.JSONObject;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class BleEndpoints {

    private BleEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        s.on("openDoor/getAuthorizeDetail", c -> authorizeDetail(store, c));
        s.on("openDoor/insertDoorOpenRecord", c -> insertRecord(store, c));
    }

    private static Reply authorizeDetail(Store store, Call c) {
        String project = TripEndpoints.projectOf(store, c.param("projectCode"));
        for (Object o : store.list("doorAuthorizations")) {
            JSONObject auth = (JSONObject) o;
            if (project.equals(auth.getString("projectCode")) && c.param("phone").equals(auth.getString("phone"))) {
                return Reply.ok(auth);
            }
        }
        return Reply.error(404, "暂无门禁授权");
    }

    private static Reply insertRecord(Store store, Call c) {
        JSONObject door = store.find("doors", "id", c.param("doorId"));
        if (door == null) {
            return Reply.error(404, "门禁不存在");
        }
        JSONObject record = new JSONObject(true);
        record.put("id", store.newId("doorOpenRecords"));
        for (String field : new String[]{"doorId", "doorName", "projectCode", "projectName", "source", "userCode",
                "userName", "manufacturerId", "clientType", "openStatus", "openTime"}) {
            record.put(field, c.param(field));
        }
        store.list("doorOpenRecords").add(record);
        return Reply.ok(null);
    }
}
