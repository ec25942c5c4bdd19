package unnamed;

/**
 * 显示分享消息中使用的常量 
 */
public final class ShowMsgConstants {
	
	/*
	 * 标题
	 */
	public static final String TITLE_KEY = "showmsg_title";
	
	/*
	 * 内容
	 */
	public static final String MESSAGE_KEY = "showmsg_message";
	
	/*
	 * 图片
	 */
	public static final String THUMB_DATA_KEY = "showmsg_thumb_data";
	
}
