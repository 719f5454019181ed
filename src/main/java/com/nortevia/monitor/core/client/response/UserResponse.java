/*
 * A reply with the code and msg envelope of BaseResponse plus a nested user, whose only field is
 * userName.
 */
package com.nortevia.monitor.core.client.response;

import com.nortevia.monitor.core.client.BaseResponse;

/**
 * The {code, msg} envelope plus the logged-in user.
 */
public class UserResponse extends BaseResponse {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
