package cn.selvorix.project.view.device.bean;

/**
 * One point of a device's curve (SVC_DEVICE_CURVE_ZL): the reading's time xval in epoch milliseconds
 * and its value yval (a weight in tonnes, or an AD value).
 */
public class CurveSimBean {
    private long xval;
    private String yval;

    public long getXval() {
        return xval;
    }

    public void setXval(long xval) {
        this.xval = xval;
    }

    public String getYval() {
        return yval;
    }

    public void setYval(String yval) {
        this.yval = yval;
    }
}
