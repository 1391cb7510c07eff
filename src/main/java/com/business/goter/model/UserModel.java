/*
 * Holds a user's name, mobile number and balance as strings behind plain accessors. The balance is
 * text, not a number, so it can only be shown or compared as written.
 */
package com.business.goter.model;

/**
 * A user added under the signed-in distributor.
 */
public class UserModel {

    private String name;
    private String mobile;
    private String balance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
