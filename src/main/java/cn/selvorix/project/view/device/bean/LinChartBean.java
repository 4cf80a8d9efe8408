package cn.selvorix.project.view.device.bean;

/**
 * One point as the line chart shows it: its x-axis label and its value.
 */
public class LinChartBean {
    private String x;
    private float y;

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
