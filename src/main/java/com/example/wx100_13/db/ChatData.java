package com.example.wx100_13.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ChatData {

    @Id(autoincrement = true)//设置自增长
    public Long id;

    //发送方名称
    public String name;

    //发送方id
    public long u_id;

    //左侧头像链接
    public String left_head_photo;

    //自己头像链接
    public String head_photo;

    //对方imid
    public String imId;
    //发送内容
    public String context;

    //判断是自己发送 还是 对方发送的消息
    public boolean is_send;

    @Generated(hash = 1150001864)
    public ChatData(Long id, String name, long u_id, String left_head_photo,
            String head_photo, String imId, String context, boolean is_send) {
        this.id = id;
        this.name = name;
        this.u_id = u_id;
        this.left_head_photo = left_head_photo;
        this.head_photo = head_photo;
        this.imId = imId;
        this.context = context;
        this.is_send = is_send;
    }

    @Generated(hash = 1150877997)
    public ChatData() {
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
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

    public String getImId() {
        return this.imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public boolean getIs_send() {
        return this.is_send;
    }

    public void setIs_send(boolean is_send) {
        this.is_send = is_send;
    }

    public String getLeft_head_photo() {
        return this.left_head_photo;
    }

    public void setLeft_head_photo(String left_head_photo) {
        this.left_head_photo = left_head_photo;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getU_id() {
        return this.u_id;
    }

    public void setU_id(long u_id) {
        this.u_id = u_id;
    }


}
