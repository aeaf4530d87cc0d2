/*
 * Models a response carrying a list of camera records, each a ListBean with identity, naming, type
 * and status fields plus plain getters and setters. The list adapters show a ListBean's name and
 * its isChecked flag, and IscProjectListAdapter finds items by index_code, so that field acts as
 * the selection key. isChecked holds UI state on the same object as the record data; being a
 * boolean field it defaults to false, so a freshly built item starts unchecked.
 */
package com.obdafen.module_yuntong.bean;

import java.util.List;

public class IscBean {

    /**
     * Null until set; getList returns the stored list itself, so changes made through it affect
     * this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so items can be created without an IscBean instance, unlike HKRoleUsersVo.User.
     */
    public static class ListBean {

        private int id;
        private int region_id;
        private String channel_id;
        /**
         * Compared with equals in IscProjectListAdapter.updateCheckedState; a null here never
         * matches, since the argument's equals is the one called.
         */
        private String index_code;
        /**
         * Shown as the row title by both list adapters.
         */
        private String name;
        private String created_at;
        private String updated_at;
        /**
         * Its getter uses the is prefix, so it reads isExist_status rather than getExist_status.
         */
        private boolean exist_status;
        private String item_code;
        private String item_name;
        private int sequence;
        private int video_type;
        private int camera_type;
        private int cam_status;
        /**
         * This and the other Object-typed fields carry no declared type, so readers must check the
         * runtime type before casting.
         */
        private Object cam_in_dev;
        private Object code;
        private Object intel_type;
        private Object sub_unit_id;
        private Object device_id;
        private Object camera_id;
        private Object stream_type;
        private Object url;
        private Object smart_type;
        private String vis_device_id;
        private String vis_url;
        private int video_grouping_id;
        /**
         * Also exposed through isChecked() and setChecked(); the adapters read the field directly
         * while updateCheckedState writes through the setter, and both touch the same value.
         */
        public boolean isChecked; // 用于展示UI

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getIndex_code() {
            return index_code;
        }

        public void setIndex_code(String index_code) {
            this.index_code = index_code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public boolean isExist_status() {
            return exist_status;
        }

        public void setExist_status(boolean exist_status) {
            this.exist_status = exist_status;
        }

        public String getItem_code() {
            return item_code;
        }

        public void setItem_code(String item_code) {
            this.item_code = item_code;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public int getVideo_type() {
            return video_type;
        }

        public void setVideo_type(int video_type) {
            this.video_type = video_type;
        }

        public int getCamera_type() {
            return camera_type;
        }

        public void setCamera_type(int camera_type) {
            this.camera_type = camera_type;
        }

        public int getCam_status() {
            return cam_status;
        }

        public void setCam_status(int cam_status) {
            this.cam_status = cam_status;
        }

        public Object getCam_in_dev() {
            return cam_in_dev;
        }

        public void setCam_in_dev(Object cam_in_dev) {
            this.cam_in_dev = cam_in_dev;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getIntel_type() {
            return intel_type;
        }

        public void setIntel_type(Object intel_type) {
            this.intel_type = intel_type;
        }

        public Object getSub_unit_id() {
            return sub_unit_id;
        }

        public void setSub_unit_id(Object sub_unit_id) {
            this.sub_unit_id = sub_unit_id;
        }

        public Object getDevice_id() {
            return device_id;
        }

        public void setDevice_id(Object device_id) {
            this.device_id = device_id;
        }

        public Object getCamera_id() {
            return camera_id;
        }

        public void setCamera_id(Object camera_id) {
            this.camera_id = camera_id;
        }

        public Object getStream_type() {
            return stream_type;
        }

        public void setStream_type(Object stream_type) {
            this.stream_type = stream_type;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public Object getSmart_type() {
            return smart_type;
        }

        public void setSmart_type(Object smart_type) {
            this.smart_type = smart_type;
        }

        public String getVis_device_id() {
            return vis_device_id;
        }

        public void setVis_device_id(String vis_device_id) {
            this.vis_device_id = vis_device_id;
        }

        public String getVis_url() {
            return vis_url;
        }

        public void setVis_url(String vis_url) {
            this.vis_url = vis_url;
        }

        public int getVideo_grouping_id() {
            return video_grouping_id;
        }

        public void setVideo_grouping_id(int video_grouping_id) {
            this.video_grouping_id = video_grouping_id;
        }

        /**
         * Shares its name with the public field; both can exist because Java keeps method names
         * and field names apart.
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Changes only the flag; rows are not redrawn until the adapter calls
         * notifyDataSetChanged, as updateCheckedState does after its loop.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
