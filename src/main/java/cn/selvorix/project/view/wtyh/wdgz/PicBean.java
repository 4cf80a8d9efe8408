package cn.selvorix.project.view.wtyh.wdgz;

/**
 * A picture attached to a hazard: its kind (gz hazard, zg rectification, cl handling, sb report)
 * and its small file, relative to WEB_URL.
 */
public class PicBean {
    private String busiInType;
    private String filePathSmall;

    public String getBusiInType() {
        return busiInType;
    }

    public void setBusiInType(String busiInType) {
        this.busiInType = busiInType;
    }

    public String getFilePathSmall() {
        return filePathSmall;
    }

    public void setFilePathSmall(String filePathSmall) {
        this.filePathSmall = filePathSmall;
    }
}
