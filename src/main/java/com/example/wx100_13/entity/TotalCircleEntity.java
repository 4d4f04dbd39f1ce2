/*
 * Read-only holder for one person of the circle list. NewPiPeiFragment copies its fields, in this
 * order, into a PipeiBean that it stores and shows as a card.
 */
package com.example.wx100_13.entity;

/**
 * One person of the circle list.
 */
public class TotalCircleEntity {
    private long userId;
    private String nick;
    private int sex;
    private int age;
    private String face;
    private String sign;
    private String imId;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getFace() {
        return face;
    }

    public String getSign() {
        return sign;
    }

    public String getImId() {
        return imId;
    }
}
