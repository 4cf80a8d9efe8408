package cn.selvorix.project;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.selvorix.project";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.2.1";
  public static final String HOST_URL = "http://203.0.113.10/api/appService";
  public static final String WEB_URL = "http://203.0.113.10/api/";
}
