package com.example.wx100_13.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfoData {
    //唯一标识
    @Id
    public Long id;

    //用户手机号
    public long phone_number;

    //密码
    public String pass_word;

    //姓名
    public String name;

    //年龄 时间戳
    public Long age_time;

    //城市
    public String city;

    @Generated(hash = 1867650081)
    public UserInfoData(Long id, long phone_number, String pass_word, String name,
            Long age_time, String city) {
        this.id = id;
        this.phone_number = phone_number;
        this.pass_word = pass_word;
        this.name = name;
        this.age_time = age_time;
        this.city = city;
    }

    @Generated(hash = 1770874771)
    public UserInfoData() {
    }

    public Long getAge_time() {
        return this.age_time;
    }

    public void setAge_time(Long age_time) {
        this.age_time = age_time;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPass_word() {
        return this.pass_word;
    }

    public void setPass_word(String pass_word) {
        this.pass_word = pass_word;
    }

    public long getPhone_number() {
        return this.phone_number;
    }

    public void setPhone_number(long phone_number) {
        this.phone_number = phone_number;
    }
}
