package cn.selvorix.project.view.device.bean;

/**
 * One record of 用料 (material used from the device), SVC_GET_YLXX: the fields of a DevicePutLogBean
 * (the device's number, when it was weighed and the weight in kg).
 */
public class DeviceUseLogBean extends DevicePutLogBean {
}
