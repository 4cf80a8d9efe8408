package cn.selvorix.project.view.sbtz.gdxx;

/**
 * 管道巡线: a pipeline of the ledger. Only named by the inspection plan screen's callback type.
 */
public class GdxxBean {
}
