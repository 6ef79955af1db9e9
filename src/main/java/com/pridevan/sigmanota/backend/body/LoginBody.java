/*
 * Holds login credentials and a token, set once by the constructor.
 */
package com.pridevan.sigmanota.backend.body;

import L3.b_2;

public class LoginBody {

    private String user;
    private String password;

    /**
     * Only this field carries a b_2 label, fcm_token, unlike user and password.
     */
    @b_2("fcm_token")
    private String fcmToken;

    public LoginBody(String user, String password, String fcmToken) {
        this.user = user;
        this.password = password;
        this.fcmToken = fcmToken;
    }
}
