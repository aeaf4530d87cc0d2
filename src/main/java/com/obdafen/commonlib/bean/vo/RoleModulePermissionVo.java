/*
 * Carries a long id and a list of Item nodes, and each Item can hold child Items, forming a tree.
 * The outer class and Item are both Parcelable; each writeToParcel must match its Parcel
 * constructor's order, and child lists are rebuilt recursively through Item.CREATOR. ListConverter
 * gives a second, Gson JSON form that includes every non-transient field, unlike the Parcel form.
 */
package com.obdafen.commonlib.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RoleModulePermissionVo implements Parcelable {

    /**
     * Written with writeLong, so it keeps its full 64-bit range across a Parcel, unlike Item.id,
     * which is an int.
     */
    public long id;


    private List<Item> list;

    public RoleModulePermissionVo(long id, List<Item> list) {
        this.id = id;
        this.list = list;
    }

    /**
     * Tree node: childs holds nested Items of the same type, to whatever depth the data has.
     */
    public static class Item implements Parcelable {
        private int id;
        private String name;
        /**
         * Public and not written by writeToParcel, so an Item rebuilt from a Parcel has dbId 0;
         * ListConverter's JSON does carry it.
         */
        public long dbId;
        private String className;
        private String node;
        private String icon;

        public Object getBg() {
            return bg;
        }

        public void setBg(Object bg) {
            this.bg = bg;
        }

        public Object getBgSelected() {
            return bgSelected;
        }

        public void setBgSelected(Object bgSelected) {
            this.bgSelected = bgSelected;
        }

        public Object getIconSelected() {
            return iconSelected;
        }

        public void setIconSelected(Object iconSelected) {
            this.iconSelected = iconSelected;
        }

        /**
         * Like bgSelected and iconSelected, this is typed as Object and left out of the Parcel
         * form, so all three are null after unparceling. Through Gson JSON a number comes back as
         * a Double and an object comes back as a map.
         */
        private Object bg;

        private Object bgSelected;

        private Object iconSelected;

        private int level;
        private int que;
        private int address;

        public int getAddress() {
            return address;
        }

        public void setAddress(int address) {
            this.address = address;
        }

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        private String detailName;

        private List<Item> childs;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getClassName() {
            return className;
        }

        public String getNode() {
            return node;
        }

        public String getIcon() {
            return icon;
        }

        public int getLevel() {
            return level;
        }

        public int getQue() {
            return que;
        }

        public List<Item> getChilds() {
            return childs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setQue(int que) {
            this.que = que;
        }

        public void setChilds(List<Item> childs) {
            this.childs = childs;
        }

        public Item() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, name, className, node, icon, level, que, address, detailName, then childs;
         * the Parcel constructor below must read in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.className);
            dest.writeString(this.node);
            dest.writeString(this.icon);
            dest.writeInt(this.level);
            dest.writeInt(this.que);
            dest.writeInt(this.address);
            dest.writeString(this.detailName);
            // writeTypedList stores a size before the entries, or a null marker when childs is
            // null, and calls each child's writeToParcel, so the whole subtree is flattened depth
            // first.
            dest.writeTypedList(this.childs);
        }

        protected Item(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.className = in.readString();
            this.node = in.readString();
            this.icon = in.readString();
            this.level = in.readInt();
            this.que = in.readInt();
            this.address = in.readInt();
            this.detailName = in.readString();
            // Rebuilds children through this same CREATOR, recursing into each subtree; a null
            // childs list comes back as null, not as an empty list.
            this.childs = in.createTypedArrayList(Item.CREATOR);
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public RoleModulePermissionVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeTypedList(this.list);
    }

    protected RoleModulePermissionVo(Parcel in) {
        this.id = in.readLong();
        this.list = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Parcelable.Creator<RoleModulePermissionVo> CREATOR = new Parcelable.Creator<RoleModulePermissionVo>() {
        @Override
        public RoleModulePermissionVo createFromParcel(Parcel source) {
            return new RoleModulePermissionVo(source);
        }

        @Override
        public RoleModulePermissionVo[] newArray(int size) {
            return new RoleModulePermissionVo[size];
        }
    };

    /**
     * Converts between a list of Items and a JSON string with Gson. The two methods are inverses,
     * except that Object fields lose their runtime type.
     */
    public static class ListConverter {
        private final Gson mGson = new Gson();

        /**
         * Gson writes every non-transient field, including dbId, bg and nested childs; a null list
         * becomes the text null.
         */
        public String convertToDatabaseValue(List<Item> entityProperty) {
            return mGson.toJson(entityProperty);
        }

        public List<Item> convertToEntityProperty(String databaseValue) {
            // The TypeToken keeps Item as the element type at runtime; with a raw List, Gson would
            // produce maps instead of Items. A null input string returns null.
            Type listType = new TypeToken<ArrayList<Item>>() {
            }.getType();
            return mGson.fromJson(databaseValue, listType);
        }
    }

}
