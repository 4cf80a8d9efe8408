package cn.selvorix.project.view.wtyh.yhsb;

import java.io.Serializable;

/**
 * A place picked on the location screen: its id, name and coordinates, returned as the "bean"
 * extra.
 */
public class AzwzBean implements Serializable {
    private String id;
    private String jh;
    private double jd;
    private double wd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJh() {
        return jh;
    }

    public void setJh(String jh) {
        this.jh = jh;
    }

    public double getJd() {
        return jd;
    }

    public void setJd(double jd) {
        this.jd = jd;
    }

    public double getWd() {
        return wd;
    }

    public void setWd(double wd) {
        this.wd = wd;
    }
}
