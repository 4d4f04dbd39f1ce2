/*
 * A read-only user record. userId, sex and birth are boxed and may be null, while age is a
 * primitive int that reads 0 when unset. CommonParams turns getUserId into the userId request
 * field.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A user as the backend describes one; birth is a time in milliseconds.
 */
public class UserVo {
    private Long userId;
    private String nick;
    private Integer sex;
    private int age;
    private String face;
    private Long birth;
    private String city;
    private String imId;

    public Long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public Integer getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getFace() {
        return face;
    }

    public Long getBirth() {
        return birth;
    }

    public String getCity() {
        return city;
    }

    public String getImId() {
        return imId;
    }
}
