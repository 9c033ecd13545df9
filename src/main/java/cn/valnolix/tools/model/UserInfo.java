/*
 * Adds getUid and getAvatarUrl as second names for getUserId and getAvatar; the values are those
 * stored in User.
 */
package cn.valnolix.tools.model;

/** The same user under the names the settings and reply screens use. */
public class UserInfo extends User {
	public UserInfo(int userId, String userName, String avatar, String token) {
		super(userId, userName, avatar, token);
	}

	public int getUid() {
		return getUserId();
	}

	public String getAvatarUrl() {
		return getAvatar();
	}
}
