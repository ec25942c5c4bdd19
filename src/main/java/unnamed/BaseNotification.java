/*
 * Empty Serializable parent shared by the notification display data classes.
 */
package unnamed;

import java.io.Serializable;

/**
 * 通知显示数据的公共父类
 */
public class BaseNotification implements Serializable {
	private static final long serialVersionUID = 1L;
}
