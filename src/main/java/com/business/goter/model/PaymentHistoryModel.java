/*
 * Carries one fund-addition row as seven strings with plain getters and setters. Values are stored
 * as given, with no parsing or checks, and are null until set.
 */
package com.business.goter.model;

/**
 * A fund addition to the wallet.
 */
public class PaymentHistoryModel {

    private String txnDate;
    private String txnId;
    private String type;
    private String amount;
    /**
     * The pStatus accessors are getPStatus and setPStatus, so JavaBeans tools see the property as
     * PStatus. pmode uses getPmode, which gives the property pmode.
     */
    private String pStatus;
    private String details;
    private String pmode;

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

    public String getPStatus() {
        return pStatus;
    }

    public void setPStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPmode() {
        return pmode;
    }

    public void setPmode(String pmode) {
        this.pmode = pmode;
    }
}
