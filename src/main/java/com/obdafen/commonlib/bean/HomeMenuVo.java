/*
 * Models a home menu for a project: a list of top-level menu entries, each of which may hold a
 * tree of child entries. The child type doubles as an item for a multi-layout list adapter. Every
 * level implements Parcelable by writing its fields in a fixed order and reading them back in the
 * same order through its CREATOR, so the nested lists travel inside one Parcel. Writing the outer
 * object recurses into each menu entry, then into each child, down to any depth of childrenList.
 */
package com.obdafen.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeMenuVo implements Parcelable {

    private String projectName;
    /**
     * Public, unlike projectName, so it can be read or replaced directly as well as through the
     * accessors. Both routes reach the same list.
     */
    public List<MenuListBean> menuList;

    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Top-level menu entry. It is static nested, so it can exist without a HomeMenuVo.
     */
    public static class MenuListBean implements Parcelable {

        private int id;
        private String name;
        private int level;
        private int parentId;
        private String className;
        private String nameDescription;
        private String icon;
        private String iconSelected;
        private String iconBg;
        private String iconSelectedBg;
        private int orderIndex;
        private int place;
        /**
         * Holds ChildrenListBean items, not MenuListBean, so the first level below a menu entry
         * switches to the child type.
         */
        private List<ChildrenListBean> childrenList;
        /**
         * A selection flag kept alongside the other fields. It is parceled too, so a checked state
         * survives passing the entry between components.
         */
        private boolean isChecked;

        public List<ChildrenListBean> getChildrenList() {
            return childrenList;
        }

        public String getClassName() {
            return className;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconBg() {
            return iconBg;
        }

        public String getIconSelected() {
            return iconSelected;
        }

        public String getIconSelectedBg() {
            return iconSelectedBg;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getNameDescription() {
            return nameDescription;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public int getParentId() {
            return parentId;
        }

        public int getPlace() {
            return place;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setChildrenList(List<ChildrenListBean> childrenList) {
            this.childrenList = childrenList;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconBg(String iconBg) {
            this.iconBg = iconBg;
        }

        public void setIconSelected(String iconSelected) {
            this.iconSelected = iconSelected;
        }

        public void setIconSelectedBg(String iconSelectedBg) {
            this.iconSelectedBg = iconSelectedBg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameDescription(String nameDescription) {
            this.nameDescription = nameDescription;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here is the wire format, and the protected Parcel constructor reads the
         * same sequence. A new field must be added at the same position on both sides, or every
         * later value is read into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.level);
            dest.writeInt(this.parentId);
            dest.writeString(this.className);
            dest.writeString(this.nameDescription);
            dest.writeString(this.icon);
            dest.writeString(this.iconSelected);
            dest.writeString(this.iconBg);
            dest.writeString(this.iconSelectedBg);
            dest.writeInt(this.orderIndex);
            dest.writeInt(this.place);
            // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back
            // into null, so a missing list stays null instead of becoming empty.
            dest.writeTypedList(this.childrenList);
            // The flag is stored as one byte, 1 for true and 0 for false. The reader treats any
            // non-zero byte as true.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        public MenuListBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes: four ints and strings interleaved
         * as above, then the child list, then the flag byte.
         */
        protected MenuListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.level = in.readInt();
            this.parentId = in.readInt();
            this.className = in.readString();
            this.nameDescription = in.readString();
            this.icon = in.readString();
            this.iconSelected = in.readString();
            this.iconBg = in.readString();
            this.iconSelectedBg = in.readString();
            this.orderIndex = in.readInt();
            this.place = in.readInt();
            // Uses the child type's CREATOR, matching the list of ChildrenListBean items written
            // by writeTypedList.
            this.childrenList = in.createTypedArrayList(ChildrenListBean.CREATOR);
            this.isChecked = in.readByte() != 0;
        }

        public static final Creator<MenuListBean> CREATOR = new Creator<MenuListBean>() {
            @Override
            public MenuListBean createFromParcel(Parcel source) {
                return new MenuListBean(source);
            }

            @Override
            public MenuListBean[] newArray(int size) {
                return new MenuListBean[size];
            }
        };


        /**
         * A child menu entry that can itself hold more children, forming a tree. Implementing
         * MultiItemEntity lets a multi-item adapter from the BaseRecyclerViewAdapterHelper library
         * ask getItemType which layout to use for each entry.
         */
        public static class ChildrenListBean implements Parcelable, MultiItemEntity {
            /**
             * Known className values, so other code can compare getClassName() against these
             * instead of repeating the literals.
             */
            public static final String CLASS_PROPERTY_REPORT = "propertyReport";
            public static final String CLASS_VISITOR_INVITATION = "visitorInvitation";
            public static final String CLASS_CLOUD_TALK = "cloudTalk";

            private int id;
            private String name;
            private int level;
            private int parentId;
            private String className;
            private String nameDescription;
            private String icon;
            private String iconSelected;
            private String iconBg;
            private String iconSelectedBg;
            private int orderIndex;
            private int place;
            /**
             * Same type as the enclosing class, so a child can nest further children to any depth.
             */
            private List<ChildrenListBean> childrenList;
            private boolean isRead;
            /**
             * Has no setter and no constructor argument, so outside a Parcel it stays 0, which is
             * neither IMG (1) nor TEXT (2). A Parcel round trip keeps whatever value was written.
             */
            private int itemType;

            /**
             * Candidate values for itemType, which getItemType hands to the adapter to pick a
             * layout.
             */
            public static final int IMG = 1;
            public static final int TEXT = 2;

            public List<ChildrenListBean> getChildrenList() {
                return childrenList;
            }

            public String getClassName() {
                return className;
            }

            public String getIcon() {
                return icon;
            }

            public String getIconBg() {
                return iconBg;
            }

            public String getIconSelected() {
                return iconSelected;
            }

            public String getIconSelectedBg() {
                return iconSelectedBg;
            }

            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public String getNameDescription() {
                return nameDescription;
            }

            public int getOrderIndex() {
                return orderIndex;
            }

            public int getParentId() {
                return parentId;
            }

            public int getPlace() {
                return place;
            }

            public boolean isRead() {
                return isRead;
            }

            public void setChildrenList(List<ChildrenListBean> childrenList) {
                this.childrenList = childrenList;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIconBg(String iconBg) {
                this.iconBg = iconBg;
            }

            public void setIconSelected(String iconSelected) {
                this.iconSelected = iconSelected;
            }

            public void setIconSelectedBg(String iconSelectedBg) {
                this.iconSelectedBg = iconSelectedBg;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNameDescription(String nameDescription) {
                this.nameDescription = nameDescription;
            }

            public void setOrderIndex(int orderIndex) {
                this.orderIndex = orderIndex;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setPlace(int place) {
                this.place = place;
            }


            public void setRead(boolean read) {
                isRead = read;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Same order as MenuListBean up to the flag, then one extra int for itemType. The two
             * formats differ by that trailing field, so one type's reader cannot read the other's
             * data.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeInt(this.level);
                dest.writeInt(this.parentId);
                dest.writeString(this.className);
                dest.writeString(this.nameDescription);
                dest.writeString(this.icon);
                dest.writeString(this.iconSelected);
                dest.writeString(this.iconBg);
                dest.writeString(this.iconSelectedBg);
                dest.writeInt(this.orderIndex);
                dest.writeInt(this.place);
                dest.writeTypedList(this.childrenList);
                dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
                dest.writeInt(this.itemType);
            }

            public ChildrenListBean() {
            }



            /**
             * Reads the fields in write order. The last two reads, the isRead byte and then the
             * itemType int, must stay in that order.
             */
            protected ChildrenListBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.level = in.readInt();
                this.parentId = in.readInt();
                this.className = in.readString();
                this.nameDescription = in.readString();
                this.icon = in.readString();
                this.iconSelected = in.readString();
                this.iconBg = in.readString();
                this.iconSelectedBg = in.readString();
                this.orderIndex = in.readInt();
                this.place = in.readInt();
                // The recursion happens here: CREATOR is this class's own, so each nested child
                // list is rebuilt by this same constructor, one level per call.
                this.childrenList = in.createTypedArrayList(CREATOR);
                this.isRead = in.readByte() != 0;
                this.itemType = in.readInt();
            }

            public static final Parcelable.Creator<ChildrenListBean> CREATOR = new Parcelable.Creator<ChildrenListBean>() {
                @Override
                public ChildrenListBean createFromParcel(Parcel source) {
                    return new ChildrenListBean(source);
                }

                @Override
                public ChildrenListBean[] newArray(int size) {
                    return new ChildrenListBean[size];
                }
            };

            /**
             * Returns the stored itemType with no fallback, so an entry never given one comes back
             * as 0.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes projectName and then the menu list, and the Parcel constructor reads them in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.projectName);
        dest.writeTypedList(this.menuList);
    }

    public HomeMenuVo() {
    }

    protected HomeMenuVo(Parcel in) {
        this.projectName = in.readString();
        // A null menuList was written as -1 and comes back as null here, not as an empty list.
        this.menuList = in.createTypedArrayList(MenuListBean.CREATOR);
    }

    /**
     * Android finds this public static field by name when unparceling a HomeMenuVo. The nested
     * types each have their own.
     */
    public static final Parcelable.Creator<HomeMenuVo> CREATOR = new Parcelable.Creator<HomeMenuVo>() {
        @Override
        public HomeMenuVo createFromParcel(Parcel source) {
            return new HomeMenuVo(source);
        }

        @Override
        public HomeMenuVo[] newArray(int size) {
            return new HomeMenuVo[size];
        }
    };
}
