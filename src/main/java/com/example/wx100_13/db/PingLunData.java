package com.example.wx100_13.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PingLunData {

    //唯一标识
    @Id
    public Long id;

    //发送人名字
    public String name;

    //所评论秘密的id
    public Long data_id;

    //用户头像
    public String head_photo;

    //评论内容
    public String ping_lun_context;

    @Generated(hash = 1193462477)
    public PingLunData(Long id, String name, Long data_id, String head_photo,
            String ping_lun_context) {
        this.id = id;
        this.name = name;
        this.data_id = data_id;
        this.head_photo = head_photo;
        this.ping_lun_context = ping_lun_context;
    }

    @Generated(hash = 1356732014)
    public PingLunData() {
    }

    public Long getData_id() {
        return this.data_id;
    }

    public void setData_id(Long data_id) {
        this.data_id = data_id;
    }

    public String getHead_photo() {
        return this.head_photo;
    }

    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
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

    public String getPing_lun_context() {
        return this.ping_lun_context;
    }

    public void setPing_lun_context(String ping_lun_context) {
        this.ping_lun_context = ping_lun_context;
    }

}
