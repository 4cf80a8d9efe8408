package cn.selvorix.project.view.device.bean;

/**
 * How many of the listed devices are online, and how many there are (SVC_DEVICE_COUNT).
 */
public class DeviceStateSumBean {
    private int online;
    private int all;

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }
}
