/*
 * Plain holder for a name, an image string and a unionid, all set once by the constructor.
 */
package cn.galrevel.webedc.bean;

public class InfoBean {
    String name;
    String img;
    String unionid;

    public InfoBean(String name, String img, String unionid) {
        this.name = name;
        this.img = img;
        this.unionid = unionid;
    }

}
