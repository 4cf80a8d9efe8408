/*
 * Plain holder for the log-in answer: the token and user type as strings, a list of UserRolesBean
 * for the roles and a nested UserBean for the person, each only stored and returned by its getter
 * and setter.
 */
package cn.selvorix.project.view.login;

import java.util.List;

/**
 * The answer to a log-in: the session token, the user's type, roles and data.
 */
public class LoginBean {
    private String token;
    private String userType;
    /**
     * The getter returns the same list reference that was set, with no copy, and null if it was
     * never set.
     */
    private List<UserRolesBean> userRoles;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<UserRolesBean> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<UserRolesBean> userRoles) {
        this.userRoles = userRoles;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested, so it can be built and parsed on its own; LookUserActivity parses the
     * user-info reply straight into it.
     */
    public static class UserBean {
        private String userId;
        private String name;
        private String userName;
        private String iphone;
        /**
         * Boxed, so it reads null when not set.
         */
        private Integer manageType;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIphone() {
            return iphone;
        }

        public void setIphone(String iphone) {
            this.iphone = iphone;
        }

        public Integer getManageType() {
            return manageType;
        }

        public void setManageType(Integer manageType) {
            this.manageType = manageType;
        }
    }
}
