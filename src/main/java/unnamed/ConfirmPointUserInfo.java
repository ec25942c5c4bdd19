/*
 * Holds a user's id, name and header picture. The constructor and all accessors are private, so
 * only code inside this class can create an instance or change its fields. toString prints all
 * three values as ConfirmPointUserInfo [userId=..., userName=..., userHeaderPic=...].
 */
package unnamed;

/**
 * 用户信息实体类
 */
public final class ConfirmPointUserInfo {
	private int userId;
	private String userName;
	private String userHeaderPic;
	
	@SuppressWarnings("unused")
	private ConfirmPointUserInfo(int userId, String userName, String userHeaderPic) {
		super();
		this.userId = userId;
		this.userName = userName;
		this.userHeaderPic = userHeaderPic;
	}

	private void setUserId(int userId) {
		this.userId = userId;
	}

	private int getUserId() {
		return userId;
	}

	private void setUserName(String userName) {
		this.userName = userName;
	}

	private String getUserName() {
		return userName;
	}

	private void setUserHeaderPic(String userHeaderPic) {
		this.userHeaderPic = userHeaderPic;
	}

	private String getUserHeaderPic() {
		return userHeaderPic;
	}

	@Override
	public final String toString() {
		return "ConfirmPointUserInfo [userId=" + userId + ", userName=" + userName + ", userHeaderPic=" + userHeaderPic + "]";
	}
}
