package com.example.wx100_13.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MimiData {

    //唯一标识
    @Id
    public Long id;

    //秘密id
    public Long data_id;

    //第几个背景
    public int bg_color;

    //标题
    public String title;

    //内容
    public String context;

    //城市
    public String city;

    @Generated(hash = 412298185)
    public MimiData(Long id, Long data_id, int bg_color, String title,
            String context, String city) {
        this.id = id;
        this.data_id = data_id;
        this.bg_color = bg_color;
        this.title = title;
        this.context = context;
        this.city = city;
    }

    @Generated(hash = 1008060622)
    public MimiData() {
    }

    public int getBg_color() {
        return this.bg_color;
    }

    public void setBg_color(int bg_color) {
        this.bg_color = bg_color;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Long getData_id() {
        return this.data_id;
    }

    public void setData_id(Long data_id) {
        this.data_id = data_id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
