/*
 * Immutable user record: id, name, avatar and token are fixed in the constructor and only read
 * through the getters.
 */
package cn.valnolix.tools.model;

/** A signed-in user as the API's /user/info returns it. */
public class User {
	private final int userId;
	private final String userName;
	private final String avatar;
	private final String token;

	public User(int userId, String userName, String avatar, String token) {
		this.userId = userId;
		this.userName = userName;
		this.avatar = avatar;
		this.token = token;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getToken() {
		return token;
	}
}
