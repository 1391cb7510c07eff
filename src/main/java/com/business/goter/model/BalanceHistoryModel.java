/*
 * Carries one balance-history row as plain strings with getters and setters. No field is parsed or
 * checked, so amount, openBal and closeBal stay text, and any arithmetic on them needs conversion
 * by the caller.
 */
package com.business.goter.model;

/**
 * A change of the wallet balance.
 */
public class BalanceHistoryModel {

    /**
     * Every field is null until its setter runs.
     */
    private String txnDate;
    private String txnId;
    private String type;
    private String amount;
    private String openBal;
    private String closeBal;
    private String details;

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOpenBal() {
        return openBal;
    }

    public void setOpenBal(String openBal) {
        this.openBal = openBal;
    }

    public String getCloseBal() {
        return closeBal;
    }

    public void setCloseBal(String closeBal) {
        this.closeBal = closeBal;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
