/*
 * Holds six values, user_id, user_name, nome_completo, email, token and token_swm, readable only
 * through getters. It has no conversion method. toString prints all six values, including both
 * tokens.
 */
package com.pridevan.sigmanota.backend.dto;

public class LoginDTO {

    private Integer user_id;
    private String user_name;
    private String nome_completo;
    private String email;
    private String token;

    /**
     * The getter comes before its field declaration. Java allows this, so the order has no effect.
     */
    public String getToken_swm() {
        return token_swm;
    }

    private String token_swm;

    public Integer getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getNome_completo() {
        return nome_completo;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "LoginDTO{" +
                "user_id=" + user_id +
                ", user_name='" + user_name + '\'' +
                ", nome_completo='" + nome_completo + '\'' +
                ", email='" + email + '\'' +
                ", token='" + token + '\'' +
                ", token_swm='" + token_swm + '\'' +
                '}';
    }
}
