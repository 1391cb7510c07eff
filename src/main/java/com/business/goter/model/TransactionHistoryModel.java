/*
 * Holds one transaction-history row as plain strings, set through setters and read back through
 * getters, with no parsing or checks. Dates, amounts and status stay as text, exactly as they were
 * set.
 */
package com.business.goter.model;

/**
 * A row of the transaction history.
 */
public class TransactionHistoryModel {

    private String txnDate;
    private String txnId;
    private String type;
    private String operator;
    private String circle;
    private String number;
    /**
     * Amount is text, so any sum or comparison over rows must parse it first.
     */
    private String amount;
    private String profit;
    private String optID;
    /**
     * Status text; Utility.statusColor would colour SUCCESS green, FAILED red and any other value,
     * null included, colorPrimary, ignoring case.
     */
    private String rStatus;
    private String details;
    private String disputed;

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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setOptID(String optID) {
        this.optID = optID;
    }

    public String getRStatus() {
        return rStatus;
    }

    public void setRStatus(String rStatus) {
        this.rStatus = rStatus;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDisputed(String disputed) {
        this.disputed = disputed;
    }
}
