package com.example.wx100_13.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PipeiBean {

    @Id
    public Long id;

    //对方id
    public long u_id;

    //对方姓名
    public String name;

    //对方性别
    public int sex;

    //年龄
    public int age;

    //头像链接
    public String photo;

    //对方签名
    public String zi_tiao;

    //对方imid
    public String imid;

    @Generated(hash = 1631586401)
    public PipeiBean(Long id, long u_id, String name, int sex, int age,
            String photo, String zi_tiao, String imid) {
        this.id = id;
        this.u_id = u_id;
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.photo = photo;
        this.zi_tiao = zi_tiao;
        this.imid = imid;
    }

    @Generated(hash = 1594586603)
    public PipeiBean() {
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImid() {
        return this.imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getU_id() {
        return this.u_id;
    }

    public void setU_id(long u_id) {
        this.u_id = u_id;
    }

    public String getZi_tiao() {
        return this.zi_tiao;
    }

    public void setZi_tiao(String zi_tiao) {
        this.zi_tiao = zi_tiao;
    }

}
