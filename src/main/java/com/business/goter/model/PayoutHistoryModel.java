/*
 * Carries one payout row as ten strings: txnDate, txnId, amount, utrNo, bankName, bName, bNumber,
 * ifsc, fees and pStatus. Each has a getter and setter that store and return it unchanged. Unlike
 * ImpsHistoryModel, it has no type or billAmount field, and nothing here is parsed or checked.
 */
package com.business.goter.model;

/**
 * A payout to a bank account.
 */
public class PayoutHistoryModel {

    private String txnDate;
    private String txnId;
    private String amount;
    private String utrNo;
    private String bankName;
    /**
     * getBName, getBNumber and getPStatus keep a capital second letter, which JavaBeans
     * introspection reads as the properties BName, BNumber and PStatus.
     */
    private String bName;
    private String bNumber;
    private String ifsc;
    private String fees;
    private String pStatus;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUtrNo() {
        return utrNo;
    }

    public void setUtrNo(String utrNo) {
        this.utrNo = utrNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBName() {
        return bName;
    }

    public void setBName(String bName) {
        this.bName = bName;
    }

    public String getBNumber() {
        return bNumber;
    }

    public void setBNumber(String bNumber) {
        this.bNumber = bNumber;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getPStatus() {
        return pStatus;
    }

    public void setPStatus(String pStatus) {
        this.pStatus = pStatus;
    }
}
