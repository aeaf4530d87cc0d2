package com.obdafen.module_face.bean;

import java.util.List;

/**
 * Detail of one face record (HWAI/user/face/detail): the names of the projects it opens.
 */
public class FaceDetailVo {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
