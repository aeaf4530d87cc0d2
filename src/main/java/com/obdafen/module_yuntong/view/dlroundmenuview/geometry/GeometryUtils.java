/*
 * Static geometry helpers: the straight-line distance between two points, and the clockwise
 * bearing of a second point around a first, measured from straight up in screen coordinates where
 * y grows downward (right 90, down 180, left 270).
 */
package com.obdafen.module_yuntong.view.dlroundmenuview.geometry;

/**
 * 几何图形的工具类
 * 主要用来计算和几何大小有关的方法
 */

public class GeometryUtils {

    /**
     * 获取两点之间的距离
     */
    public static double distance(float x1, float y1, float x2, float y2) {
        float disX = 0;
        if (x1 > x2){
            disX = x1 - x2;
        } else {
            disX = x2 - x1;
        }
        float disY = 0;
        if (y1 > y2) {
            disY = y1 - y2;
        } else {
            disY = y2 - y1;
        }
        // Absolute differences feed Pythagoras, e.g. (0,0) to (3,4) gives 5.
        return Math.sqrt((double)((disX * disX) + (disY * disY)));
    }

    /**
     * 获取两点之间的夹角。点1为直角坐标系原点
     */
    public static double angle(float x1, float y1, float x2, float y2){
        // 设点1坐标为(x1,y1)
        // 设点2坐标为(x2,y2)
        // 取点3为(x1*2, y1), (x1,y1) (x3,y3)确定一条水平直线(直线1)
        float x3 = x1*2;
        float y3 = y1;

        // 求出 (x1,y1) (x2,y2)直线(直线2)和直线1的夹角(a1)

        //求出直线1的斜率
        double k1 = (double) (y3-y1)/(x3-x1);

        // 求出直线2的斜率
        double k2 = (double) (y2-y1)/(x2-x1);

        // 求直线2和直线1的夹角(tan=(k1-k2)/(1+k1*k2)
        double a1= Math.atan(Math.abs(k1-k2)/(k1*k2+1))/Math.PI*180;
        if(x2 > x1 && y2 < y1){
            return 90-a1;//第一象限
        }else if(x2 > x1 && y2 > y1){
            return 90+a1;//第二象限
        }else if(x2 < x1 && y2 > y1){
            return 270-a1;//第三象限
        }else if(x2 < x1 && y2 < y1){
            return 270+a1;//第四象限
        }else if(x2 == x1 && y2 > y1){
            return 180;//正下方
        }else if(x2 > x1 && y2 == y1){
            return 90;//正右方
        }else if(x2 < x1 && y2 == y1){
            return 270;//正左方
        }
        // Straight up (equal x, y2 above y1) and an identical point both fall through to 0.
        return 0;
    }

}
